/*
 * Converts between byte arrays and uppercase hexadecimal strings, and XORs two hex strings byte by
 * byte by parsing both with hexStringToBytes, combining them in place and re-encoding the result
 * with bytesToHex.
 */
package com.zentevio.qdmetro.utils;

public class MetroDataUtils {

    /**
     * 两个十六进制字符串按字节异或
     * @param data1 十六进制字符串
     * @param data2 十六进制字符串
     */
    public static String xor(String data1, String data2) {
        byte[] data1Bytes = hexStringToBytes(data1);
        byte[] data2Bytes = hexStringToBytes(data2);
        // The loop runs over data1's byte length, so data2 must be at least as long; for example
        // "0F" xor "FF" gives "F0".
        for(int i = 0 ; i < data1Bytes.length ; i++){
            data1Bytes[i] ^= data2Bytes[i];
        }
        return bytesToHex(data1Bytes);
    }

    public static char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking turns a negative byte into 0..255 so both table indexes stay within 0..15;
            // for example byte -1 becomes 255 and encodes as "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static byte[] hexStringToBytes(String hex) {
        if( hex == null || hex.equals("") ){
            return null;
        }
        hex = hex.toUpperCase();
        // An odd trailing character is dropped; for example "ABC" yields the single byte 0xAB.
        int length = hex.length() / 2;
        char[] hexChars = hex.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Uppercasing first lets lowercase digits match the table, where each character maps
            // to its position, the high nibble being shifted left by four.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
