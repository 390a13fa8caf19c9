/*
 * Wraps two InterfaceSafeApi requests, the decrypt-offset lookup and the URL whitelist check, in
 * LiveData for callers. Each kind of request keeps its own Disposable, so a new call cancels the
 * unfinished previous one. Each also keeps its own MutableLiveData field, returned on every call,
 * so observers see later results as well. Results and errors arrive on the main thread, which
 * setValue requires, and release disposes all requests at once.
 */
package com.zentevio.qdmetro.module.common.verify;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.CheckUrlBean;
import com.zentevio.qdmetro.bean.DecryptOffsetBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.InterfaceSafeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.utils.RSAEncrypt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.URL;
import java.security.MessageDigest;

public class InterfaceSafeRepository extends BaseRepository {

    public final static String TAG = "InterfaceSafeRepository";

    private InterfaceSafeApi interfaceSafeApi;

    public InterfaceSafeRepository() {
        interfaceSafeApi = generateApi(InterfaceSafeApi.class);
    }

    private Disposable offsetDisposable;    // 获取偏移量
    private Disposable checkWhiteUrlDisposable; // 检查支付的url
    /**
     * After release disposes this composite, any disposable added later is disposed immediately,
     * so requests made after release are cancelled.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<ApiResponse<CheckUrlBean>> checkWhiteUrlLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<DecryptOffsetBean>> offsetLiveData = new MutableLiveData<>();

    // 获取偏移量
    public LiveData<ApiResponse<DecryptOffsetBean>> getDecryptOffset(boolean isqrcode, boolean isActivity, String id) {

        // Cancels the previous offset request so that a slower older reply cannot overwrite the
        // newer one.
        checkAndDispose(offsetDisposable);

        offsetDisposable = interfaceSafeApi.getDecryptOffset(isqrcode, isActivity, id)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(decryptOffsetBeanApiResponse
                        -> offsetLiveData.setValue(decryptOffsetBeanApiResponse), throwable -> {
                    // Network or API failures become an error ApiResponse in the same LiveData
                    // instead of being thrown.
                    ApiResponse<DecryptOffsetBean> errorResponse = getErrorResponse(throwable);
                    offsetLiveData.setValue(errorResponse);
                });

        compositeDisposable.add(offsetDisposable);

        return offsetLiveData;
    }

    /**
     * 检查支付，加白名单逻辑
     */
    public LiveData<ApiResponse<CheckUrlBean>> checkWhiteUrl(String urlString) {
        checkAndDispose(checkWhiteUrlDisposable);

        String domainHost;
        String signStr;

        // Any failure in this block, for example a malformed URL, sets a parse-error response
        // synchronously, and no request is sent.
        try {
            // 解析域名
            URL url = new URL(urlString);
            domainHost = url.getHost();

            // 求出MD5值
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Result = md5.digest(domainHost.getBytes("UTF-8"));
            StringBuilder md5Builder = new StringBuilder();
            for (byte b : md5Result) {
                // Masking turns a signed byte into 0 to 255, so -1 prints as "ff" rather than
                // "ffffffff". Single-digit values such as 10 ("a") are padded to "0a", giving 32
                // hex characters per digest.
                int value = b & 0xff;
                String str = Integer.toHexString(value);
                if (str.length() == 1) {
                    md5Builder.append("0").append(str);
                } else {
                    md5Builder.append(str);
                }
            }

            // 拼接MD5摘要与域名，再求一次MD5
            StringBuilder sha256ToBuilder = new StringBuilder(md5Builder.toString()).append(domainHost);
            // The same MessageDigest is reused; digest() resets it, so this hashes only the hex
            // text followed by the host. The sign is therefore hex(MD5(hex(MD5(host)) + host)).
            byte[] sha256Result = md5.digest(sha256ToBuilder.toString().getBytes("UTF-8"));

            StringBuilder sha256Builder = new StringBuilder();
            for (byte b : sha256Result) {
                int value = b & 0xff;
                String str = Integer.toHexString(value);
                if (str.length() == 1) {
                    sha256Builder.append("0").append(str);
                } else {
                    sha256Builder.append(str);
                }
            }

            // Integer.toHexString already yields lowercase, so toLowerCase leaves the value
            // unchanged.
            signStr = sha256Builder.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            ApiResponse<CheckUrlBean> errorResponse = getParseErrorResponse();
            checkWhiteUrlLiveData.setValue(errorResponse);
            return checkWhiteUrlLiveData;
        }

        checkWhiteUrlDisposable = interfaceSafeApi.checkWhiteUrl(domainHost, urlString, signStr)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    // Only a successful reply that carries data is checked; failure replies and
                    // empty data pass through unchanged with isSafe left true.
                    boolean isSafe = true;  // 默认是安全的
                    // 成功返回的数据必须带有签名并通过校验，没有签名的不放行
                    if (response.isSuccess()
                            && response.getData() != null) {
                        CheckUrlBean checkUrlBean = response.getData();
                        if (TextUtils.isEmpty(checkUrlBean.getSign())) {
                            isSafe = false;
                        } else {
                            try {
                                // The signed message is the host followed by "1" or "0" from the
                                // flag, verified against the bundled server public key; a reply
                                // whose flag does not match its signature fails.
                                isSafe = RSAEncrypt.sha256Verify(new StringBuilder(domainHost)
                                                .append(checkUrlBean.isFlag() ? "1" : "0").toString(),
                                        checkUrlBean.getSign(), InterfaceSafeConstant.APP_SERVER_PUB_KEY);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isSafe = false;
                            }
                        }
                    }

                    // 如果安全，成功把数据返回，其它返回错误
                    if (isSafe) {
                        checkWhiteUrlLiveData.setValue(response);
                    } else {
                        // A missing or invalid signature is reported as a parse error, and the
                        // server's data is not passed on.
                        ApiResponse<CheckUrlBean> errorResponse = getParseErrorResponse();
                        checkWhiteUrlLiveData.setValue(errorResponse);
                    }
                }, throwable -> {
                    ApiResponse<CheckUrlBean> errorResponse = getErrorResponse(throwable);
                    checkWhiteUrlLiveData.setValue(errorResponse);
                });

        compositeDisposable.add(checkWhiteUrlDisposable);

        return checkWhiteUrlLiveData;
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
