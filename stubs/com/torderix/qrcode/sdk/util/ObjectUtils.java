// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): its null check.
package com.torderix.qrcode.sdk.util;

public class ObjectUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }
}
