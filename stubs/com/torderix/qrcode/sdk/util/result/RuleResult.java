// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): the answer of a rule query.
package com.torderix.qrcode.sdk.util.result;

public class RuleResult {

    public final long code;
    public final String message;

    public RuleResult(long code, String message) {
        this.code = code;
        this.message = message;
    }
}
