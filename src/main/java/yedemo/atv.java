package yedemo;

/** The observer of a permission request under its short name; onNext gets a Boolean. */
public interface atv {
    void onSubscribe(aum disposable);

    void onNext(Object value);

    void onError(Throwable e);

    void onComplete();
}
