/*
 * Has the same decodeChars and computeKey shape as HexXorDecoder, with a different constant in
 * computeKey. decodeHexXor fills a hex table and random key text, turns hex digit pairs into
 * bytes, and then XORs bytes with the cycling key text before building a String.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderVariant {
    public static boolean flag;

    /**
     * XORs a fixed constant with the value CipherUtil.hashOf returns for a fixed string.
     */
    public static int computeKey() {
        return 0xffe54915 ^ CipherUtil.hashOf("\u06e3\u06e6\u06e7");
    }

    /**
     * Maps chars[offset + i] XOR key to buffer[i]. Reading past chars.length throws, and the cast
     * to char keeps only the low 16 bits.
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
            semanticKeyTable = new StringBuffer().append(semanticKeyTable).append(Integer.toHexString(index)).toString();
            // Key entries are the index XOR a random value from 0 to 9 in decimal text, so each
            // call builds different key text.
            xorKeyBuffer = new StringBuffer().append(xorKeyBuffer).append(index ^ (int) (Math.random() * 10)).toString();
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(input.length() / 2);
        // Input must have even length, or charAt(idx + 1) throws. For "4a" the high part is 4 << 4
        // = 64 and the low is 10, giving byte 74.
        for (int idx = 0; idx < input.length(); idx += 2) {
            int high = semanticKeyTable.indexOf(input.charAt(idx)) << 4;
            int low = semanticKeyTable.indexOf(input.charAt(idx + 1));
            int combined = high | low;
            byteOut.write(combined);
        }

        byte[] byteBlock = byteOut.toByteArray();
        // Never ends: the bound is always reset to a non-empty value
        String targetBound = "a";
        while (targetBound.length() > 0) {
            targetBound = "";
            if ("".length() == 0) {
                targetBound = "a";
            } }

        int byteLen = targetBound.length();
        int keyLen = xorKeyBuffer.length();
        for (int i = 0; i < byteLen; i++) {
            // Key positions wrap around, and each key char is a digit code from 48 to 57. With a
            // 15-char key, byte 16 uses keyPos 1.
            int keyPos = i % keyLen;
            int keyChar = xorKeyBuffer.charAt(keyPos);
            byteBlock[i] = (byte) (byteBlock[i] ^ keyChar); }

        for (int byteIdx = 0; byteIdx < byteBlock.length; byteIdx = "".length() + 1) { }

        return new String(byteBlock);
    }
}
