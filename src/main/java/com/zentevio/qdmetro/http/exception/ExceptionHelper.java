/*
 * Maps any throwable from a network call to a NetException that carries a string code and a string
 * resource id for the user message. JSON and parse failures get PARSE_ERROR. HTTP errors, refused
 * connections, unknown hosts, timeouts and TLS handshake failures get NETWORK_ERROR. An existing
 * NetException passes through unchanged, and anything else, null included, becomes UNKNOWN. The
 * two factory methods build the same network and parse exceptions directly.
 */
package com.zentevio.qdmetro.http.exception;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.zentevio.qdmetro.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHelper {

    public static final String UNKNOWN = "1000";  //未知错误
    public static final String PARSE_ERROR = "1001";  //解析错误
    public static final String NETWORK_ERROR = "1002";  //网络错误
    public static NetException handleException(Throwable e){
        if (e != null) {
            // Null is not logged, but it still falls through every instanceof check and lands in
            // the UNKNOWN branch.
            Log.e("OkHttp", e.toString()+"");
        }
        if (e instanceof JsonParseException  ||
                e instanceof JSONException ||
                e instanceof ParseException){
            return new NetException(PARSE_ERROR,R.string.network_parse_err);
        }else if (e instanceof HttpException){
            return new NetException(NETWORK_ERROR,R.string.network_failed_err);
        }else if (e instanceof ConnectException){
            return new NetException(NETWORK_ERROR,R.string.network_failed_err);
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException){
            return new NetException(NETWORK_ERROR,R.string.network_failed_err);
        } else if (e instanceof SSLHandshakeException){
            return new NetException(NETWORK_ERROR,R.string.network_failed_err);
        }else if(e instanceof NetException){
            // Returned as is, so a NetException raised upstream keeps its own code and message
            // instead of being rewrapped.
            return (NetException) e;  //不处理
        }else {
            // Unrecognised errors get their own code but reuse the generic network failure
            // message.
            return new NetException(UNKNOWN,R.string.network_failed_err);
        }
    }

    public static NetException getNetworkException() {
        return new NetException(NETWORK_ERROR,R.string.network_failed_err);
    }

    public static NetException getParseException() {
        return new NetException(PARSE_ERROR,R.string.network_parse_err);
    }
}
