/*
 * Holds two XOR routines. decodeChars turns a slice of a short array into text using one int key,
 * and decodeHexXor reads pairs of hex digits into bytes and XORs them with key text built from
 * Math.random on each call. computeKey produces an int from CipherUtil.hashOf.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int counter = 86;

    public static int computeKey() {
        return 0xffe55842 ^ CipherUtil.hashOf("\u06df\u06e4\u06df");
    }

    /**
     * Element offset + i goes to buffer[i], so offset + length must not exceed chars.length. The
     * cast keeps the low 16 bits, so 0x0041 ^ 3 gives 0x0042, which is 'B'.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            int idx = offset + i;
            buffer[i] = (char) (chars[idx] ^ key); }
        return new String(buffer); }

    public static String decodeHexXor(String input) {
        String semanticKeyTable = "";
        String xorKeyBuffer = "";
        for (int index = 0; index < 15; index++) {
            // The table gets 0 to 9 and then a to e, so a lower-case digit's position in it equals
            // its value.
            semanticKeyTable = new StringBuffer().append(semanticKeyTable).append(Integer.toHexString(index)).toString();
            // Each entry is the index XOR a random value from 0 to 9, written in decimal, so the
            // key text changes in length and content between calls.
            xorKeyBuffer = new StringBuffer().append(xorKeyBuffer).append(index ^ (int) (Math.random() * 10)).toString();
        }

        // Never ends: the table always holds 15 characters
        while (semanticKeyTable.length() > 0) { }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            int high = semanticKeyTable.indexOf(input.charAt(idx)) << 4;
            int low = semanticKeyTable.indexOf(input.charAt(idx + 1));
            int combined = high | low;
            byteOut.write(combined);
        }

        byte[] byteBlock = byteOut.toByteArray();
        int byteLen = byteBlock.length;
        int keyLen = xorKeyBuffer.length();
        for (int i = 0; i < byteLen; i++) {
            int keyPos = i % keyLen;
            int keyChar = xorKeyBuffer.charAt(keyPos);
            byteBlock[i] = (byte) (byteBlock[i] ^ keyChar); }

        return new String(byteBlock);
    }
}
