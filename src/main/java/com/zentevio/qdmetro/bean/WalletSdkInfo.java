/*
 * Holds the wallet service settings and per-user wallet state as plain fields with getters and
 * setters, and is Serializable so it can be passed between components. The user profile is not
 * stored directly: it arrives as the AES-encrypted baseInfo string, and getUserInfo decrypts and
 * parses it on first call, then keeps the parsed object. The balance object is set separately
 * through setFinance. Several read-only identifiers and a detection endpoint are fixed by field
 * initializers and have getters but no setters.
 */
package com.zentevio.qdmetro.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.zentevio.qdmetro.utils.AESEncrypt;

import java.io.Serializable;

/**
 * 钱包SDK相关信息
 * 钱包服务信息
 */
public class WalletSdkInfo implements Serializable {

    /********************** 钱包服务的信息 **************************/
    //AppKey 身份标识
    private String appKey;
    //分配的公钥Url
    private String bPublicUrl;
    //分配的公钥
    private String bPublicKey;
    //公钥
    private String sPublicKey;
    //公钥Url
    private String sPublicUrl;
    //刷脸分配的key
    private String livenessKey;
    //ocr分配的key
    private String ocrKey;
    //产品号
    private String productId;
    //第三方平台的Id
    private String thirdPlatformId;
    //用户在第三方系统里面的id
    private String thirdPlatformUserId;

    /********************* 钱包参数信息 **************************/
    //是否开通刷脸支付
    private String isOpenFacePay;
    //项目类型
    private String svcId;
    //资金账户是否开通
    private String fundAccount;
    /**
     * Three generic opening flags kept as strings; the shown code only copies them in and out,
     * with no parsing or defaults.
     */
    private String openTag1;
    private String openTag2;
    private String openTag3;
    //补填用户信息
    private String fillClientInfoFrom;
    private String invitePhone; //邀请码

    //钱包用户信息--
    //加密字符，使用AES算法
    private String baseInfo;

    /************************ 钱包的登录信息以及OCR用户信息 ***********************/
    private WalletSdkUserInfo userInfo;  //baseInfo进行Aes解密后的钱包用户信息


    /************************ 余额查询返回的钱包余额信息 ***********************/
    private WalletSdkFinanceInfo finance;

    //其他信息--
    //ocr扫描的Id
    @Expose(serialize = false)
    private final String openWalletScanId = "Main1_6610";        //开通钱包
    @Expose(serialize = false)
    private final String fillClientInfoScanId = "Main6_6610";   //补填信息
    @Expose(serialize = false)
    private final String bankManageScanId = "Main4_6610";       //银行卡管理
    @Expose(serialize = false)
    private final String jiJinChuHaiScanId = "MainZZDT";
    //活体检测的Url
    @Expose(serialize = false)
    private final String liveNessTestDetectUrl = "http://203.0.113.10:8801";

    /**
     * Only the eight service credential fields start as empty strings. The third-party ids, wallet
     * parameters, baseInfo, userInfo and finance start as null, so callers must null-check those.
     */
    public WalletSdkInfo() {
        appKey = "";
        bPublicUrl = "";
        bPublicKey = "";
        sPublicKey = "";
        sPublicUrl = "";
        livenessKey = "";
        ocrKey = "";
        productId = "";
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getbPublicUrl() {
        return bPublicUrl;
    }

    public void setbPublicUrl(String bPublicUrl) {
        this.bPublicUrl = bPublicUrl;
    }

    public String getbPublicKey() {
        return bPublicKey;
    }

    public void setbPublicKey(String bPublicKey) {
        this.bPublicKey = bPublicKey;
    }

    public String getsPublicKey() {
        return sPublicKey;
    }

    public void setsPublicKey(String sPublicKey) {
        this.sPublicKey = sPublicKey;
    }

    public String getsPublicUrl() {
        return sPublicUrl;
    }

    public void setsPublicUrl(String sPublicUrl) {
        this.sPublicUrl = sPublicUrl;
    }

    public String getLivenessKey() {
        return livenessKey;
    }

    public void setLivenessKey(String livenessKey) {
        this.livenessKey = livenessKey;
    }

    public String getOcrKey() {
        return ocrKey;
    }

    public void setOcrKey(String ocrKey) {
        this.ocrKey = ocrKey;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getThirdPlatformId() {
        return thirdPlatformId;
    }

    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public String getThirdPlatformUserId() {
        return thirdPlatformUserId;
    }

    public void setThirdPlatformUserId(String thirdPlatformUserId) {
        this.thirdPlatformUserId = thirdPlatformUserId;
    }

    public String getIsOpenFacePay() {
        return isOpenFacePay;
    }

    public void setIsOpenFacePay(String isOpenFacePay) {
        this.isOpenFacePay = isOpenFacePay;
    }

    public String getSvcId() {
        return svcId;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public String getOpenTag1() {
        return openTag1;
    }

    public void setOpenTag1(String openTag1) {
        this.openTag1 = openTag1;
    }

    public String getOpenTag2() {
        return openTag2;
    }

    public void setOpenTag2(String openTag2) {
        this.openTag2 = openTag2;
    }

    public String getOpenTag3() {
        return openTag3;
    }

    public void setOpenTag3(String openTag3) {
        this.openTag3 = openTag3;
    }

    public String getFillClientInfoFrom() {
        return fillClientInfoFrom;
    }

    public void setFillClientInfoFrom(String fillClientInfoFrom) {
        this.fillClientInfoFrom = fillClientInfoFrom;
    }

    public String getInvitePhone() {
        return invitePhone;
    }

    public void setInvitePhone(String invitePhone) {
        this.invitePhone = invitePhone;
    }

    public String getBaseInfo() {
        return baseInfo;
    }
    /**
     * Replacing the encrypted text does not reset the cached userInfo. After getUserInfo has
     * succeeded once, a new baseInfo is not decoded again.
     */
    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Lazily decodes baseInfo: AES decryption with the fixed key and IV yields JSON, which Gson
     * maps onto WalletSdkUserInfo. The result is cached in userInfo. When decryption or parsing
     * throws, the exception is printed and null is returned; because userInfo stays null, the next
     * call tries again.
     */
    public WalletSdkUserInfo getUserInfo() {
        if (userInfo == null) {
            try {
                // baseInfo 解密后为 JSON 格式的用户信息
                String jsonStr = AESEncrypt.decrypt(baseInfo, "AES_KEY_16_BYTES", "AES_IV__16_BYTES");
                // Gson returns null for empty JSON input. In that case nothing is cached and the
                // next call repeats the decryption.
                userInfo = new Gson().fromJson(jsonStr, WalletSdkUserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                userInfo = null;
            }
        }
        return userInfo;
    }

    public WalletSdkFinanceInfo getFinance() {
        return finance;
    }

    public void setFinance(WalletSdkFinanceInfo finance) {
        this.finance = finance;
    }

    /**
     * The scan-id getters return fixed values that pick the OCR scan flow for opening the wallet,
     * filling in client info, bank card management and one further flow; none of them can change
     * at runtime.
     */
    public String getBankManageScanId() {
        return bankManageScanId;
    }

    public String getFillClientInfoScanId() {
        return fillClientInfoScanId;
    }

    public String getJiJinChuHaiScanId() {
        return jiJinChuHaiScanId;
    }

    /**
     * Fixed endpoint for liveness detection; there is no setter, so changing it means editing the
     * field initializer.
     */
    public String getLiveNessTestDetectUrl() {
        return liveNessTestDetectUrl;
    }

    public String getOpenWalletScanId() {
        return openWalletScanId;
    }
}
