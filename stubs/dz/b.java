// Stand-in for `dz`, the decompiler's name of the old app's request callbacks: b is
// yedemo.Callbacks.SuccessListener under another name, with its method called a.
package dz;

import yedemo.Callbacks;

public interface b<T> extends Callbacks.SuccessListener<T> {

    void a(T response);

    @Override
    default void onSuccess(T response) {
        a(response);
    }
}
