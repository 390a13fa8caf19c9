package com.zentevio.qdmetro.module.common.verify;

/**
 * @Description: 接口安全常量类
 */
public class InterfaceSafeConstant {

    // 公钥
    public static final String APP_SERVER_PUB_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB";

    // 私钥
    public static final String APP_SERVER_PRI_KEY = "YOUR_APP_SERVER_PRIVATE_KEY";

    // 密钥
    public static final String COMMON_AES_KEY = "YOUR_COMMON_AES_KEY";

    // 偏移量
    public static final String COMMON_AES_OFFSET = "YOUR_COMMON_AES_OFFSET";

    // 用户登录密钥
    public static final String LOGIN_AES_KEY = "YOUR_LOGIN_AES_KEY";

}
