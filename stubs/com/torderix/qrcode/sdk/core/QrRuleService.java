// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): a plain stand-in of its rule service.
// The code platform cannot be reached, so a query answers "unavailable" (code -1), which asks for
// no authorisation and reports nothing.
package com.torderix.qrcode.sdk.core;

import com.torderix.qrcode.sdk.util.result.RuleResult;

public class QrRuleService {

    public static RuleResult queryRule(String userId, String cityId, String serviceScope) {
        return new RuleResult(-1, "发码规则服务不可用");
    }

    public static boolean needSessionAuth(String userId) {
        return false;
    }
}
