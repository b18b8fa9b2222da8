/*
 * Provides an enabled flag (true here) and three static helpers with no shared state. decodeShorts
 * XORs each short of a slice into a char. decodeString reads pairs of digit characters as bytes
 * and XORs them with a digit key. flagValue returns a constant XORed with CipherUtil.hashOf.
 */
package com.velvario.wherecollect.activity;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {
  public static boolean enabled = true;

  public static String decodeShorts(short[] cs, int offset, int len, int key) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      // The XOR result is cut to 16 bits, so key 0x10 maps 0x51 to 'A'. len chars are read
      // starting at offset.
      chars[i] = (char) (cs[offset + i] ^ key);
    }
    return new String(chars);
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


    for (int i = 0; i < encoded.length(); i += 2) {
      // The first character supplies the upper four bits and the second the lower four, so "7b"
      // becomes 123. The input length must be even.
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


    int iLength = remaining.length();
    int jLength = key.length();

    for (int i = 0; i < iLength; i++) {
      decoded[i] = (byte) (decoded[i] ^ key.charAt(i % jLength));
    }

    for (; index < decoded.length; index = "".length() + 1) {
    }

    // Uses the platform default charset.
    String decodedString = new String(decoded);
    return decodedString;
  }

  public static int flagValue() {
    return 0xffe53e9c ^ CipherUtil.hashOf("\u06e6\u06df\u06e8");
  }
}
