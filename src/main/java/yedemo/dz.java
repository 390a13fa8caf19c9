package yedemo;

import com.android.volley.VolleyError;

/**
 * The request callbacks under their short names: b is the success listener, a the error listener.
 */
public class dz {

    public interface b<T> extends Callbacks.SuccessListener<T> {
        void a(T response);

        @Override
        default void onSuccess(T response) {
            a(response);
        }
    }

    public interface a extends Callbacks.ErrorListener {
        void a(VolleyError error);

        @Override
        default void onError(VolleyError error) {
            a(error);
        }
    }
}
