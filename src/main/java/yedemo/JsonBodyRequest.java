/*
 * Sends the given string as a POST body through Volley's JsonRequest, parses the reply bytes into
 * a JSONObject and keeps Volley's cache headers with it.
 */
package yedemo;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * POSTs a ready JSON string as the body and hands the reply on as a JSONObject.
 */
public class JsonBodyRequest extends JsonRequest<JSONObject> {

    public JsonBodyRequest(String url, String body, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset from the response headers, falling back to PROTOCOL_CHARSET
            // when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A reply that is not a JSON object, such as an array, becomes a ParseError for the
            // error listener.
            return Response.error(new ParseError(e));
        }
    }
}
