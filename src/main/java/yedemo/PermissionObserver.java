package yedemo;

import io.reactivex.Observer;

/** The observer of a permission request: onNext gets whether all were granted. */
public interface PermissionObserver<T> extends Observer<T> {
}
