/*
 * Turns a hexadecimal string into bytes, two characters per byte, rejecting bad input with
 * IllegalArgumentException.
 */
package com.zentevio.qdmetro.utils.encoder;

/**
 * 十六进制字符串与字节的转换
 */
public class Hex {

    /**
     * "0A1b" -> {0x0A, 0x1B}；长度为奇数或含非十六进制字符时抛 IllegalArgumentException
     */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for any character that is not a hex digit in either case,
            // which the check below turns into an exception naming the offset of the pair.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex at " + 2 * i);
            }
            // For ff: high 15, low 15, (15<<4)|15 = 255, which the byte cast stores as -1.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
