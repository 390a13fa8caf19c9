/*
 * Sends one encrypted JSON request to a gateway endpoint and reports the decrypted reply through
 * an OnCallback. Each public method fixes a request path and hands its arguments to process.
 * process adds a timestamp and UUID to the caller's JSON, encrypts it with Constants.eSafe, and
 * wraps the ciphertext and the eSafe identifiers in an OkHttpReqParams body. It then posts that
 * body asynchronously with OkHttp. The reply is parsed as OkHttpRespParams: the success code leads
 * to decryption and success, and anything else leads to failure. Outcomes after the request is
 * enqueued arrive on OkHttp's background thread, not the caller's.
 */
package org.velsatia.eticket.utils;

import com.google.gson.Gson;
import com.zentevio.qdmetro.http.BackendSetting;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.velsatia.eticket.bean.OkHttpReqParams;
import org.velsatia.eticket.bean.OkHttpRespParams;

public class GatewayServiceUtils {
    /**
     * Builds, encrypts and enqueues the request, then returns before any network result. Only a
     * clientRequestStr that is not a valid JSON object escapes, as JSONException. Encryption and
     * scheme failures reach the callback synchronously on the caller's thread; every later outcome
     * comes from OkHttp's callback thread.
     */
    private  static  void process(final String sysCode, final String appName, final String mpCode, final String secVersion, final String baseUrl, final String port,
                          final String requestURI, final String clientRequestStr, final OnCallback callback) throws JSONException {
        //处理请求
        //加密
        long _timestamp=System.currentTimeMillis();
        // Formats the current time as 17 digits: four-digit year, then month, day, 24-hour hour,
        // minute and second, all zero-padded, followed by three-digit milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date=new Date(_timestamp);
        String timestamp = format.format(date);// 实时获取时间

        String uuid = UUID.randomUUID().toString();// 实时获取uuid

        // The timestamp and uuid are put into the caller's JSON before encryption, so they travel
        // inside the ciphertext, and any timestamp or uuid key already in the input is
        // overwritten. Input that is not a JSON object throws JSONException here, before anything
        // is sent.
        JSONObject jsonRequestService = new JSONObject(clientRequestStr);
        jsonRequestService.put("timestamp", timestamp);
        jsonRequestService.put("uuid", uuid);


        String inputParams = jsonRequestService.toString();
        LogUtil.d("TAG", "onRequestccbParams: "+requestURI);

        // Encrypts the whole stamped JSON. A null result and an empty result both end the call
        // with failure code 9999, and no request is made.
        String ccbParams = Constants.eSafe.tranEncrypt(inputParams);
        if (ccbParams == null) {
            LogUtil.d("TAG", "ccbParams==null");
            callback.failure("9999", "E路护航加密失败", null);
            return;
        }
        if (ccbParams.length() <= 0) {
            LogUtil.d("TAG", "eSafe.tranEncrypt error");
            callback.failure("9999", "E路护航加密失败", null);
            return;
        }

        //请求参数
        OkHttpReqParams reqParam = new OkHttpReqParams();
        // The outer body carries only these identifiers plus the ciphertext; the caller's plain
        // request fields reach the server only inside ccb_param.
        reqParam.setSys_code(Constants.eSafe.getSYS_CODE());
        reqParam.setApp_name(Constants.eSafe.getAPP_NAME());
        reqParam.setMp_code(Constants.eSafe.getMP_CODE());
        reqParam.setSec_version(Constants.eSafe.getVersion());
        reqParam.setCcb_param(ccbParams);

        Gson gson = new Gson();
        final String json = gson.toJson(reqParam);
        LogUtil.d("TAG", "onRequest:通讯请求 " + json);

            // Joins the parts exactly as given, baseUrl + ":" + port + requestURI. For example, a
            // baseUrl with scheme and host, port 8080 and path /usp_pay/tx/YFW001 give that
            // baseUrl followed by :8080/usp_pay/tx/YFW001. So baseUrl needs its scheme and no
            // trailing slash, and requestURI starts with a slash.
            String url = String.format("%s:%s%s", baseUrl,port, requestURI);
            LogUtil.d("TAG", "url:" + url);
            final OkHttpClient okHTTPClient;
            Request request;
            String contentType = "application/json; charset=UTF-8";
            MediaType mediaType = MediaType.parse(contentType);

        if (baseUrl!=null&&baseUrl.startsWith("http://")){
            okHTTPClient = new OkHttpClient.Builder().connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }else if (baseUrl!=null&&baseUrl.startsWith("https://")){
            okHTTPClient = new OkHttpClient().newBuilder()
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }else {
            callback.failure("0001", "协议不支持", null);
            return;
        }

        // RequestBody.create(MediaType, String) encodes the JSON with the charset named in the
        // media type, here UTF-8.
        request = new Request.Builder().url(url)
                    .post(RequestBody.create(mediaType, json))
                    .build();

            // The built URL is passed through BackendSetting.rewrite, so the URL it returns is the
            // one actually called, which can differ from the one logged above.
            request = request.newBuilder().url(BackendSetting.rewrite(request.url())).build();
            // enqueue returns at once; the methods below run later on OkHttp's dispatcher thread,
            // and callers that touch UI must switch threads themselves.
            okHTTPClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // Connection errors, timeouts and other I/O failures all map to code 0001,
                    // with the IOException passed along.
                    callback.failure("0001", "网络异常，请稍候重试", e);
                }

                @Override
                public void onResponse(Call call,
                        Response response) throws IOException {
                    LogUtil.d("TAG", requestURI + " ：onResponse:通讯应答 " + response.protocol() + ", " +
                            response.code() + ", " + response.message());
                    if (response == null) {
                        callback.failure("0001", "服务器无数据返回", null);
                        return;
                    }
                    // string() reads the whole body into memory and consumes it, so it can be read
                    // only once and the code below works from this copy.
                    String body = response.body().string();
                    LogUtil.i("TAG", "onResponse: " + body);

                    Gson gson = new Gson();
                    OkHttpRespParams respParams = null;
                    String responseBody = null;

                    try {
                        // Gson yields null for an empty body, which falls to the format-error
                        // branch. Malformed JSON throws and lands in the catch below with
                        // respParams still null.
                        respParams = gson.fromJson(body, OkHttpRespParams.class);
                        if (respParams != null) {
                            // Success requires an exact match with this twelve-character code, so
                            // a null error_code also counts as a failure. A non-empty server code
                            // is passed on with the server's message; otherwise 0001 is used.
                            if (!"000000000000".equals(respParams.getError_code())) {
                                LogUtil.d("TAG", "网关报错");
                                if (respParams.getError_code() != null && !"".equals(respParams.getError_code())) {
                                    callback.failure(respParams.getError_code(), respParams.getError_message(), null);
                                } else {
                                    callback.failure("0001", "网关报错", null);

                                }
                                return;
                            } else {
                                LogUtil.d("TAG", "网关成功");
                                // Only response_info is decrypted, and the decrypted text is what
                                // success receives.
                                String serverResponseStr = respParams.getResponse_info();
                                //解密
                                responseBody = Constants.eSafe.tranDecrypt(serverResponseStr);
                                LogUtil.d("TAG", "responseBody: "+responseBody);

                            }
                        } else {
                            callback.failure("0001", "服务器返回数据格式异常", null);
                            return;
                        }
                    } catch (final Exception e) {
                        // Reached when Gson throws or tranDecrypt throws. If respParams was
                        // parsed, its error_code wins even when it is the success code: a reply
                        // with error_code 000000000000 whose decryption throws reports failure
                        // with 000000000000. With no code, 0001 is sent with the exception
                        // message, where appending "" turns a null message into the text null.
                        LogUtil.d("TAG", "catch:" + e.getMessage());
                        if (respParams != null) {
                            if (respParams.getError_code() != null
                                    && !"".equals(respParams.getError_code())) {
                                callback.failure(respParams.getError_code(), respParams.getError_message(), e);
                            } else {
                                callback.failure("0001", e.getLocalizedMessage()+"", e);
                            }
                        } else {
                            callback.failure("0001", "服务器返回数据格式异常", e);
                        }
                        return;
                    }
                    // Reached only after the success code was matched and decryption did not
                    // throw.
                    callback.success(responseBody);
                }
            });
    }



    /**
     * Each public entry point below differs only in the fixed request path it gives to process;
     * all of them share the encryption, envelope and response handling.
     */
    public static void cxts01(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/CXTS01",json, callback);
        } catch (JSONException e) {
            // A JSONException from an invalid json argument is reported as code 999999999999 from
            // a newly started thread, not from the caller's thread, after this method has
            // returned.
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    /**
     * This method and faceUpdateImageInfo post to /subwayCloud paths rather than /usp_pay/tx, but
     * the request is built and answered the same way.
     */
    public static void faceStorage(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/subwayCloud/faceStorage.do",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }


    public static void faceUpdateImageInfo(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/subwayCloud/updateUserInfo.do",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void yfw001(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/YFW001",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void yfw002(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/YFW002",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void yfw003(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/YFW003",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void yfw009(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/YFW009",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void updateStatusNotify(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/KTTZ01",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void CXQF01(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/CXQF01",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }

    public static void YJBJ01(String sysCode,String appName,String mpCode,String secVersion,String baseUrl,String port,String json,OnCallback callback) {
        try {
            process(sysCode, appName, mpCode, secVersion, baseUrl, port,"/usp_pay/tx/YJBJ01",json, callback);
        } catch (JSONException e) {
            new Thread() {
                @Override
                public void run() {
                    callback.failure("999999999999" , "错误：" + e.getMessage(), e);
                }
            }.start();
        }
    }


    /**
     * Receives the outcome of one request. success gets the decrypted response_info. failure gets
     * a code (9999, 0001, 999999999999 or the server's error_code), a message, and the causing
     * exception, or null when there is none.
     */
    public interface OnCallback {
        void success(String respBody);

        void failure(String errorCode, String errorMessage, Throwable t);
    }
}
