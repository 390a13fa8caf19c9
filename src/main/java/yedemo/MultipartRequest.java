/*
 * Adapts MultipartBody to a Volley POST request: Volley takes the content type and body bytes from
 * it when sending, then parses the reply here and delivers it to the listener.
 */
package yedemo;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a MultipartBody and hands the reply on as a String.
 */
public class MultipartRequest extends Request<String> {
    private final MultipartBody body;
    private final Response.Listener<String> listener;

    public MultipartRequest(String url, MultipartBody body, Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return body.getContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return body.toBytes();
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so a file that can't be read surfaces as
            // that Volley error.
            throw new AuthFailureError("multipart body unreadable", e);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The reply is decoded as UTF-8 whatever charset the server names; the cache entry comes
        // from the response headers.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With no listener, the reply is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
