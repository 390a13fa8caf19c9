package yedemo;

import com.zentevio.qdmetro.utils.AESEncrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encrypts and decrypts text for the web page with a key the page gives, through the app's AES
 * cipher (AESEncrypt): the AES key and IV are taken from the SHA-256 of the page's key. decode
 * gives null when the key is wrong or the text was not made by encode.
 */
public class StringCipher {

    public static String encode(String plain, String key) {
        String digest = digest(key);
        return AESEncrypt.encrypt(plain, digest.substring(0, 32), digest.substring(32, 48));
    }

    public static String decode(String secret, String key) {
        String digest = digest(key);
        return AESEncrypt.decrypt(secret, digest.substring(0, 32), digest.substring(32, 48));
    }

    static String digest(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                    (key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
