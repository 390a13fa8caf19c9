/*
 * Adds a fixed set of client parameters to outgoing requests: token, platform, model, version,
 * device coding, language and system version. It can also compute an MD5 signature for some POST
 * bodies. GET requests get the parameters as query parameters, and form and multipart POST bodies
 * get them as leading fields. JSON bodies are built from them as a JSONObject. postRequestWrapper
 * first rebuilds the body with the common parameters and then hashes that merged body, so the
 * signature covers the added fields.
 */
package com.zentevio.qdmetro.http.interceptor;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.database.entity.AppInfoBean;
import com.zentevio.qdmetro.http.HttpConstant;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestHeader {
    /**
     * Holds no state, so each call simply returns a new instance.
     */
    public static ApiRequestHeader getInstance(){
        return new ApiRequestHeader();
    }

    private ApiRequestHeader(){}

    /**
     * get添加公用参数
     */
    public HttpUrl getRequestCommonParam(Request request) {
        HttpUrl.Builder builder = request.url().newBuilder();

        ArrayMap<String, String> entries = getCommonParams();
        if (null != entries && entries.size() > 0) {

            // ArrayMap indexes keys in hash order, so parameters are appended in that order rather
            // than in insertion order.
            for (int i = 0; i < entries.size(); i++) {
                String key = entries.keyAt(i);
                // addQueryParameter appends, so a key already present in the URL ends up there
                // twice rather than replaced.
                builder.addQueryParameter(key, entries.get(key));
            }
        }
        return builder.build();
    }



    /**
     * Returns the merged body and, when signing applies, the uppercase hex MD5 of its decoded
     * text. Every path that skips signing returns a wrapper whose sign is null.
     */
    public PostRequestWrapper postRequestWrapper(Request request) {
        RequestBody requestBody = postRequestCommonParam(request);
        byte[] mDigest = null;

        HttpUrl httpUrl = request.url();
        boolean needSign = true;
        if (httpUrl != null) {
            String url = httpUrl.toString();
            // Only URLs under this prefix are signed. If the URL were null, needSign would stay
            // true.
            needSign = url.startsWith("https://api.transit-app.example/") ;
        }
        if (!needSign) {
            return new PostRequestWrapper(requestBody);
        }

        Charset charset = Charset.forName("utf-8");
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
            if (contentType.type() != null) {
                // Multipart bodies are never hashed and go out with the merged body only.
                if (contentType.type().toLowerCase().equals("multipart")) {
                    return new PostRequestWrapper(requestBody);
                }
            }
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            String jsonstring = buffer.readString(charset).trim();
            // Lone percent signs and plus characters are escaped first, so URLDecoder neither
            // throws on a bad escape nor turns + into a space. For example "a=5%+b" becomes
            // "a=5%25%2Bb", which decodes back to "a=5%+b".
            jsonstring = jsonstring.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B");
            jsonstring = URLDecoder.decode(jsonstring, "utf-8");

            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(jsonstring.getBytes());
            mDigest = mdInst.digest();

        } catch (Exception e) {
            e.printStackTrace();
            // If reading, decoding or hashing fails, the request still goes out, just without a
            // signature.
            return new PostRequestWrapper(requestBody);
        } finally {
            buffer.close();
        }

        // A 16-byte MD5 digest yields 32 uppercase hex characters.
        String info = byteToHexString(mDigest);
        return new PostRequestWrapper(requestBody, info);
    }

    private String byteToHexString(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0..255, so -1 becomes 255 and then "FF".
            // Single-digit values get padded, so 10 becomes "a", then "0A".
            int v = bytes[i] & 0xFF;
            String hexString = Integer.toHexString(v);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            result.append(hexString.toUpperCase());
        }
        return result.toString();
    }

    /**
     * Puts the common parameters first, then the original fields or parts. If there are no common
     * parameters, the original body is returned untouched.
     */
    public RequestBody postRequestCommonParam(Request request) {
        ArrayMap<String, String> paramMap = getCommonParams();
        if (null != paramMap && paramMap.size() > 0) {

            if (request.body() != null && request.body() instanceof MultipartBody) {
                MultipartBody multipartBody = null;
                // The rebuilt multipart body always has type FORM and a fresh boundary, whatever
                // the original used.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (int i = 0; i < paramMap.size(); i++) {
                    String key = paramMap.keyAt(i);
                    if (!TextUtils.isEmpty(key)) {
                        // Empty keys are skipped and null values are sent as empty strings.
                        builder.addFormDataPart(key, paramMap.get(key) == null ? "" : paramMap.get(key));
                    }
                }

                if (request.body() != null) {
                    MultipartBody oldMultipart = (MultipartBody) request.body();
                    List<MultipartBody.Part> oldParam = oldMultipart.parts();
                    if (oldParam != null && oldParam.size() > 0) {
                        for (MultipartBody.Part multipart : oldParam) {
                            builder.addPart(multipart);
                        }
                    }
                }
                multipartBody = builder.build();
                return multipartBody;
            } else {
                // Any body that is not multipart, null included, becomes a form body. Only
                // FormBody fields are carried over into it.
                FormBody.Builder builder = new FormBody.Builder();
                for (int i = 0; i < paramMap.size(); i++) {
                    String key = paramMap.keyAt(i);
                    if (!TextUtils.isEmpty(key)) {
                        builder.add(key, paramMap.get(key) == null ? "" : paramMap.get(key));
                    }
                }

                if (request.body() != null && request.body() instanceof FormBody) {
                    FormBody oldFormBody = (FormBody) request.body();
                    boolean canCopyOldBody = oldFormBody != null;
                    canCopyOldBody &= oldFormBody.size() > 0;

                    if (canCopyOldBody) {
                        for (int i = 0; i < oldFormBody.size(); i++) {
                            builder.add(oldFormBody.name(i), oldFormBody.value(i));
                        }
                    }
                }

                return builder.build();
            }
        }

        return request.body();
    }

    //添加json数据
    public RequestBody getJsonRequestBody() {
        return getJsonRequestBody(null);
    }

    /**
     * Common parameters come first, and map entries with the same key overwrite them. Null values
     * are skipped, and every key and value is stored through String.valueOf, so numbers arrive as
     * strings.
     */
    public RequestBody getJsonRequestBody(HashMap map) {
        JSONObject object = getCommonParamsJson();
        if (map != null && map.size() > 0) {
            try {
                Set<Map.Entry> entrySet = map.entrySet();
                for (Map.Entry entry : entrySet) {
                    if (entry.getValue() != null) {
                        String key = String.valueOf(entry.getKey());
                        String value = String.valueOf(entry.getValue());
                        object.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String json = object.toString();
        return RequestBody.create(HttpConstant.CONTENT_TYPE_JSON, json);
    }

    private JSONObject getCommonParamsJson() {
        // Unlike getCommonParams, this takes version from the stored bean rather than from the
        // installed package.
        AppInfoBean config = Global.getAppInfoBean();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", config.getToken());
            jsonObject.put("platform", config.getPlatform());
            jsonObject.put("model", config.getModel());
            jsonObject.put("version", config.getVersion());
            jsonObject.put("deviceCoding", config.getDeviceCoding());
            jsonObject.put("language", config.getLanguage());
            jsonObject.put("systemversion", config.getSystemVersion());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private ArrayMap<String, String> getCommonParams() {
        AppInfoBean appInfoBean = Global.getAppInfoBean();
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("token", appInfoBean.getToken());
        params.put("platform", appInfoBean.getPlatform());
        params.put("model", appInfoBean.getModel());
        // For example, version name "2.1.0" with code 35 gives "2.1.0_VersionCode_35".
        params.put("version", AppUtil.getVersionName(MyApplication.AppContext) + "_VersionCode_" + AppUtil.getVersionCode(MyApplication.AppContext));
        params.put("deviceCoding", appInfoBean.getDeviceCoding());
        params.put("language", appInfoBean.getLanguage());
        params.put("systemversion", appInfoBean.getSystemVersion());
        return params;
    }
}
