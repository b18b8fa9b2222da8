/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs each short in a slice
 * with one key. decode parses a hex string into bytes and XORs each byte, last to first, with
 * characters of a key string built at call time. check combines a constant with a hash from
 * CipherUtil.
 */
package com.velvario.wherecollect.view;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean enabled = true;

    public static String decodeShorts(short[] data, int offset, int length, int keyAndroid) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the low 16 bits of the element XORed with the key, so the output has
            // exactly length chars.
            out[i] = (char) (data[offset+i] ^ keyAndroid);
        }
        return new String(out);
    }

    public static int check() {
        return 0xffe53a81 ^ CipherUtil.hashOf("\u06e7\u06e1\u06e6");
    }

    public static String decode(String source) {
        String ask = "";
        String answer = "";
        // ask becomes the lowercase hex digits 0 through e; answer gains one digit string per
        // index, taken from a random value XORed with i.
        for (int i = 0; i < 15; i++) {
            ask += Integer.toHexString(i);
            answer += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream passwordHex = new ByteArrayOutputStream(source.length() / 2);

        // Source is read in pairs; an odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException, and indexOf gives -1 for any character not in ask.
        for (int i = 0; i < source.length(); i += 2) {
            byte hex = (byte) (ask.indexOf(source.charAt(i)) << 4
                    | ask.indexOf(source.charAt(i + 1)));
            passwordHex.write(hex);
        }

        byte[] password = passwordHex.toByteArray();
        int realPasswordLength = password.length;

        int polishNumber = answer.length();
        for (int i = realPasswordLength - 1; i >= 0; i--) {
            byte followingPassword = password[i];
            // Key characters repeat every answer.length() positions, and each XOR acts on the
            // sign-extended byte before truncation back to a byte.
            char secretCode = answer.charAt(i % polishNumber);
            int quotity = followingPassword ^ secretCode;
            password[i] = (byte) quotity;
        }

        return new String(password);
    }
}
