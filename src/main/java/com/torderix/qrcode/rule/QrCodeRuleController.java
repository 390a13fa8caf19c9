/*
 * Decides, from the rule that QrRuleService.queryRule reports, whether QR code generation may go
 * ahead and, if not, which authorization step runs before the caller's ResultCallback is told the
 * outcome. Empty user, city and scope arguments are filled from DataHelper. Code 0 succeeds at
 * once; codes 2 and 3 start either a session authorization or a QR code authorization, each queued
 * on its own TaskChain. The session path and the scope path re-enter syncQrCodeRuleWithScope on
 * success, so the rule is queried again, while the city-level QR code authorization reports
 * success directly.
 */
package com.torderix.qrcode.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torderix.qrcode.sdk.callback.AuthCallback;
import com.torderix.qrcode.sdk.callback.AuthParams;
import com.torderix.qrcode.sdk.callback.ResultCallback;
import com.torderix.qrcode.sdk.core.QrCodeAuthManager;
import com.torderix.qrcode.sdk.core.QrRuleService;
import com.torderix.qrcode.sdk.core.SdkContext;
import com.torderix.data.DataHelper;
import com.torderix.qrcode.sdk.function.Callbacks;
import com.torderix.qrcode.sdk.util.Logger;
import com.torderix.qrcode.sdk.util.ObjectUtils;
import com.torderix.qrcode.sdk.util.TaskChain;
import com.torderix.qrcode.sdk.util.result.RuleResult;

public class QrCodeRuleController {
    private static QrCodeRuleController ins;

    /**
     * Creates the shared instance on the first call and reuses it afterwards.
     */
    public static QrCodeRuleController getInstance() {
        if (null == ins) {
            ins = new QrCodeRuleController();
        }
        return ins;
    }

    private static void logInfo(String info) {
        Logger.i("ControllerQrRule: " + info);
    }

    /**
     * The callback gets errorCode with a fixed failure message instead of errorMsg; errorMsg and
     * needGetAuth only reach the log.
     */
    private static void notifyQrAuthFailed(final String TAG
            , final ResultCallback callback
            , final Boolean needGetAuth, final String errorCode, final String errorMsg
    ) {
        logInfo(String.format("~~~~~ performQrCodeAuth. <TAG:%s> Failed... value: [needSessionAuth:%s, errorCode:%s, errorMsg:%s]", TAG, needGetAuth + "", errorCode + "", errorMsg + ""));
        logInfo(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[needSessionAuth:%s, errorCode:%s, errorMsg:%s]", TAG, needGetAuth + "", errorCode + "", errorMsg + ""));
        if (!ObjectUtils.isNull(callback)) {
            callback.onFailure(errorCode, "发码授权失败");
        }
    }

    private static void notifySessionAuthFailed(final String TAG
            , final ResultCallback callback
            , final String errorCode, final String errorMsg
    ) {
        logInfo(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> Failed... result [errorCode:%s, desc:%s]", TAG, errorCode + "", errorMsg + ""));
        logInfo(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[errorCode:%s ,errorMsg:%s]", TAG, errorCode + "", errorMsg + ""));
        if (!ObjectUtils.isNull(callback)) {
            callback.onFailure(errorCode, errorMsg);
        }
    }

    /**
     * Session authorization path: on success, onSessionAuthSuccess re-runs the rule sync; on
     * failure, notifySessionAuthFailed reports the error.
     */
    private void authorizeForCity(final String userId, final String cityId
            , @NonNull AuthParams authParams, final ResultCallback callback
            , final String TAG) {
        logInfo(String.format("----- sessionAuthForGetCity. <TAG:%s> param: [userId:%s, cityId:%s]", TAG, userId, cityId));

        final Runnable successSessionAuth = () -> onSessionAuthSuccess(TAG, userId, cityId, authParams, callback);
        Callbacks.StringPairConsumer<String, String> failureSessionAuth = (errorCode, errorMsg) -> notifySessionAuthFailed(TAG, callback, errorCode, errorMsg);

        // The failure consumer is wrapped by the same TaskChain that then queues the authorization
        // step, and start launches the chain.
        TaskChain taskChain = new TaskChain(0);
        final Callbacks.StringPairConsumer<String, String> wrappedFailureSessionAuth = taskChain.wrap(failureSessionAuth);
        taskChain.then(() -> doSessionAuth(TAG, userId, cityId, authParams,
                successSessionAuth, wrappedFailureSessionAuth)).start();
    }

    private void onSessionAuthSuccess(final String TAG, final String userId, final String cityId
            , final AuthParams authParams, final ResultCallback callback) {
        logInfo(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> Success...", TAG));
        // Uses the service scope currently stored in DataHelper, not one passed by the earlier
        // call.
        syncQrCodeRuleWithScope(userId, cityId, DataHelper.getServiceScope(), authParams, callback, TAG);
    }

    private static void doSessionAuth(final String TAG, final String userId, final String cityId
            , final AuthParams authParams
            , final Runnable successSessionAuth
            , final Callbacks.StringPairConsumer<String, String> failureSessionAuth) {

        logInfo(String.format("~~~~~ sessionAuthForRrQule. <TAG:%s> do...", TAG));
        Logger.authorize(userId, cityId, authParams, successSessionAuth, failureSessionAuth, TAG);
    }

    /**
     * Continuation for the scope path: runs the full sync again with the same arguments, so the
     * rule is checked again after authorization.
     */
    private void retrySyncQrCodeRule(final String TAG, final String userId, final String cityId, final String serviceScope, final AuthParams authParams, final ResultCallback callback) {
        logInfo(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> Success...", TAG));
        syncQrCodeRuleWithScope(userId, cityId, serviceScope, authParams, callback, TAG);
    }

    private static void doQrCodeAuth(final String TAG, final String userId, final String cityId, final String serviceScope
            , final AuthParams authParams, final Runnable runnable
            , final Callbacks.TriConsumer<Boolean, String, String> onFailure) {
        logInfo(String.format("~~~~~ performQrCodeAuth. <TAG:%s> do...", TAG));
        // This Logger.authorize overload also takes serviceScope and TAG, and a three-argument
        // failure consumer whose first value is forwarded as needGetAuth.
        Logger.authorize(userId, cityId, serviceScope, TAG, authParams, runnable, onFailure);
    }

    /**
     * Queries the rule again only to log its message, then reports success.
     */
    private static void onQrCodeAuthSuccess(String TAG, String userId, String cityId, String serviceScope, ResultCallback callback) {
        logInfo(String.format("<<< synQrCodeRule ^_^. <TAG:%s>~~~~~ Success by performQrCodeAuth.  ", TAG));
        logInfo(String.format(
                "And Then <TAG:%s> ... QrCodeAuth result is:{ %s }  param:[ userId:%s,cityId:%s,serviceScope:%s]",
                TAG, QrRuleService.queryRule(userId, cityId, serviceScope).message, userId, cityId, serviceScope));
        if (!ObjectUtils.isNull(callback)) {
            callback.onSuccess();
        }
    }

    /**
     * Adapts QrCodeAuthManager's AuthCallback to the given runnable and consumer; onRetry is
     * treated like onSuccess and runs the same continuation.
     */
    private synchronized void requestQrCodeAuth(final String userId, final String cityId, final String serviceScope
            , final String TAG
            , @NonNull final Runnable successQrCodeAuth
            , final Callbacks.StringPairConsumer<String, String> failureQrCodeAuth) {
        QrCodeAuthManager.getInstance().requestAuth(userId, cityId, serviceScope
                , TAG, new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        successQrCodeAuth.run();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        failureQrCodeAuth.accept(errorCode, errorMessage);
                    }

                    @Override
                    public void onRetry() {
                        successQrCodeAuth.run();
                    }
                });
    }

    /**
     * Passes errorMsg through unchanged, unlike notifyQrAuthFailed.
     */
    private static void notifySyncRuleFailed(String TAG, ResultCallback callback, String errorCode, String errorMsg) {
        logInfo(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> Failed... result [errorCode:%s, desc:%s]", TAG, errorCode, errorMsg));
        logInfo(String.format("<<< synQrCodeRule >_<|||. <TAG:%s> onError failed, value:[errorCode:%s ,errorMsg:%s]", TAG, errorCode, errorMsg));
        if (!ObjectUtils.isNull(callback)) {
            callback.onFailure(errorCode, errorMsg);
        }
    }

    /**
     * Code 2 path when needSessionAuth is true: QR code authorization through doQrCodeAuth, whose
     * success reports onSuccess without checking the rule again.
     */
    private void authorizeSyncForCity(String userId, String cityId, String serviceScope
            , @NonNull AuthParams authParams, ResultCallback callback, String TAG) {
        final Runnable successQrCodeAuth = () -> onQrCodeAuthSuccess(TAG, userId, cityId, serviceScope, callback);
        Callbacks.TriConsumer<Boolean, String, String> failureQrCodeAuth = (needSession, errorCode, errorMsg) -> notifyQrAuthFailed(TAG, callback, needSession, errorCode, errorMsg);

        TaskChain taskChain = new TaskChain(0);
        final Callbacks.TriConsumer<Boolean, String, String> wrappedFailureQrCodeAuth = taskChain.wrap(failureQrCodeAuth);
        taskChain.then(() -> doQrCodeAuth(TAG, userId, cityId, serviceScope, authParams,
                successQrCodeAuth, wrappedFailureQrCodeAuth)).start();
    }

    private void startSyncQrCodeAuth(String TAG, String userId, String cityId, String serviceScope,
                                     Runnable successQrCodeAuth, Callbacks.StringPairConsumer<String, String> failureQrCodeAuth) {
        logInfo(String.format("~~~~~ performSyncQrCodeRule. <TAG:%s> do...", TAG));
        requestQrCodeAuth(userId, cityId, serviceScope, TAG, successQrCodeAuth, failureQrCodeAuth);
    }

    /**
     * Code 3 path when needSessionAuth is true: authorization through QrCodeAuthManager, after
     * which success or retry re-runs the whole sync through retrySyncQrCodeRule.
     */
    private void authorizeSyncForScope(String userId, String cityId, String serviceScope
            , @NonNull AuthParams authParams, ResultCallback callback, String TAG) {
        logInfo(String.format("----- performSyncQrCodeRule. <TAG:%s> param: [userId:%s, cityId:%s,serviceScope:%s]", TAG, userId, cityId, serviceScope));

        final Runnable successQrCodeAuth = () -> retrySyncQrCodeRule(TAG, userId, cityId, serviceScope, authParams, callback);
        Callbacks.StringPairConsumer<String, String> failureQrCodeAuth = (errorCode, errorMsg) -> notifySyncRuleFailed(TAG, callback, errorCode, errorMsg);

        TaskChain taskChain = new TaskChain(0);
        final Callbacks.StringPairConsumer<String, String> wrappedFailureQrCodeAuth = taskChain.wrap(failureQrCodeAuth);
        taskChain.then(() -> startSyncQrCodeAuth(TAG, userId, cityId, serviceScope,
                successQrCodeAuth, wrappedFailureQrCodeAuth)).start();
    }

    /**
     * Builds a TAG from "synQrCodeRule-" and SdkContext.generateId() to trace this call through
     * the logs, and passes a null scope so the stored service scope is used.
     */
    public synchronized void syncQrCodeRule(String userId, String cityId, @NonNull AuthParams authinfo, ResultCallback callback){
        final StringBuffer TAG = new StringBuffer("synQrCodeRule-").append(SdkContext.generateId());
        logInfo(String.format(">>> synQrCodeRule. <TAG:%s> ", TAG));

        syncQrCodeRuleWithScope(userId, cityId, null, authinfo, callback, TAG.toString());
    }
    /**
     * 通过查询发码策略决定是否调用发码
     */
    public synchronized void syncQrCodeRuleWithScope(String userId, String cityId, String serviceScope, @NonNull AuthParams authParams, ResultCallback callback, String TAG) {
        Logger.i(String.format("----- synQrCodeRule.  param:[ userId:%s,cityId:%s,serviceScope:%s]", userId, cityId, serviceScope));
        // Empty arguments fall back to values stored by DataHelper, which throws if its storage
        // mode was never initialized.
        if (TextUtils.isEmpty(userId)) {
            userId = DataHelper.getUserId();
        }
        if (TextUtils.isEmpty(cityId)) {
            cityId = DataHelper.getCityId();
        }
        if (TextUtils.isEmpty(serviceScope)) {
            serviceScope = DataHelper.getServiceScope();
        }

        // Only codes 0, 2 and 3 are handled; any other code leaves the switch without calling the
        // callback.
        RuleResult value = QrRuleService.queryRule(userId, cityId, serviceScope);
        switch ((int) value.code) {
            // When needSessionAuth is false, codes 2 and 3 both take the session path
            // authorizeForCity; otherwise code 2 runs authorizeSyncForCity.
            case 2:
                if (!QrRuleService.needSessionAuth(userId)) {
                    authorizeForCity(userId, cityId, authParams, callback, TAG);
                } else {
                    authorizeSyncForCity(userId, cityId, serviceScope, authParams, callback, TAG);
                }
                break;
            case 0:
                logInfo(String.format("<<< synQrCodeRule ^_^. <TAG:%s> ... pass!!!with{ %s }  param:[ userId:%s,cityId:%s,serviceScope:%s]",
                        TAG, value.message, userId, cityId,
                        serviceScope));
                if (callback != null) {
                    callback.onSuccess();
                }
                break;
            // Same session check as code 2, but the other branch uses authorizeSyncForScope, which
            // checks the rule again after authorizing.
            case 3:
                if (!QrRuleService.needSessionAuth(userId)) {
                    authorizeForCity(userId, cityId, authParams, callback, TAG);
                } else {
                    authorizeSyncForScope(userId, cityId, serviceScope, authParams, callback, TAG);
                }
        }
    }
}
