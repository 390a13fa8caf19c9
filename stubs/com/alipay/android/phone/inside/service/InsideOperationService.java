// Stand-in for Alipay's embedded transit-code SDK (com.alipay.android.phone.inside): a plain stand-in. Alipay's service is
// not here, so every request fails (and, as the SDK requires, it may not run on the main thread).
package com.alipay.android.phone.inside.service;

import android.content.Context;
import android.os.Looper;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.traffic.UnifyTrafficGenCode;

public class InsideOperationService {

    public static class RunInMainThreadException extends Exception {
        RunInMainThreadException() {
            super("startAction may not run on the main thread");
        }
    }

    private static final InsideOperationService INSTANCE = new InsideOperationService();

    public static InsideOperationService getInstance() {
        return INSTANCE;
    }

    public OperationResult startAction(Context context, Object model) throws RunInMainThreadException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RunInMainThreadException();
        }
        return new OperationResult<>(UnifyTrafficGenCode.FAILED, null);
    }
}
