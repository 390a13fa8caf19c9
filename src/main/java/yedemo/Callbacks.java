package yedemo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The success and error callbacks of a request. They are Volley's listeners under the app's own
 * method names, so a request hands them straight to Volley.
 */
public class Callbacks {

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
