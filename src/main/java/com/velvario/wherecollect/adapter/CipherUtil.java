/*
 * Static helpers that convert text. decodeShorts turns a slice of a short array into a string by
 * XOR with an integer key, and decodeShortsAlt forwards to it. decodeHex parses hex pairs into
 * bytes and XORs them with a key built on each call. The class also gives direct access to
 * hashCode and Class.forName, and computeFlag derives an int from a fixed base and a string hash.
 */
package com.velvario.wherecollect.adapter;

import java.io.ByteArrayOutputStream;

public class CipherUtil {
    public static int offset = -13;

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static Class<?> loadClass(String target) throws ClassNotFoundException {
        return Class.forName(target);
    }

    /**
     * Reads count shorts from raw[offset] onward and XORs each with keyInt, keeping the low 16
     * bits as a char; for example 0x41 with key 3 gives 0x42. It throws if offset + count passes
     * the array end or count is negative.
     */
    public static String decodeShorts(short[] raw, int offset, int count, int keyInt) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            short s = raw[offset + i];
            chars[i] = (char)(s ^ keyInt);
        }
        return new String(chars);
    }

    /**
     * Gives the same output as decodeShorts for the same arguments.
     */
    public static String decodeShortsAlt(short[] raw, int offset, int count, int keyInt) {
        return decodeShorts(raw, offset, count, keyInt);
    }

    public static String decodeHex(String hex) {
        String sbox = "";
        String keySb = "";
        int round = 15;
        for (int i = 0; i < round; ++i) {
            sbox = sbox + Integer.toHexString(i);
            keySb = keySb + ((int) (Math.random() * 10) ^ i);
        }
        while (sbox.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters becomes one byte, high nibble first, and a character's position
        // in sbox is its nibble value; an odd-length input throws at the second charAt.
        for (int offsetIdx = 0; offsetIdx < hex.length(); offsetIdx += 2) {
            int i0 = sbox.indexOf(hex.charAt(offsetIdx));
            int i1 = sbox.indexOf(hex.charAt(offsetIdx + 1));
            bos.write(i0 << 4 | i1);
        }
        byte[] data = bos.toByteArray();
        int len = data.length;
        int keyLen = keySb.length();
        // The key repeats along the data through i modulo the key length.
        for (int i = 0; i < len; ++i) {
            data[i] = (byte)(data[i] ^ keySb.charAt(i % keyLen));
        }
        return new String(data);
    }

    /**
     * The language fixes String.hashCode, so this returns the same value on every run.
     */
    public static int computeFlag() {
        int base = 0x1aab3d;
        return base ^ CipherUtil.hashOf("\u06e0\u06e4\u06e3");
    }

}
