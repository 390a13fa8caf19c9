/*
 * Keeps one 84-byte QR code in static fields. It fills the code from server data or from a hex
 * string, refreshes its counter and expiry, and signs bytes 0-79 with a MAC that it stores in
 * bytes 80-83. generateQrCode with data, or init, must run first, because both set the buffer and
 * the process key; after that generateQrCode(null) refreshes offline. Every path that changes the
 * buffer ends with validateAndRefresh and then computeAuthCode. Gate frames (two-byte length,
 * one-byte type) are answered from the same buffer: a 0x33 frame yields a 0x34 frame, and a 0x31
 * frame yields a 0x32 status frame, after which writeRecord or writeRecordFull copies record bytes
 * in.
 */
package com.zenvono.library.qrcode;

import com.zenvono.library.baen.MetroQrCodeInfo;
import com.zenvono.library.exception.MetroQrCodeException;
import com.zenvono.library.exception.MetroQrCodeExcetpionType;
import com.zenvono.library.log.LogUtil;
import com.zenvono.library.util.HexUtil;
import com.zenvono.library.util.MacUtil;
import com.zenvono.library.util.ProtocolConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Buffer layout as written here: 0 OS, 1-6 Bluetooth MAC, 7-16 user token, 17-20 cert code, 21-24
 * card MAC, 25-26 location, 27 card type, 28-67 record area (53-56 process data MAC, 57-58 refresh
 * count, 59-65 the span isMacChanged compares), 68-71 expiry, 72-79 factor (72-75 server time,
 * 78-79 validity in minutes), 80-83 auth code. No method is synchronized, so all callers share
 * this one buffer.
 */
public final class MetroQrCodeOperator {

    /**
     * 二维码长度84
     */
    private static int dataLength = 84;
    /**
     * 初始化标识
     */
    private static boolean initialized;
    /**
     * 16进制
     */
    public static int radix = 0x10;
    /**
     * 刷新次数上限
     */
    private static int maxRefreshCount = 60000;
    /**
     * 过程密钥
     */
    private static byte[] processKey;
    /**
     * 二维码二进制数据
     */
    public static byte[] qrData;
    /**
     * 二维码刷新时间间隔，单位：秒。默认30秒
     */
    public static int qrInterval = 30;

    /**
     * 当一个info==null并初始化过有效数据的情况下，执行一次离线刷新
     *
     * @param metroQrCodeInfo 数据源
     */
    public static String generateQrCode(MetroQrCodeInfo metroQrCodeInfo) {
        // An offline refresh needs the buffer and key from an earlier init or online call; without
        // them there is no server time or expiry to check.
        if (!initialized && metroQrCodeInfo == null) {
            LogUtil.e("MetroQrCodeOperator84", "当前二维码未完成过初始化 无法本地刷新 ");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u5f53\u524d\u4e8c\u7ef4\u7801\u7f3a\u5c11\u670d\u52a1\u7aef\u4fe1\u606f \u65e0\u6cd5\u672c\u5730\u5237\u65b0");
        }
        if (metroQrCodeInfo == null) {
            LogUtil.i("MetroQrCodeOperator84", "本地离线刷新 ");
            // An offline refresh leaves the counter as it is (isAdd false) and is checked against
            // the expiry reduced by qrInterval.
            validateAndRefresh(false, false);
        } else {
            LogUtil.i("MetroQrCodeOperator84", "在线数据填充 ");
            // An existing buffer is reused, so bytes not written below (28-52 and 59-67) keep the
            // values of the previous code.
            if (qrData == null) {
                qrData = new byte[dataLength];
            }
            // The key is required because computeAuthCode and both gate replies MAC with it.
            if (metroQrCodeInfo.getProcessKey() == null || "".equals(metroQrCodeInfo.getProcessKey())) {
                LogUtil.e("MetroQrCodeOperator84", "过程密钥不存在 请检查 info:" + metroQrCodeInfo);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u8fc7\u7a0b\u5bc6\u94a5\u4e0d\u5b58\u5728 \u8bf7\u68c0\u67e5");
            }
            processKey = HexUtil.hexToBytes(metroQrCodeInfo.getProcessKey().toUpperCase());
            qrData[0] = metroQrCodeInfo.getOperatorOS();
            // Each writeBytes returns the next offset: 1 + 6 = 7, + 10 = 17, + 4 = 21, + 4 = 25, +
            // 2 = 27, + 1 = 28, which matches the fixed layout.
            int currPice = 0x01;
            byte[] bluetoothMac = HexUtil.hexToBytes(metroQrCodeInfo.getBluetoothAddress());
            // Each length check keeps later fields at their fixed offsets. A failure throws after
            // processKey and the earlier fields have already been replaced, and initialized is
            // left as it was.
            if (bluetoothMac.length != 6) {
                LogUtil.e("MetroQrCodeOperator84", "手机蓝牙地址格式非法 请检查  info:" + metroQrCodeInfo);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "\u624b\u673a\u84dd\u7259\u5730\u5740\u683c\u5f0f\u6709\u8bef \u8bf7\u68c0\u67e5");
            }
            currPice = writeBytes(currPice, bluetoothMac);
            byte[] userToken = HexUtil.hexToBytes(metroQrCodeInfo.getUserToken());
            if (userToken.length != 10) {
                LogUtil.e("MetroQrCodeOperator84", metroQrCodeInfo + "");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
            }
            currPice = writeBytes(currPice, userToken);
            byte[] certCode = HexUtil.hexToBytes(metroQrCodeInfo.getCertCode());
            if (certCode.length != 4) {
                LogUtil.e("MetroQrCodeOperator84", metroQrCodeInfo + "");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
            }
            currPice = writeBytes(currPice, certCode);
            byte[] cardMac = HexUtil.hexToBytes(metroQrCodeInfo.getCardMac());
            if (cardMac.length != 4) {
                LogUtil.e("MetroQrCodeOperator84", "发卡方mac格式有误 请检查 info:" + metroQrCodeInfo);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
            }
            currPice = writeBytes(currPice, cardMac);
            byte[] location = HexUtil.hexToBytes(metroQrCodeInfo.getLocation());
            if (location.length != 0x02) {
                LogUtil.e("MetroQrCodeOperator84", metroQrCodeInfo + "");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "");
            }
            currPice = writeBytes(currPice, location);
            byte[] cardType = HexUtil.hexToBytes(metroQrCodeInfo.getCardType());
            if (cardType.length != 1) {
                LogUtil.e("MetroQrCodeOperator84", metroQrCodeInfo + "");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
            }
            currPice = writeBytes(currPice, cardType);
            // The process data MAC is written only while 53-56 are all zero, so it survives later
            // online calls until a record write covers 28-67.
            byte[] beforeClassic = Arrays.copyOfRange(qrData, 53, 57);
            if ("00000000".equals(HexUtil.bytesToHex(beforeClassic))) {
                byte[] processDataMac = HexUtil.hexToBytes(metroQrCodeInfo.getProcessDataMac());
                currPice = writeBytes(53, processDataMac);
            }
            byte[] factor = HexUtil.hexToBytes(metroQrCodeInfo.getFactor());
            if (factor.length != 8) {
                LogUtil.e("MetroQrCodeOperator84", "分散因子字段格式有误 请检查 info:" + metroQrCodeInfo);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u5206\u6563\u56e0\u5b50\u5b57\u6bb5\u683c\u5f0f\u6709\u8bef \u8bf7\u68c0\u67e5");
            }
            // The factor supplies the server time at 72-75 and the validity minutes at 78-79 that
            // validateAndRefresh reads.
            currPice = writeBytes(72, factor);
            qrInterval = metroQrCodeInfo.getQrInterval();
            // Zeroing the counter at 57-58 makes the following validateAndRefresh(true, ...) store
            // 1 for freshly filled data.
            System.arraycopy(new byte[2], 0, qrData, 57, 2);
            validateAndRefresh(true, false);
            // Set only after every check and the expiry test have passed.
            initialized = true;
        }
        // Runs last because validateAndRefresh has just rewritten 57-58 and 68-71, which the MAC
        // covers.
        computeAuthCode();
        return getQrDataHex();
    }

    /**
     * 初始化二维码全部数据
     *
     * @param machineCode 初始数据
     * @param processKey  过程密钥
     * @param interval    二维码刷新时间间隔，单位：秒
     */
    public static void init(String machineCode, String processKey, int interval) {
        LogUtil.i("MetroQrCodeOperator84", "");
        // The whole buffer is replaced. Fixed offsets up to 83 elsewhere assume this hex decodes
        // to 84 bytes.
        qrData = HexUtil.hexToBytes(machineCode);
        MetroQrCodeOperator.processKey = HexUtil.hexToBytes(processKey);
        MetroQrCodeOperator.qrInterval = interval;
        // Does not bump the counter. If the code has already expired this throws, leaving the new
        // buffer and key in place but initialized unchanged.
        validateAndRefresh(false, false);
        computeAuthCode();
        initialized = true;
    }

    /**
     * 校验二维码有效期，并更新刷新次数和有效期
     *
     * @param isAdd       增加刷新次数
     * @param isSideWolf  是否为回写数据后的刷新
     */
    private static void validateAndRefresh(boolean isAdd, boolean isSideWolf) {
        // 当前系统时间戳
        int nowUnix = HexUtil.currentTimeSeconds();
        // Parsed as hex into an int, so a value above 7FFFFFFF makes Integer.parseInt throw
        // NumberFormatException.
        byte[] generateTime = Arrays.copyOfRange(qrData, 72, 76);
        int serverTime = Integer.parseInt(HexUtil.bytesToHex(generateTime), radix);
        // Example: server time 1,000,000 and minutes 0x003C (60) give a full expiry of 1,003,600;
        // with qrInterval 30 the reduced expiry is 1,003,570.
        byte[] factorSecond = new byte[2];
        factorSecond[0] = qrData[78];
        factorSecond[1] = qrData[78 + 1];
        String spacing = HexUtil.bytesToHexString(factorSecond);
        // 二维码过期时间(减去刷新时间)
        int minusRefreshValidTime = (serverTime + Integer.parseInt(spacing, radix) * 60) - qrInterval;
        // These are the same two bytes read again, so the two expiries always differ by exactly
        // qrInterval.
        byte[] factorSecond1 = new byte[2];
        factorSecond1[0] = qrData[78];
        factorSecond1[1] = qrData[78 + 1];
        spacing = HexUtil.bytesToHexString(factorSecond1);
        // 二维码过期时间(未减去刷新时间)
        int noMinusRefreshValidTime = serverTime + Integer.parseInt(spacing, radix) * 60;
        // 日期格式
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Logged times are epoch milliseconds with 8 hours subtracted; this affects only the log.
        LogUtil.i("MetroQrCodeOperator84",("手机当前时间:" + (sdf.format(new Date(((Long.valueOf(nowUnix) * 1000L) - (3600 * 8 * 1000L))))))
                + (" 生码服务器时间:" + sdf.format(new Date(((Long.valueOf(serverTime) * 1000L) - (3600 * 8 * 1000L)))))
                + (" 二维码有效期(减刷新时间):" + sdf.format(new Date(((Long.valueOf(minusRefreshValidTime) * 1000L) - (3600 * 8 * 1000L)))))
                + (" 二维码有效期(未减刷新时间):" + sdf.format(new Date(((Long.valueOf(noMinusRefreshValidTime) * 1000L) - (3600 * 8 * 1000L)))))
                );
        // The phone clock may lag the server time by at most 120 seconds. With serverTime
        // 1,000,000, nowUnix 999,879 throws and 999,880 passes.
        if (nowUnix + 120 < serverTime) {
            LogUtil.e("MetroQrCodeOperator84", "系统时间小于获取二维码请求申请时间 请重新联机");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_PHONE_TIME_ERROR, "\u7cfb\u7edf\u65f6\u95f4\u5c0f\u4e8e\u83b7\u53d6\u4e8c\u7ef4\u7801\u8bf7\u6c42\u7533\u8bf7\u65f6\u95f4 \u8bf7\u91cd\u65b0\u8054\u673a");
        }
        // A write-back refresh is allowed until the full expiry, while any other refresh stops
        // qrInterval seconds earlier (1,003,600 versus 1,003,570 in the example).
        if (isSideWolf) {
            if (nowUnix >= noMinusRefreshValidTime) {
                LogUtil.e("MetroQrCodeOperator84", "回写  当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u56de\u5199  \u5f53\u524d\u4e8c\u7ef4\u7801\u5df2\u7ecf\u8fc7\u671f \u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5206\u6563\u56e0\u5b50\u6709\u6548\u671f\u4e86 \u8bf7\u91cd\u65b0\u8054\u673a");
            }
        } else {
            if (nowUnix >= minusRefreshValidTime) {
                LogUtil.e("MetroQrCodeOperator84", "非回写  当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u975e\u56de\u5199  \u5f53\u524d\u4e8c\u7ef4\u7801\u5df2\u7ecf\u8fc7\u671f \u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5206\u6563\u56e0\u5b50\u6709\u6548\u671f\u4e86 \u8bf7\u91cd\u65b0\u8054\u673a");
            }
        }
        byte[] bytes = Arrays.copyOfRange(qrData, 57, 59);
        int refreshCounts = Integer.parseInt(HexUtil.bytesToHex(bytes), radix);
        // The limit is checked before the increment: a stored 59999 passes and becomes 60000, and
        // a stored 60000 throws.
        if (refreshCounts >= maxRefreshCount) {
            LogUtil.e("MetroQrCodeOperator84", "当前二维码刷新次数超出限制 请重新初始化 refreshCounts:" + refreshCounts);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "\u5f53\u524d\u4e8c\u7ef4\u7801\u5237\u65b0\u6b21\u6570\u8d85\u51fa\u9650\u5236 \u8bf7\u91cd\u65b0\u521d\u59cb\u5316");
        }
        if (isAdd) {
            refreshCounts += 1;
        }
        // The count is stored big-endian in 57-58. A one-byte encoding gets a zero high byte, and
        // anything longer than two bytes throws.
        byte[] countArray = HexUtil.hexToBytes(HexUtil.intToHex(refreshCounts));
        if (countArray.length == 1) {
            qrData[57] = 0x00;
            qrData[58] = countArray[0];
        } else if (countArray.length == 2) {
            qrData[57] = countArray[0];
            qrData[58] = countArray[1];
        } else {
            LogUtil.e("MetroQrCodeOperator84", refreshCounts + "");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
        }
        // Writes the full expiry (noMinusRefreshValidTime), not the reduced one, starting at 68;
        // with a four-byte encoding it fills 68-71.
        byte[] minusRefreshValidTimeBytes = HexUtil.hexToBytes(HexUtil.intToHex(noMinusRefreshValidTime));
        writeBytes(68, minusRefreshValidTimeBytes);
    }

    /**
     * 计算应用认证码
     */
    private static void computeAuthCode() {
        // The MAC covers bytes 0-79 with an all-zero 8-byte IV, so the auth code never covers
        // itself.
        byte[] computeBtyes = Arrays.copyOfRange(qrData, 0, 80);
        LogUtil.i("MetroQrCodeOperator84", "" + (HexUtil.bytesToHex(computeBtyes)));
        byte[] authCode = MacUtil.computeMac(processKey, new byte[]{0, 0, 0, 0, 0, 0, 0, 0}, computeBtyes);
        LogUtil.i("MetroQrCodeOperator84", "对应的应用认证码:" + (HexUtil.bytesToHex(authCode)));
        // encodeAuthResponse compares the gate's code against these bytes, so every change to 0-79
        // must be followed by this call.
        writeBytes(80, authCode);
    }

    /**
     * Returns the whole buffer as hex, auth code included; this is the same string generateQrCode
     * returns.
     */
    public static String getQrDataHex() {
        return HexUtil.bytesToHex(qrData);
    }


    /**
     * Returns a copy of the Bluetooth MAC at bytes 1-6.
     */
    public static byte[] getMacBytes() {
        return Arrays.copyOfRange(qrData, 1, 7);
    }

    public static String getMacAddress() {
        byte[] bytes = Arrays.copyOfRange(qrData, 1, 7);
        return HexUtil.bytesToHex(bytes);
    }

    /**
     * 第47字节的标志位是否为01
     */
    public static boolean isFlag47Set(byte[] btBytes) {
        // Takes byte 47 of the given frame and returns true when the first two characters of its
        // binary form are "01".
        byte[] bCharByte = Arrays.copyOfRange(btBytes, 47, 48);
        String bCharBit = HexUtil.bytesToBinary(bCharByte).substring(0, 2);
        return bCharBit.equals("01");
    }

    /**
     * 第16字节的标志位是否为01
     */
    public static boolean isFlag16Set(byte[] btBytes) {
        // Same test as isFlag47Set, applied to byte 16.
        byte[] bCharByte = Arrays.copyOfRange(btBytes, 16, 17);
        String bCharBit = HexUtil.bytesToBinary(bCharByte).substring(0, 2);
        return bCharBit.equals("01");
    }

    /**
     * 31命令中的MAC与本地二维码中保存的是否不一致
     */
    public static boolean isMacChanged(byte[] btBytes) {
        //31命令里面MAC
        byte[] bytes47MAC = Arrays.copyOfRange(btBytes, 47, 54);
        // Compares frame bytes 47-53 with buffer bytes 59-65 (seven bytes each) as hex strings;
        // true means they differ.
        return !HexUtil.bytesToHex(bytes47MAC).equals(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 59, 66)));
    }

    /**
     * @param location 写入的起始位置
     * @param data     需要插入的内容
     * @return 写入后的下一个位置
     */
    private static int writeBytes(int location, byte[] data) {
        // There is no bounds check of its own: writing past byte 83 throws
        // ArrayIndexOutOfBoundsException after the earlier bytes are already copied. Example:
        // location 1 with a six-byte MAC fills 1-6 and returns 7.
        for (byte currData : data) {
            qrData[location] = currData;
            location++;
        }
        return location;
    }

    /**
     * 计算数据按照LV协议的长度
     */
    private static int getLvLength(byte[] inCash) {
        // A non-null frame shorter than three bytes gives -1, which never equals an array length,
        // so both callers treat it as a length mismatch.
        if (inCash == null || inCash.length < 0x03) {
            return -1;
        }
        byte[] arr = Arrays.copyOfRange(inCash, 0, 2);
        String se = HexUtil.bytesToHex(arr);
        // The length field counts the type byte and payload, so the total is field + 2; for
        // example a frame starting 00 05 is 7 bytes long.
        int out = Integer.parseInt(se, 0x10) + 2;
        return out;
    }


    /**
     * 制作LV协议下的数据帧
     *
     * @param data 帧数据
     * @param type 命令类型
     * @return 生成符合LV协议下的数据帧
     */
    private static byte[] buildFrame(byte[] data, byte type) {
        // The frame is a two-byte big-endian length, then the type, then the data; the length
        // counts data plus the type byte. Example: 8 data bytes give 00 09, type and data, 11
        // bytes in total.
        byte[] outCash = new byte[0x03 + data.length];

        byte[] cashSec = HexUtil.hexToBytes(HexUtil.intToHex((data.length + 1)));
        if (cashSec.length == 1) {
            outCash[0x00] = 0;
            outCash[1] = cashSec[0];
        } else {
            outCash[0x00] = cashSec[0];
            outCash[1] = cashSec[1];
        }
        outCash[0x02] = type;
        System.arraycopy(data, 0, outCash, 3, data.length);
        return outCash;
    }

    /**
     * 33 蓝牙连接验证 二维码应用认证码比较
     *
     * @param inCash 需要解码的数组
     * @param flag   true: 比较前去掉末尾一个字节
     *               false: 不去掉
     */
    public static byte[] encodeAuthResponse(boolean flag, byte[] inCash) {
        // The declared LV length must equal the actual array length.
        int resultLength = getLvLength(inCash);
        if (resultLength != inCash.length) {
            LogUtil.e("MetroQrCodeOperator84",
                    ("33蓝牙连接认证失败  报文长度不匹配 总长度:" + inCash.length + "" + resultLength));
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 LV长度不一致");
        }
        if (inCash[0x02] != 0x33) {
            LogUtil.e("MetroQrCodeOperator84", "" + inCash[0x02]);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "");
        }
        // The payload starts after the 3-byte header and must be exactly the four auth bytes, so a
        // valid 0x33 frame is 7 bytes with flag false and 8 bytes with flag true.
        byte[] realDate;
        // flag为true时去掉末尾一个字节
        if (flag) {
            realDate = Arrays.copyOfRange(inCash, 3, inCash.length - 1);
        } else {
            realDate = Arrays.copyOfRange(inCash, 3, inCash.length);
        }
        // 本地二维码中存储的应用认证码
        byte[] qrDataAuthCodeBytes = Arrays.copyOfRange(qrData, 80, 84);
        // (4b) 闸机方请求到的应用认证码
        LogUtil.i("MetroQrCodeOperator84",
                ("33蓝牙连接认证 闸机发过来AuthCode:" + HexUtil.bytesToHex(realDate) + "") + HexUtil.bytesToHex(qrDataAuthCodeBytes));
        // Arrays.equals also fails when the payload length is not four.
        if (!Arrays.equals(qrDataAuthCodeBytes, realDate)) {
            LogUtil.e("MetroQrCodeOperator84", "33蓝牙连接认证失败 应用认证码不一致");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 应用认证码不一致");
        }
        // The reply carries the cert code from bytes 17-20 followed by its MAC under the process
        // key. With a four-byte MAC this is 00 09 34 plus eight bytes.
        byte[] factorMAC = Arrays.copyOfRange(qrData, 17, 21);
        byte[] computeAuthIdMAC = MacUtil.computeMac(processKey, new byte[]{0, 0, 0, 0, 0, 0, 0, 0}, factorMAC);
        // 认证码与其MAC拼接
        byte[] mabCode = new byte[factorMAC.length + computeAuthIdMAC.length];
        System.arraycopy(factorMAC, 0, mabCode, 0, factorMAC.length);
        System.arraycopy(computeAuthIdMAC, 0, mabCode, factorMAC.length, computeAuthIdMAC.length);
        // 制作LV协议格式数据
        return buildFrame(mabCode, (byte) 0x34);
    }

    /**
     * 31 交易指令校验，生成0x32应答帧
     *
     * @param inCash 需要验证的信息
     */
    public static byte[] verifyAndBuildResponse(byte[] inCash) {
        LogUtil.i("MetroQrCodeOperator84", "开始校验31数据：" + (HexUtil.bytesToHex(inCash)));
        // The reply body holds status, transaction type, current time and next refresh count. With
        // a four-byte time these fill bytes 0-7 and bytes 8-10 stay zero.
        byte[] returnDeal = new byte[11];
        // 应答状态：校验通过为0
        byte status = 0x00;
        // Every check below throws, and the catch turns any exception into FAIL_STATUS, so a
        // failed check still returns a 0x32 frame instead of throwing.
        try {
            int resultLength = getLvLength(inCash);
            if (inCash.length != resultLength) {
                LogUtil.e("MetroQrCodeOperator84", "31校验失败  报文长度不匹配 总长度:" + inCash.length + "" + resultLength);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "31当前回写数据报文长度异常 请检查");
            }
            if (0x31 != inCash[0x02]) {
                LogUtil.e("MetroQrCodeOperator84", "" + HexUtil.bytesToHex(inCash));
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "");
            }
            byte[] maclntity0 = Arrays.copyOfRange(inCash, 4, 6);
            byte[] maclnerSime0 = Arrays.copyOfRange(inCash, 6, 8);
            byte[] flag16Bytes = Arrays.copyOfRange(inCash, 48, 50);
            String maclntity = HexUtil.bytesToHex(maclntity0);
            String maclnerSime = HexUtil.bytesToHex(maclnerSime0);
            String flag16 = HexUtil.bytesToHex(flag16Bytes);
            isMacChanged(inCash);
            // The frame's MAC runs from byte 56 to the end and covers bytes 3-55, that is,
            // everything after the type byte up to the MAC.
            byte[] macData = Arrays.copyOfRange(inCash, 56, inCash.length);
            byte[] mac31 = Arrays.copyOfRange(inCash, 3, 56);
            String prCodeReadBlock = HexUtil.bytesToHex(macData);
            String qrCodeComputMAC = HexUtil.bytesToHex(MacUtil.computeMac(processKey, new byte[]{0, 0, 0, 0, 0, 0, 0, 0}, mac31));
            if (!prCodeReadBlock.equals(qrCodeComputMAC)) {
                LogUtil.e("MetroQrCodeOperator84", "31数据参数MAC校验出错 请检查 计算二维码得到MAC:" + qrCodeComputMAC + "" + prCodeReadBlock);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "");
            }
            // Only transaction types 0x6a, 0x6b and 0x6c are accepted; this is checked after the
            // MAC.
            byte firestLeve = inCash[0x03];
            if (0x6a != firestLeve && 0x6b != firestLeve && 0x6c != firestLeve) {
                LogUtil.e("MetroQrCodeOperator84", "31无法识别的交易类型 类型:" + HexUtil.bytesToHex(new byte[]{}));
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "31无法识别的交易类型");
            }
            // The gate must echo the current counter in bytes 45-46, so a count taken from an
            // older code fails.
            int localRefreshCount = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)), radix);
            int cmd31Currence = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(inCash, 45, 47)), radix);
            LogUtil.i("MetroQrCodeOperator84", "本地二维码刷新次数:" + localRefreshCount + ",31命令中刷新次数:" + cmd31Currence);

            if (localRefreshCount != cmd31Currence) {
                // 二维码不一致
                LogUtil.e("MetroQrCodeOperator84", "二维码刷新次数不一致 无法写入应用区数据");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "二维码刷新次数不一致 无法写入应用区数据");
            }
        } catch (Exception e) {
            LogUtil.e("MetroQrCodeOperator84", "" + e.getMessage());
            status = ProtocolConstants.FAIL_STATUS;
        } finally {
            // Runs on success and failure alike. Byte 1 echoes the transaction type, or 0 when the
            // frame is too short.
            returnDeal[0x00] = status;
            returnDeal[1] = inCash.length > 0x03 ? inCash[0x03] : 0;
            int offset = 0x02;
            // This holds the current time in seconds.
            byte[] currMillis = HexUtil.hexToBytes(HexUtil.intToHex((HexUtil.currentTimeSeconds())));
            for (byte currByte : currMillis) {
                returnDeal[offset] = currByte;
                offset++;
            }
            // Reports the stored count plus one; for example 5 is sent as 00 06, the value a
            // following writeRecord reaches when its record carries count 5 at bytes 45-46.
            int refreshCounts = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)), radix);
            byte[] cashSec = HexUtil.hexToBytes(HexUtil.intToHex(refreshCounts + 1));
            if (cashSec.length == 1) {
                returnDeal[offset] = 0;
                returnDeal[offset + 1] = cashSec[0x00];
            } else if (cashSec.length == 2) {
                returnDeal[offset] = cashSec[0x00];
                returnDeal[offset + 1] = cashSec[0x01];
            } else {
                LogUtil.e("MetroQrCodeOperator84", "");
                // Unlike the checks above, this throw comes from the finally block and escapes the
                // method.
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "");
            }
        }
        // 制作LV协议格式数据，并将结果返回
        byte[] resultBytes = buildFrame(returnDeal, (byte) 0x32);
        LogUtil.i("MetroQrCodeOperator84", "" + HexUtil.bytesToHex(resultBytes));
        return resultBytes;
    }

    /**
     * Copies saveData bytes 16-55 to buffer bytes 28-67 (offset +12). A 0x31 frame's count at
     * 45-46 therefore lands on 57-58, and its bytes 47-53 land on 59-65.
     */
    public static void writeRecord(byte[] saveData) {
        // 写入交易记录(进站或者出站)
        byte[] cmdData = Arrays.copyOfRange(saveData, 16, 56);
        writeBytes(28, cmdData);
        // This is a write-back refresh: it is checked against the full expiry and increments the
        // counter just copied in.
        validateAndRefresh(true, true);
        // Recomputes the auth code because bytes 28-71 have changed.
        computeAuthCode();
    }

    /**
     * Returns the card type byte at 27 as hex.
     */
    public static String getCardTypeHex() {
        byte[] cardType = Arrays.copyOfRange(qrData, 27, 28);
        return HexUtil.bytesToHex(cardType);
    }

    /**
     * Builds and logs a read-only text dump of every field. Times are shown with 8 hours
     * subtracted from epoch milliseconds, as in validateAndRefresh's log.
     */
    public static String describe() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        StringBuilder qrMacAdap = new StringBuilder();
        String mab = HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 1, 7));
        // For each hex digit of the MAC string except the last, appends the digit's value minus 6;
        // 'A' gives 4 and '0' gives -6, so a 12-digit MAC yields 11 numbers.
        for (int i = 0; i < mab.length() - 1; i++) {
            qrMacAdap.append(Integer.parseInt(mab.substring(i, i + 1), 16) - 6);
        }
        String text = "";
        text = text + "\n";
        text = text + ("手机操作系统：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 0, 0x01)) + "\n");
        text = text + ("手机蓝牙MAC地址：" + mab + qrMacAdap + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 7, 17)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 17, 21)) + "\n");
        text = text + ("发卡方认证MAC：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 21, 25)) + "\n");
        text = text + ("");
        text = text + ("当前车站位置：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 25, 27)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 27, 28)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 28, 29)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 29, 33)) + "\n");
        text = text + ("进站交易时间：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 33, 37)) + "" +
                sdf.format(new Date(Long.valueOf(Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 33, 37)), 0x10)) * 1000L - 3600 * 8 * 1000L)) + "\n");
        text = text + ("出站轨道交通终端编号：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 37, 41)) + "\n");
        text = text + ("出站交易时间：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 41, 45)) + "" +
                sdf.format(new Date((Long.valueOf(Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 41, 45)), 0x10)) * 1000L) - 3600 * 8 * 1000L)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 45, 47)) + "\n");
        text = text + ("当月累计金额：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 47, 51)) + "\n");
        text = text + ("当月累计次数：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 51, 53)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 53, 57)) + "\n");
        text = text + ("申请有效内二维码生成次数：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)) + "\n");
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 59, 68)));
        text = text + ("");
        text = text + ("二维码有效期：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 68, 72)) + "\n");//(4字节)申请二维码有效期时间
        text = text + ("" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 72, 80)) + "\n");
        text = text + ("应用认证码：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 80, 84)) + "\n");


        text = text + "-------------  已减去了8小时  手机真正时间  -------------\n";
        // The request time comes from bytes 72-75, the same value validateAndRefresh parses as
        // serverTime.
        int yuanshi2 = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 72, 76)), 16);
        Long longTime = ((long) yuanshi2) * 1000 - 8 * 3600 * 1000;
        text = text + "本地请求时间：" + sdf.format(new Date(longTime)) + "\n";
        byte[] factorMAC = new byte[2];
        factorMAC[0] = qrData[78];
        factorMAC[1] = qrData[78 + 1];
        String factorSecondStr = HexUtil.bytesToHexString(factorMAC);
        int spacing = Integer.parseInt(factorSecondStr, 0x10);
        text = text + "分散因子时间(单位:分)：" + spacing + "\n";
        // Mirrors minusRefreshValidTime in milliseconds; for example 60 minutes and qrInterval 30
        // put it 3,570 seconds after the request time.
        Long longTime2 = longTime + 60 * spacing * 1000 - (qrInterval) * 1000;
        text = text + "二维码过期时间(减去了刷新时间)：" + sdf.format(new Date(longTime2)) + "\n";


        text = text + "-------------------------------------------------------";
        LogUtil.i("MetroQrCodeOperator84", text);
        return text;
    }

    /**
     * Copies all of saveData from byte 28, so up to 56 bytes fit; longer input throws partway with
     * earlier bytes already written. A 56-byte input also overwrites 80-83, which computeAuthCode
     * then replaces.
     */
    public static void writeRecordFull(byte[] saveData) {
        LogUtil.i("MetroQrCodeOperator84", "" + HexUtil.bytesToHex(saveData));
        writeBytes(28, Arrays.copyOfRange(saveData, 0, saveData.length));
        validateAndRefresh(true, true);
        computeAuthCode();
    }
}
