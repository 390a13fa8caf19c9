// Stand-in for the BWT transit-code SDK (com.torderix.yisdk): a plain stand-in of its entry; it keeps no cache, so clearing it has nothing to do.
package com.torderix.yisdk;

public class BwtYiiSdk {

    private static final BwtYiiSdk INSTANCE = new BwtYiiSdk();

    public static BwtYiiSdk getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
    }
}
