/*
 * Runs a per-type resend countdown on top of CountDownRepository. start asks the repository for a
 * LiveData of remaining seconds and observes it forever. The observer stores each value in count
 * and forwards it to the listener. cancel stops this type's countdown, removes the observer,
 * releases the repository and drops the listener.
 */
package com.zentevio.qdmetro.module.common.presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.module.common.logic.CountDownRepository;

/**
 * 验证码重发倒计时（按类型）。cancel时保存剩余秒数，同类型的新倒计时从剩余秒数继续。
 */
public class CountPresenter {

    private final String type;
    private CountDownRepository repository;
    private LiveData<Integer> countLiveData;
    private OnCountListener listener;
    private int count;

    /**
     * A null emission is treated as 0, so getCount never has to deal with null.
     */
    private final Observer<Integer> countObserver = value -> {
        count = value == null ? 0 : value;
        if (listener != null) {
            listener.onCount(count);
        }
    };

    public CountPresenter(String type) {
        this.type = type;
        repository = new CountDownRepository(MyApplication.getInstance());
    }

    /**
     * 剩余秒数，没有倒计时时为0
     */
    public int getCount() {
        return count;
    }

    public void registerCountListenter(OnCountListener listener) {
        this.listener = listener;
    }

    public void start() {
        countLiveData = repository.startCountDown(type);
        // observeForever ties the observer to no lifecycle, so it keeps receiving values until
        // cancel removes it.
        countLiveData.observeForever(countObserver);
    }

    public void cancel() {
        repository.stopCountDown(type);
        if (countLiveData != null) {
            countLiveData.removeObserver(countObserver);
        }
        // Called after the observer is removed, so no further value reaches the listener during
        // release.
        repository.release();
        listener = null;
    }

    public interface OnCountListener {
        void onCount(int count);
    }
}
