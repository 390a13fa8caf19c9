// Stand-in for Alipay's embedded transit-code SDK (com.alipay.android.phone.inside): the outcome of a code request.
package com.alipay.android.phone.inside.api.result.traffic;

public enum UnifyTrafficGenCode {
    SUCCESS, FAILED, PARAMS_ILLEGAL
}
