/*
 * Wraps JCA RSA. Keys arrive as Base64 text and are parsed on every call into a public (X.509) or
 * private (PKCS#8) key. Data is ciphered in blocks sized from the modulus, and ciphertext and
 * signatures leave as Base64 without line breaks. Each method builds a new Cipher or Signature per
 * call.
 */
package com.zentevio.qdmetro.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA：公钥加密/解密（PKCS1 填充，按密钥长度分段，结果 Base64），SHA256withRSA 签名与验签。
 * 密钥均为 Base64 编码（公钥 X.509，私钥 PKCS#8）。
 */
public class RSAEncrypt {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    private static PublicKey publicKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }

    private static PrivateKey privateKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }

    /**
     * Each block goes through its own doFinal and the outputs are concatenated, so block must fit
     * the padding in the chosen mode.
     */
    private static byte[] doFinal(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static int keyBytes(PublicKey key) {
        // Gives the modulus size in bytes, rounded up: a 2048-bit key gives (2048+7)/8 = 256.
        return (((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
    }

    public static String encryptByPubKey(String data, String pubKey) throws Exception {
        PublicKey key = publicKey(pubKey);
        // PKCS#1 v1.5 padding takes 11 bytes, so a 256-byte key encrypts 245-byte chunks; a
        // 600-byte text makes 3 chunks (245, 245, 110) and 768 output bytes.
        byte[] result = doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8), keyBytes(key) - 11);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * 解密私钥加密的 Base64 密文
     */
    public static String decryptByPubKey(String data, String pubKey) throws Exception {
        PublicKey key = publicKey(pubKey);
        // Ciphertext blocks are exactly the key size, so 512 bytes with a 2048-bit key split into
        // two blocks. UTF-8 decoding happens only after all blocks are joined, so a character
        // split across blocks stays intact.
        byte[] result = doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.DEFAULT), keyBytes(key));
        return new String(result, StandardCharsets.UTF_8);
    }

    public static String sha256Sign(String content, String priKey) throws Exception {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initSign(privateKey(priKey));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * A bad key or bad Base64 text throws instead of returning false.
     */
    public static boolean sha256Verify(String content, String sign, String pubKey) throws Exception {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initVerify(publicKey(pubKey));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.decode(sign, Base64.DEFAULT));
    }
}
