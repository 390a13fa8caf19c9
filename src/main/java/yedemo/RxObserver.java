package yedemo;

/** Another name for PermissionObserver. */
public interface RxObserver<T> extends PermissionObserver<T> {
}
