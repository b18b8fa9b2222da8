/*
 * Uses the same scheme as XorStringDecoder. decodeShorts XORs a slice of shorts with one key.
 * decode reads a hex string two characters per byte and XORs each byte with a repeating key string
 * made at call time. check XORs a constant with a CipherUtil hash.
 */
package com.velvario.wherecollect.view;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderAlt {
    public static boolean enabled = true;

    public static String decodeShorts(short[] data, int offset, int length, int keyAndroid) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset+i] ^ keyAndroid);
        }
        return new String(out);
    }

    public static String decode(String source) {
        String ask = "";
        String answer = "";
        for (int i = 0; i < 15; i++) {
            ask += Integer.toHexString(i);
            // Each appended piece is the decimal text of a small number, so answer's length, and
            // thus the key period, can vary between calls.
            answer += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream passwordHex = new ByteArrayOutputStream(source.length() / 2);

        // Two source characters make one byte, so a source of 2n characters yields n bytes; an odd
        // length throws at charAt(i + 1).
        for (int i = 0; i < source.length(); i += 2) {
            byte hex = (byte) (ask.indexOf(source.charAt(i)) << 4
                    | ask.indexOf(source.charAt(i + 1)));
            passwordHex.write(hex);
        }

        byte[] password = passwordHex.toByteArray();
        int realPasswordLength = password.length;

        int polishNumber = answer.length();
        // This pass runs first to last, but each byte uses only its own key character, so the
        // order does not change the result.
        for (int i = 0; i < realPasswordLength; i++) {
            byte followingPassword = password[i];
            char secretCode = answer.charAt(i % polishNumber);
            int quotity = followingPassword ^ secretCode;
            password[i] = (byte) quotity;
        }

        return new String(password);
    }

    public static int check() {
        return 0xdbc4 ^ CipherUtil.hashOf("\u06df\u06e5");
    }
}
