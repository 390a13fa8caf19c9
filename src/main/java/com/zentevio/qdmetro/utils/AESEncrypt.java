/*
 * Encrypts and decrypts strings with AES in CBC mode: the key comes from the UTF-8 bytes of ppk
 * and the IV from piv, and ciphertext travels as Base64 text. Both methods return null instead of
 * throwing.
 */
package com.zentevio.qdmetro.utils;

import com.zentevio.clib.utils.LogUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static final String ALGORITHM = "AES";
    private static final String ENCODING = "UTF-8";
    //AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * 加密
     * 1.用密钥和向量初始化密码器
     * 2.内容加密
     * 3.通过Base64转码返回字符串
     */
    public static String encrypt(String content, String ppk, String piv) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);// 创建密码器
            byte[] byteContent = ppk.getBytes(ENCODING);
            // AES needs a key of 16, 24 or 32 bytes and CBC an IV of 16 bytes, otherwise init
            // throws and null is returned; unlike the key, the IV uses the platform default
            // charset.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(byteContent, ALGORITHM), new IvParameterSpec(piv.getBytes()));// 初始化为加密模式的密码器
            byte[] result = cipher.doFinal(content.getBytes(ENCODING));// 加密
            // Base64.DEFAULT inserts line breaks, which decode with DEFAULT in decrypt accepts.
            return android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);//通过Base64转码返回
        } catch (Exception e) {
            LogUtil.d("------------------数据加密出错------------------", e.toString());
        }
        return null;
    }

    /**
     * 解密
     * 解密过程：
     * 1.用密钥和向量初始化密码器
     * 2.将Base64字符串解码成byte[]数组
     * 3.将加密内容解密
     */
    public static String decrypt(String content, String ppk, String piv) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);// 创建密码器
            byte[] byteContent = ppk.getBytes(ENCODING);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(byteContent, ALGORITHM), new IvParameterSpec(piv.getBytes()));// 初始化为解密模式的密码器
            // A wrong key, IV or padding makes doFinal throw, which leads to the null return.
            byte[] result = cipher.doFinal(android.util.Base64.decode(content, android.util.Base64.DEFAULT));// 解密
            return new String(result, ENCODING);//在转为字符串
        } catch (Exception e) {
            LogUtil.d("------------------数据包解密出错------------------", e.toString());
        }
        return null;
    }
}
