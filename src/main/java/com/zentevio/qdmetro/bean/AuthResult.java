/*
 * Parses the raw map in the constructor and keeps only resultStatus, result_code and auth_code;
 * every other pair is dropped.
 */
package com.zentevio.qdmetro.bean;

import java.util.Map;

/**
 * Alipay authorisation result. The map holds resultStatus and result; result is a list of
 * key=value pairs joined by '&' (auth_code, result_code ...), whose values may be quoted.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map or a missing result leaves the remaining fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // For example, auth_code="abc"&result_code="200" with removeBrackets true gives authCode
        // abc and resultCode 200. Pairs without '=' are skipped, and "a=b=c" keeps "b=c" as its
        // value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Strips one pair of quotes only when both ends have one; a lone quote is kept.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // If a key appears more than once, the last one wins.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
