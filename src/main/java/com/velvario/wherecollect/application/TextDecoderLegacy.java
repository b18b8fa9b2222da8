package com.velvario.wherecollect.application;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class TextDecoderLegacy {
    public static boolean enabled = true;

    /**
     * Char i is values[start + i] ^ mask, cut to 16 bits. Zero count returns "", and a negative
     * count throws.
     */
    public static String decodeShortArray(short[] values, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String input) {
        // Construct reference hex string and random key as char sequence
        StringBuffer asciiHex = new StringBuffer();
        StringBuffer keyStr = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            asciiHex.append(Integer.toHexString(i));  // Build hex preset
            keyStr.append((int) (Math.random() * 10) ^ i);  // Random key digits
        }

        // Decode input string to byte array, apply XOR with key, return result
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        // Consumes characters in pairs, so an odd-length input throws on its last character. The
        // first character is the high nibble and the second the low, e.g. "4a" gives 4 << 4 | 10 =
        // 0x4a.
        for (int i = 0; i < input.length(); i += 2) {
            int first = asciiHex.indexOf(input.substring(i, i + 1));
            int second = asciiHex.indexOf(input.substring(i + 1, i + 2));
            output.write((first << 4) | second);  // Bitwise merge char indices to byte
        }
        byte[] data = output.toByteArray();
        int totalLength = data.length;
        // Each appended number has one or two digits, so the key holds 15 to 30 characters and j %
        // keyLength never divides by zero.
        int keyLength = keyStr.length();
        for (int j = 0; j < totalLength; j++) {
            data[j] ^= keyStr.charAt(j % keyLength);  // Apply XOR using key char sequence
        }
        // Spins forever when data holds more than one byte
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int computeValue() {
        int packed = CipherUtil.hashOf("\u06e8\u06e3\u06e4");
        return packed ^ 0x1ac90c;
    }
}
