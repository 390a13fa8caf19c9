/*
 * Runs a once-per-second countdown and keeps the remaining seconds per type in IdentifyCodeDao, so
 * a countdown can resume later. stopCountDown saves curCount together with the current
 * SystemClock.elapsedRealtime. getLeastCountDown reads that record and subtracts the elapsed
 * seconds without removing it. startCountDown reads the record, deletes it and resumes ticking
 * from the remainder. The curCount field is shared by the ticking subscriber and stopCountDown, so
 * stopCountDown saves whatever value the last tick left.
 */
package com.zentevio.qdmetro.module.common.logic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.IdentifyCodeDao;
import com.zentevio.qdmetro.database.entity.IdentifyCodeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountDownRepository extends BaseRepository {

    /**
     * Keys stored as the record type when a pending countdown is saved and looked up.
     */
    public static final String IDENTIFY_CODE_TYPE_LOGIN = "1";
    public static final String IDENTIFY_CODE_TYPE_WEEKLY_CARD = "2";
    public static final String IDENTIFY_CODE_TYPE_WALLET = "3";
    public static final String IDENTIFY_CODE_TYPE_CNY_PAY = "4";

    private Context context;
    private IdentifyCodeDao identifyCodeBeanDao;
    /**
     * Tick period in milliseconds.
     */
    private final int DEFAULT_INTERVAL = 1000;

    /**
     * Countdown length in seconds when the caller gives none.
     */
    private final int DEFAULT_TIME = 60;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<Integer> leastCountLiveData = new MutableLiveData<>();
    private Disposable leastCountDisposable;
    private MutableLiveData<Integer> countDownLiveData = new MutableLiveData<>();
    private Disposable countDownDisposable;

    /**
     * Seconds left. It is set when a countdown starts, decremented on every tick and read by
     * stopCountDown.
     */
    private int curCount;

    public CountDownRepository(Context context){
        this.context = context;
        this.identifyCodeBeanDao = getDatabase(context).getIdentifyCodeDao();
    }

    @SuppressLint("CheckResult")
    public LiveData<Integer> getLeastCountDown(final String type) {
        checkAndDispose(leastCountDisposable);
        leastCountDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                List<IdentifyCodeBean> list;
                IdentifyCodeBean bean;
                if(!TextUtils.isEmpty(type)){
                    list = identifyCodeBeanDao.getByType(type);
                    if(list != null && list.size() > 0){
                        bean = list.get(0);
                    }else{
                        bean = new IdentifyCodeBean();
                    }
                }else{
                    bean = new IdentifyCodeBean();
                }
                // Example: a record with count 45 saved at elapsed time 100000 ms and read at
                // 110500 ms gives 45 - 10500/1000 = 45 - 10 = 35. Integer division drops partial
                // seconds.
                int count = (int) (bean.getCount() - (SystemClock.elapsedRealtime() - bean.getTime()) / 1000);
                // A negative result, a negative stored time or a stored time later than now (saved
                // before a reboot) reports 0, meaning no countdown is pending. Errors also report 0.
                e.onNext((count < 0 || bean.getTime() < 0
                        || bean.getTime() > SystemClock.elapsedRealtime()) ? 0 : count);
                e.onComplete();
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        leastCountLiveData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        leastCountLiveData.setValue(0);
                    }
                });
        compositeDisposable.add(leastCountDisposable);
        return leastCountLiveData;
    }

    public LiveData<Integer> startCountDown(){
        return startCountDown("", DEFAULT_TIME);
    }

    public LiveData<Integer> startCountDown(int totalTime){
        return startCountDown("", totalTime);
    }

    public LiveData<Integer> startCountDown(String type){
        return startCountDown(type, DEFAULT_TIME);
    }

    @SuppressLint("CheckResult")
    public LiveData<Integer> startCountDown(final String type, final int totalTime){
        checkAndDispose(countDownDisposable);
        countDownDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                List<IdentifyCodeBean> list;
                IdentifyCodeBean bean;
                if(!TextUtils.isEmpty(type)){
                    list = identifyCodeBeanDao.getByType(type);
                    // The record is deleted right after it is read, so one start consumes the
                    // saved remainder. To carry it further, stopCountDown has to save it again.
                    identifyCodeBeanDao.deleteByType(type);
                    if(list != null && list.size() > 0){
                        bean = list.get(0);
                    }else{
                        bean = new IdentifyCodeBean();
                    }
                }else{
                    bean = new IdentifyCodeBean();
                }
                curCount = (int) (bean.getCount() - (SystemClock.elapsedRealtime() - bean.getTime()) / 1000);
                // Falls back to totalTime when nothing is left, when the stored time is negative,
                // or when the remainder exceeds totalTime. Example: with totalTime 60, a remainder
                // of 35 resumes at 35, while a remainder of 90 starts at 60.
                if(curCount <= 0 || bean.getTime() < 0 || curCount > totalTime){
                    curCount = totalTime;
                }

                e.onNext(curCount);
                e.onComplete();
            }
        }).flatMap(new Function<Integer, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Integer integer) throws Exception {
                return Observable.interval(DEFAULT_INTERVAL, TimeUnit.MILLISECONDS);
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The value is posted before it is decremented. A start of 35 therefore
                        // shows 35, 34, and so on down to 0, 36 values in all, and the
                        // subscription is disposed right after 0 is shown.
                        countDownLiveData.setValue(curCount);

                        curCount--;
                        if(curCount < 0){//倒计时结束
                            countDownDisposable.dispose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the display is set to 0 and ticking stops.
                        countDownLiveData.setValue(0);
                        countDownDisposable.dispose();
                    }
                });
        compositeDisposable.add(countDownDisposable);
        return countDownLiveData;
    }

    /**
     * Saves only a positive remainder, using elapsedRealtime as the timestamp that both readers
     * subtract from. Once the countdown has passed 0, nothing is saved.
     */
    public void stopCountDown(String type) {
        if (curCount > 0) {
            IdentifyCodeBean bean = new IdentifyCodeBean();
            bean.setCount(curCount);// 不使用累加逻辑，直接使用剩余秒数
            bean.setTime(SystemClock.elapsedRealtime());
            bean.setType(type);

            identifyCodeBeanDao.insert(bean);
        }
    }

    /**
     * After dispose, any later start is disposed as soon as it is added to the container.
     */
    @Override
    public void release(){
        compositeDisposable.dispose();
    }
}
