// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): the bank's server addresses. The
// bank's app store cannot be reached; its host is a placeholder.
package com.symetor.framework.config;

public class CcbAddress {

    public static String getCcbStoreUpdateHost() {
        return "https://store.bank.example";
    }
}
