/*
 * Gives the getDecoder().decode(String) call shape, delegating to android.util.Base64 with DEFAULT
 * flags; each getDecoder call returns a new, stateless Decoder.
 */
package com.zentevio.qdmetro.utils;

/**
 * java.util.Base64 的 getDecoder() 写法，供 API 26 以下使用（内部用 android.util.Base64）
 */
public class Base64 {

    public static Decoder getDecoder() {
        return new Decoder();
    }

    public static class Decoder {
        public byte[] decode(String src) {
            return android.util.Base64.decode(src, android.util.Base64.DEFAULT);
        }
    }
}
