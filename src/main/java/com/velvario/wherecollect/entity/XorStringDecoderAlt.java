package com.velvario.wherecollect.entity;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

/**
 * Same decoders as XorStringDecoder, with its own mask constant.
 */
public class XorStringDecoderAlt {
    public static int dummy = -79;

    // XORs each short of the given range with the key and returns the resulting chars.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Needs offset + length <= data.length. Only the key's low 16 bits affect the char.
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeMask() {
        // Depends only on the hashOf of a constant string. Callers compare its sign only.
        return 0x1ac184 ^ CipherUtil.hashOf("\u06e6\u06e2\u06e4");
    }

    // Parses a hex string into bytes and XORs them with a randomly built key.
    public static String decodeHex(String hex) {
        int pos = 0;
        String chars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per byte, so the hex length must be even.
        for (int i = 0; i < hex.length(); i += 2) {
            int high = chars.indexOf(hex.charAt(i));
            int low = chars.indexOf(hex.charAt(i + 1));
            output.write((high << 4) | low);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // The key repeats every keyLen bytes.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
