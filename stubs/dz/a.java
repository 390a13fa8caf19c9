// Stand-in for `dz`, the decompiler's name of the old app's request callbacks: a is
// yedemo.Callbacks.ErrorListener under another name, with its method called a.
package dz;

import com.android.volley.VolleyError;

import yedemo.Callbacks;

public interface a extends Callbacks.ErrorListener {

    void a(VolleyError error);

    @Override
    default void onError(VolleyError error) {
        a(error);
    }
}
