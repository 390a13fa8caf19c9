/*
 * Sends one signed POST to a gateway path from the command line and prints the trace id, the error
 * header and the response text. main signs the request with calculateSignature, which joins key,
 * timestamp, nonce, path and the MD5 of the body, one per line, and signs that text with
 * HMAC-SHA256 under the secret. The key, timestamp and nonce go out as CCB-* headers beside the
 * signature. MD5 and HmacSHA256 both hex-encode through bytes2Hex, and the three signing helpers
 * return null instead of throwing when hashing fails.
 */
package org.velsatia.eticket.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MetroGateWayHttpTest {


    public static void main(String[] args) throws Exception {
        String ccbKey = "YOUR_CCB_KEY";
        String ccbSecretKey = "YOUR_CCB_SECRET_KEY";
        String ccbBaseUrl = "http://127.0.0.1:8080";
        String ccbPath = "/subwayVerify/getInNotify";

        // Milliseconds since the epoch as a decimal string; the same string is both signed and
        // sent in the CCB-Timestamp header.
        String ccbTimestamp = System.currentTimeMillis() + "";

        String ccbNonce = UUID.randomUUID().toString();

        String body = "{\"a\":\"111\",\"b\":\"222\"}";

        // The body signed here must be byte-for-byte the body written below, since its MD5 is part
        // of the signed text.
        String ccbSignature = calculateSignature(ccbKey, ccbTimestamp, ccbNonce, ccbPath, body, ccbSecretKey);

        System.out.println("ccbSignature:" + ccbSignature);


        HttpURLConnection urlConn = (HttpURLConnection) new URL(ccbBaseUrl + ccbPath).openConnection();
        urlConn.setDoOutput(true);
        urlConn.setDoInput(true);
        urlConn.setUseCaches(false);
        urlConn.setRequestMethod("POST");
        urlConn.setConnectTimeout(60 * 1000);
        urlConn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        urlConn.setRequestProperty("CCB-Key", ccbKey);
        urlConn.setRequestProperty("CCB-Timestamp", ccbTimestamp);
        urlConn.setRequestProperty("CCB-Nonce", ccbNonce);
        urlConn.setRequestProperty("CCB-Signature", ccbSignature);

        OutputStream os = urlConn.getOutputStream();
        os.write(body.getBytes("utf-8"));
        os.flush();
        os.close();

        // A 200 can still carry a failure: a non-blank CCB-Error-Message header makes main throw
        // with that text instead of reading the body.
        if (HttpURLConnection.HTTP_OK == urlConn.getResponseCode()) {

            String ccbTraceId = urlConn.getHeaderField("CCB-Trace-Id");
            String ccbErrorMessage = urlConn.getHeaderField("CCB-Error-Message");

            System.out.println("CCB-Trace-Id:" + ccbTraceId);
            System.out.println("CCB-Error-Message:" + ccbErrorMessage);

            if (null != ccbErrorMessage && !"".equals(ccbErrorMessage.trim())) {
                urlConn.disconnect();
                throw new Exception(ccbErrorMessage);
            }

            InputStream is = urlConn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 16];
            int len = 0;
            while ((len = is.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            urlConn.disconnect();
            String responseString = new String(bos.toByteArray(), "utf-8");
            System.out.println("responseString:" + responseString);
        } else {
            // getErrorStream returns null when no error body is available, so only the status code
            // is thrown; otherwise the error body's text becomes the exception message.
            InputStream es = urlConn.getErrorStream();
            if (null == es) {
                int code = urlConn.getResponseCode();
                urlConn.disconnect();
                throw new Exception("HTTP status " + code);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 16];
            int len = 0;
            while ((len = es.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            es.close();
            urlConn.disconnect();
            String errorString = new String(bos.toByteArray(), "utf-8");
            throw new Exception(errorString);
        }
    }


    /**
     * 签名算法
     *
     * @param key       请求的key
     * @param timestamp 请求的时间
     * @param nonce     请求的uuid
     * @param path      url地址
     * @param body      请求body
     * @param ccbSecret 密钥
     */
    public static String calculateSignature(String key, String timestamp, String nonce, String path, String body, String ccbSecret) {
        // A null or blank body signs an empty last segment, but the newline before it stays. For
        // example, key k, timestamp 1, nonce n, path /p and no body sign the text k\n1\nn\n/p\n.
        String jsonReq = "";
        String sign = null;
        try {
            if (null != body && !"".equals(body.trim())) {
                jsonReq = MD5(body);
            }
            StringBuffer sb = new StringBuffer();
            sb.append(key).append("\n").append(timestamp).append("\n").append(nonce).append("\n").append(path).append("\n").append(jsonReq);
            // Any exception, such as a null secret, is printed and the method returns null.
            sign = HmacSHA256(ccbSecret, sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Returns 32 uppercase hex characters for the 16-byte digest, or null if hashing fails. A null
     * msg throws inside the try and so also gives null.
     */
    public static String MD5(String msg) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(msg.getBytes("UTF-8"));
            byte[] cipherData = md.digest();
            result = bytes2Hex(cipherData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String HmacSHA256(String key, String msg) {
        String result = null;
        try {
            Mac sha256 = Mac.getInstance("HmacSHA256");
            // The key string's UTF-8 bytes are used whole as the HMAC key, and the result is 64
            // uppercase hex characters.
            SecretKey secretKey = new SecretKeySpec(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length, "HmacSHA256");
            sha256.init(secretKey);
            byte[] cipherData = sha256.doFinal(msg.getBytes("UTF-8"));
            result = bytes2Hex(cipherData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String bytes2Hex(byte[] bts) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bts) {
            // Masking with 0xFF stops sign extension: byte -1 would give ffffffff, but masked it
            // gives ff. Values under 16 give one digit, so 10 becomes a, is padded to 0a, and the
            // final upper-casing yields 0A.
            String strTmp = Integer.toHexString(b & 0xFF);
            if (strTmp.length() == 1) {
                sb.append('0');
            }
            sb.append(strTmp);
        }
        return sb.toString().toUpperCase();
    }


}
