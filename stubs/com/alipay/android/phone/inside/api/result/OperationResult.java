// Stand-in for Alipay's embedded transit-code SDK (com.alipay.android.phone.inside): a request's outcome code and result text.
package com.alipay.android.phone.inside.api.result;

public class OperationResult<T> {

    private final T code;
    private final String result;

    public OperationResult(T code, String result) {
        this.code = code;
        this.result = result;
    }

    public T getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
