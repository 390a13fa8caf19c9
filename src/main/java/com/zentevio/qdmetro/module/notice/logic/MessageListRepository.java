/*
 * Runs the message-list and read-all network calls with RxJava and publishes each outcome, success
 * or error, into a LiveData kept per operation. Each call first hands its previous Disposable to
 * checkAndDispose, subscribes a new request and adds it to one CompositeDisposable. It then
 * returns the same LiveData instance every time, so observers keep receiving later results.
 * release disposes that composite.
 */
package com.zentevio.qdmetro.module.notice.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.MessageListApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * description：消息列表类
 */
public class MessageListRepository extends BaseRepository {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One instance lives as long as the repository, and each getMessageList call writes into it
     * rather than creating a new one.
     */
    private MutableLiveData<ApiResponse<MessageItemResultBean>> messageListLiveData = new MutableLiveData<>();
    private Disposable messageListDisposable, readAllDisposable;
    private MessageListApi messageListApi;
    private MutableLiveData<ApiResponse<Object>> readAllLiveData = new MutableLiveData<>();

    public MessageListRepository() {
        messageListApi = generateApi(MessageListApi.class);
    }

    /**
     * 获取消息列表
     *
     * @param typeId    消息分类
     * @param page      页面
     * @param pageCount 数量
     */
    public LiveData<ApiResponse<MessageItemResultBean>> getMessageList(String typeId, int page, int pageCount) {
        // This must run before the reassignment below, because afterwards the field no longer
        // refers to the earlier request.
        checkAndDispose(messageListDisposable);
        messageListDisposable = messageListApi.getMessageList(typeId, page, pageCount)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<MessageItemResultBean>>() {
                    @Override
                    public void accept(ApiResponse<MessageItemResultBean> response) throws Exception {
                        // setValue is only allowed on the main thread, so this relies on the
                        // io2main step delivering here.
                        messageListLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getErrorResponse converts errors into an ApiResponse, so observers read
                        // a failure from the same LiveData as a success.
                        ApiResponse<MessageItemResultBean> response = getErrorResponse(throwable);
                        messageListLiveData.setValue(response);
                    }
                });
        // Once release has disposed the composite, RxJava disposes anything added to it at once,
        // so calls made after release never publish.
        compositeDisposable.add(messageListDisposable);
        return messageListLiveData;
    }

    /**
     * 已读所有类型消息
     *
     * @param typeId 消息分类
     */
    public LiveData<ApiResponse<Object>> readAll(String typeId) {
        checkAndDispose(readAllDisposable);
        readAllDisposable = messageListApi.readAll(typeId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> response) throws Exception {
                        readAllLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<Object> response = getErrorResponse(throwable);
                        readAllLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(readAllDisposable);
        return readAllLiveData;
    }

    @Override
    public void release() {
        if (compositeDisposable != null) compositeDisposable.dispose();
    }
}
