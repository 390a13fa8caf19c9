package yedemo;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A permission request under its short names: c(permissions) asks, d(observer) hands the answer
 * (whether all were granted) to the observer.
 */
public class ahz {
    private final RxPermissions permissions;
    private String[] requested;

    public ahz(FragmentActivity activity) {
        permissions = new RxPermissions(activity);
    }

    public ahz c(String... requested) {
        this.requested = requested;
        return this;
    }

    public void d(final atv observer) {
        permissions.request(requested).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(final Disposable d) {
                observer.onSubscribe(new aum() {
                    @Override
                    public void dispose() {
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Boolean granted) {
                observer.onNext(granted);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
