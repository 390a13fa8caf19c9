package yedemo;

import io.reactivex.disposables.Disposable;

/** The handle of a subscription, under its short name. */
public interface aum extends Disposable {
}
