/*
 * Emulates a ticket card that answers a reader's APDUs. processCommand hex-encodes each command,
 * routes it by its first four bytes to the select, read, purchase-initialization, file-update or
 * purchase handler, and returns the hex response. All state is static and shared across calls: the
 * card number and ticket data are reloaded from preferences on every command, and the device code
 * and random number kept by initPurchase are later used by the MAC check. Data from the file
 * update is only buffered, and becomes the stored ticket once purchase verifies MAC1 with a
 * two-key 3DES session key, after which MAC2 is returned and the view is notified.
 */
package com.zentevio.qdmetro.utils;

import android.text.TextUtils;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.trafficcode.callback.NFCServiceView;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

/**
 * Description: NFC业务类
 */

public class MetroNFCUtils {

    /**
     * These heads are matched against the first 8 hex characters of each command.
     */
    static final String nfc_select_application = "00A40400";  //选择应用 00 A4 04 00 10 ..
    static final String nfc_ok_response = "9000";  //HCE响应OK，
    static final String nfc_aid0 = "A00000000386980799"; //应用AID
    static final String nfc_aid1 = "A00000000386980799"; //应用AID
    static final String nfc_read = "00B201CC";  //读记录命令

    static final String nfc_init_purchase = "80500302";  //消费初始化消息头
    static final String nfc_update_file = "80DC01C8";  //写入复合文件头
    final static String nfc_purchase = "80540100"; //消费命令
    /**
     * Status returned to the reader when MAC1 does not match.
     */
    final static String mac1_fail ="9302";
    static String nfc_ticketID = ""; //卡号

    static String deviceCode = ""; //终端机编号
    static String randomCode = ""; //随机码
    static String nfc_ticket = "";  //复合文件里面的数据


    /**
     * Expected command order, indexed by nextCommandIndex in checkCommandIndex.
     */
    static final String[] nfc_commands = {nfc_select_application, nfc_read, nfc_init_purchase, nfc_update_file, nfc_purchase};

    /**
     * Incremented after each command handled while a ticket exists; checkCommandIndex resets it to
     * 0 on a mismatch.
     */
    static int nextCommandIndex = 0;
    /**
     * Returned when no ticket or card number is stored, or when select names another AID.
     */
    private static String error_response = "0000";
    static NFCServiceView infcView;
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * Draws an unsigned 32-bit value and retries while it is not below span, so the result is
     * uniform in [startInclusive, endExclusive) without modulo bias; span must be positive and at
     * most 2^32. With the bounds used in initPurchase, span is 4008636142, so about 93% of draws
     * are accepted.
     */
    private static long nextRandomCode(long startInclusive, long endExclusive) {
        long span = endExclusive - startInclusive;
        long r;
        do {
            r = SECURE_RANDOM.nextInt() & 0xFFFFFFFFL;
        } while (r >= span);
        return startInclusive + r;
    }

    public static String processCommand(byte[] commandApdu, NFCServiceView infcView) throws Exception {
        // Kept so that the handlers can report success or failure.
        MetroNFCUtils.infcView = infcView;
        LogUtil.d("MetroNFC",MetroDataUtils. bytesToHex(commandApdu)); //debug info
        // Reloading on every command picks up a ticket that an earlier purchase saved.
        nfc_ticket = PreferenceUtil.getInstance().getTicketNfc();
        nfc_ticketID = PreferenceUtil.getInstance().getNfcCardNum();
        String response = "";
        String method = MetroDataUtils. bytesToHex(commandApdu);
        String head = StringUtils.substring(method, 0, 8);
        // The payload skips the fifth byte (hex characters 8 and 9), which follows the four-byte
        // head.
        String getPayLoad = StringUtils.substring(method, 10);
        // If either value is empty, no handler runs, the counter is unchanged and "0000" is
        // returned.
        if (!TextUtils.isEmpty(nfc_ticket) && !TextUtils.isEmpty(nfc_ticketID)) {
            //车票命令
            switch (head) {
                case nfc_select_application: //选应用
                    response = processSelectCommand(getPayLoad);
                    break;
                case nfc_read: //读文件命令
                    response = buildTicketContent(getPayLoad);
                    break;
                case nfc_init_purchase: //初始化
                    response = initPurchase(getPayLoad);
                    break;
                case nfc_update_file:  //写入复合文件数据
                    response = updateNfcData(getPayLoad);
                    break;
                case nfc_purchase: //盖戳命令
                    response = purchase(getPayLoad);
                    break;
                default:
                    response = "";
                    break;
            }
          // Unknown heads, which yield an empty response, are counted here as well.
          nextCommandIndex++;
            LogUtil.d("MetroNFC","HCE 响应:" + response);
            return response;
        } else {
            return error_response;
        }
    }

    /**
     * 写入复合文件
     */
    private static String updateNfcData(String getPayLoad) {
        // The data is only buffered here and committed in validateMac after MAC1 matches, so a
        // failed purchase leaves the stored ticket unchanged.
        temp_nfc_ticket = getPayLoad;
        LogUtil.d("MetroNFC","更新复合文件：" + getPayLoad);
        return nfc_ok_response;
    }

    /**
     * 消费命令，校验MAC1
     */
    private static String purchase(String getPayLoad) throws Exception {
         return validateMac(getPayLoad);
    }

    private static String validateMac(String getPayLoad) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Session key input: the random number from initPurchase, "0000", then payload bytes 2–3,
        // expected to total 16 hex characters, one DES block.
        sb.append(randomCode).append("0000").append(StringUtils.substring(getPayLoad, 4, 8));
        String privateKey = PreferenceUtil.getInstance().getPrivateKey(); //这里获取到的是消费密钥
        // doubleDesString needs the key to have at least 32 hex characters.
        String s =  doubleDesString(privateKey, sb.toString());
        LogUtil.d("MetroNFC","分散因子:"+sb.toString());
        StringBuilder sb2 = new StringBuilder();
        // MAC1 input: four zero bytes, 09, the device code saved by initPurchase, and payload
        // bytes 4–10; everything from hex character 22 onward is the reader's MAC1.
        sb2.append("00000000").append("09").append(deviceCode).append(StringUtils.substring(getPayLoad, 8, 22));
            String get_mac1 = pobcMacDes(MetroDataUtils.hexStringToBytes(sb2.toString()), s);
            LogUtil.d("MetroNFC","MAC1数据："+sb2.toString());
            LogUtil.d("MetroNFC","READER MAC1:"+StringUtils.substring(getPayLoad, 22));
            LogUtil.d("MetroNFC","HCE    MAC1:"+get_mac1);
            //校验通过
            if(StringUtils.equalsIgnoreCase(StringUtils.substring(get_mac1, 0, 8),StringUtils.substring(getPayLoad, 22))){
                // MAC2 is the first 4 bytes of the MAC over four zero bytes under the same session
                // key.
                String mac2 = StringUtils.substring(pobcMacDes(MetroDataUtils.hexStringToBytes("00000000"), s), 0, 8);
                LogUtil.d("MetroNFC","MAC2:"+mac2);
                // Eight zeros are prefixed; for example "1A2B3C4D" becomes "000000001A2B3C4D".
                mac2  = StringUtils.leftPad(mac2,16,"0");
                infcView.nfcSuccess(mac2+nfc_ok_response);
                // The buffered update is persisted only on this path.
                nfc_ticket = temp_nfc_ticket;
                LogUtil.d("MetroNFC","TEMP_NFC_TICKET："+temp_nfc_ticket);
                PreferenceUtil.getInstance().setTicketNfc(nfc_ticket);
                return mac2 + nfc_ok_response;
            }else{
                //MAC验证失败
                infcView.nfcFail();
                return mac1_fail;
            }
    }
    /**
     * 消费初始化，记录终端编号并生成随机数返回
     */
    private static String initPurchase(String getPayLoad) {

        LogUtil.d("MetroNFC","消费初始化："+ getPayLoad);
        Map<String,String> tagMap = new HashMap<>();
        // Payload layout: byte 0 is the index, bytes 1–4 the amount and bytes 5–10 the device;
        // only the device code is kept.
        tagMap.put("index",StringUtils.substring(getPayLoad,0,2));
        tagMap.put("amount",StringUtils.substring(getPayLoad,2,10));
        tagMap.put("device",StringUtils.substring(getPayLoad,10,22));
        deviceCode = tagMap.get("device");
        LogUtil.d("MetroNFC","DeviceCode:"+tagMap.get("device"));
        // Each initialization replaces the previous random number, so a purchase is checked
        // against the most recent one.
        randomCode = Long.toHexString(nextRandomCode(286331153, 4294967295L)).toUpperCase();
        StringBuilder sb = new StringBuilder();
        // Response: the fixed 10-byte prefix, a 00 byte, the random number padded to 8 hex
        // characters, then the OK status.
        sb.append("00000000000000000001")
                .append("00")
                .append(StringUtils.leftPad(randomCode, 8, "0"))
                .append(nfc_ok_response);
        return sb.toString();
    }

    /**
     * 选应用Select命令-返回卡号和默认支付渠道
     */
    private static String processSelectCommand(String getPayLoad) {
        LogUtil.d("MetroNFC","选卡命令："+ getPayLoad);
        // Both AID constants hold the same value, and the whole payload must equal it.
        if (StringUtils.equalsIgnoreCase(getPayLoad, nfc_aid0) ||
                 StringUtils.equalsIgnoreCase(getPayLoad, nfc_aid1)){
            StringBuilder sb = new StringBuilder();
            // The response is "01", the card number, the default pay channel (queried with "00")
            // and the OK status.
            sb.append("01").append(nfc_ticketID).append(PreferenceUtil.getInstance().getDefaultPayChannel("00")).append(nfc_ok_response);
            LogUtil.d("MetroNFC","CONTENT："+sb.toString());
            return sb.toString();
        } else {
            infcView.nfcFail();
            return error_response;
        }
    }

    /**
     * 判断命令头是否合法
     */
    private static boolean checkCommandIndex(String s) {
        // On a mismatch the index returns to 0, so the expected sequence restarts at select.
        if (StringUtils.equalsIgnoreCase(nfc_commands[nextCommandIndex], s)) {
            return true;
        } else {
            nextCommandIndex = 0;
            return false;
        }
    }

    /**
     * Holds the file-update payload until validateMac accepts MAC1.
     */
    static String temp_nfc_ticket = "";
    /**
     * 读取复合文件
     */
    private static String buildTicketContent(String getPayLoad) {
        // The payload is ignored; the stored ticket is returned followed by 9000.
        return nfc_ticket + nfc_ok_response;
    }

    /**
     * 使用DES算法加密, 不用填充
     *
     * @param uid       进行加密的数据
     * @param deskey 秘钥
     *
     * @return 加密后的数据
     *
     * @throws Exception
     */
    public static byte[] encryptDES(byte[] uid, byte[] deskey) throws Exception {

        // ECB without padding: the data length must be a multiple of 8 bytes and the key must be 8
        // bytes, otherwise the cipher throws.
        SecretKeySpec key = new SecretKeySpec(deskey, "DES/ECB/NoPadding");
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(uid);
    }

    /**
     * 使用DES算法解密, 不用填充
     * @param uid       需要解密的数据
     * @param deskey 秘钥
     *
     * @return 解密之后的数据
     *
     * @throws Exception
     */
    public static byte[] decryptDES(byte[] uid, byte[] deskey) throws Exception {

        SecretKeySpec key = new SecretKeySpec(deskey, "DES/ECB/NoPadding");
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(uid);
    }

    /**
     * 使用3DES算法加密
     * @param deskey 秘钥
     * @param uid 需要加密的数据
     *
     * @return 加密之后的数据
     *
     * @throws Exception
     */

    public static String doubleDesString(String deskey, String uid) throws Exception{

        /**
         * 先加密后解密再加密
         */
        byte[] key0 = MetroDataUtils.hexStringToBytes(deskey.substring(0,16));
        // The two 8-byte halves are applied encrypt, decrypt, encrypt as K0, K1, K0, which is
        // two-key triple DES on the block.
        byte[] key1 = MetroDataUtils.hexStringToBytes(deskey.substring(16,32));
        byte[] buffer = encryptDES(MetroDataUtils.hexStringToBytes(uid), key0);
        buffer = decryptDES(buffer, key1);
        buffer = encryptDES(buffer, key0);

        // Uppercased so the result matches the MetroDataUtils hex format.
        return bytesToHexString(buffer).toUpperCase();
    }

    /**
     * 字节数组转换为十六进制字符串
     * @param bArray 真实字节数组
     * @return 十六进制字符串 例如"46abce256afc980f"
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        // Returns null for null or empty input.
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (int i = 0; i < bArray.length; i++) {
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            // A single digit gets a leading zero; for example 0x0A gives "a", which becomes "0a".
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }
        return sb.toString();
    }

    /**
     *
     * @param data   mac1数据内容
     * @param session_key 过程密钥
     * @return
     */
    public static String pobcMacDes(byte[] data, String session_key) {
        // Computes a chained DES MAC with one key and a zero IV, and returns "" if any step
        // throws.
        String hexStr = "";
        byte[] key = MetroDataUtils.hexStringToBytes(session_key);
        // This parses to 9 zero bytes, of which only the first 8 are used.
        byte[] iv = MetroDataUtils.hexStringToBytes("000000000000000000");
        try {
            String certc = MetroDataUtils.bytesToHex(data);
            String stream = certc;
            int list_len = 0;
            int len = certc.length();
            // The condition holds for every length, so "8" followed by zeros is always appended up
            // to the next multiple of 16 hex characters. For example, 18-byte MAC1 data (36 hex)
            // grows to 48 characters: an 8 and eleven zeros, in 3 blocks.
            if (len % 16 != 0 || len % 16 == 0) {
                // 补80..00至16的整数倍
                int total_len = (stream.length() / 16 + 1) * 16;
                list_len = stream.length() / 16 + 1;
                stream = stream + "8";
                int list = total_len - stream.length();
                for (int i = 0; i < list; i++) {
                    stream = stream + "0";
                }
            }
            byte[] mAC = new byte[stream.length() / 2];
            byte[] check_input = MetroDataUtils.hexStringToBytes(stream);
            byte[] list = new byte[8];
            byte[] input = new byte[8];
            byte[] result = new byte[8];
            byte[] output = new byte[8];
            if (list_len >= 1) {
                int i = 0;
                int l = 8;
                // The first block is XORed with the IV and then encrypted.
                while (i < l) {
                    list[i] = check_input[i];
                    i++;
                }
                for (i = 0; i < 8; i++) {
                    result[i] = (byte) (iv[i] ^ list[i]);
                }
                output = encryptDES(result, key);  //第一次加密

                if (list_len >= 2) {
                    // Each further block is XORed with the previous output and encrypted; the
                    // final 8-byte output, as 16 hex characters, is the MAC.
                    for (int p = 2; p <= list_len; p++) {
                        int j = 0;
                        int begin = (p - 1) * 8;
                        int end = p * 8;
                        for (j = begin; j < end; j++) {
                            input[j - begin] = check_input[j];
                        }
                        for (j = 0; j < 8; j++) {
                            result[j] = (byte) (output[j] ^ input[j]);
                        }
                        output = encryptDES(result, key);
                    }
                }
                return MetroDataUtils.bytesToHex(output);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;

    }
}
