/*
 * Holds a static enabled flag (false here) and three independent static helpers. flagValue mixes a
 * constant with CipherUtil.hashOf. decodeString turns digit pairs into bytes and XORs every byte
 * with a digit key. decodeShorts maps shorts to chars with one XOR key.
 */
package com.velvario.wherecollect.activity;

import com.velvario.wherecollect.adapter.CipherUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
  public static boolean enabled = false;

  public static int flagValue() {
    return 0xffe53ab2 ^ CipherUtil.hashOf("\u06e7\u06e2\u06e0");
  }

  public static String decodeString(String encoded) {
    int index = 0;
    String hexDigits = "";
    String key = "";
    for (int n = 0; n < 15; n++) {
      hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(n)).toString();
      key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
    }
    // Never leaves this loop, the digit string is not empty
    while (hexDigits.length() > 0) {

    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

    for (int i = 0; i < encoded.length(); i += 2) {
      // The high digit is shifted four bits and ORed with the low digit, so "4a" becomes 74. The
      // input length must be even.
      baos.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
    }

    byte[] decoded = baos.toByteArray();

    int iLength = decoded.length;
    int jLength = key.length();

    for (; index < iLength; index++) {
      // The key index wraps with the modulo, and each key character acts by its char code: byte 74
      // XOR '3' (51) gives 121.
      decoded[index] = (byte) (decoded[index] ^ key.charAt(index % jLength));
    }

    // The bytes are read with the platform default charset.
    String decodedString = new String(decoded);
    return decodedString;
  }

  public static String decodeShorts(short[] cs, int offset, int len, int key) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      chars[i] = (char) (cs[offset + i] ^ key);
    }
    return new String(chars);
  }
}
