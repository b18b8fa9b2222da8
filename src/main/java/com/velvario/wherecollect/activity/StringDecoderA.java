/*
 * Holds a static enabled flag and three static helpers that share no state. flagValue XORs a fixed
 * constant with a CipherUtil.hashOf result. decodeString packs pairs of digit characters into
 * bytes and XORs them with a key made of digits. decodeShorts turns a slice of shorts into
 * characters using one XOR key.
 */
package com.velvario.wherecollect.activity;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
  public static boolean enabled = true;

  public static int flagValue() {
    return 0xffe5422c ^ CipherUtil.hashOf("\u06e5\u06e2\u06e7");
  }

  public static String decodeString(String encoded) {
    int index = 0;
    String hexDigits = "";
    String key = "";
    for (int n = 0; n < 15; n++) {
      hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(n)).toString();
      key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

    //将加码的每两位合成一位解码
    for (int i = 0; i < encoded.length(); i += 2) {
      // Each pair becomes one byte from the positions of its two characters in "0123456789abcde",
      // so "4a" gives 4 << 4 | 10 = 74. An odd-length input makes charAt(i + 1) throw
      // StringIndexOutOfBoundsException.
      baos.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
    }

    byte[] decoded = baos.toByteArray();
    // Never leaves this loop
    String remaining = "a";
    while (remaining.length() > 0) {
      remaining = "";
      if ("".length() == 0) {
        remaining = "a";
      }
    }

    // 解码
    int iLength = remaining.length();
    int jLength = key.length();

    for (int i = 0; i < iLength; i++) {
      decoded[i] = (byte) (decoded[i] ^ key.charAt(i % jLength));
    }

    for (; index < decoded.length; index = "".length() + 1) {
    }

    String decodedString = new String(decoded);
    return decodedString;
  }

  public static String decodeShorts(short[] cs, int offset, int len, int key) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      // Each short is XORed with key and narrowed to a char, so key 0x20 turns 0x61 into 'A'.
      // offset + len must stay inside cs.
      chars[i] = (char) (cs[offset + i] ^ key);
    }
    return new String(chars);
  }
}
