/*
 * Fetches the message-type list, marks which types hold a new mail to notice, records the latest
 * mail id per type in MessageReadDao, and publishes the result into a LiveData; read-all has its
 * own LiveData. Marking happens in doOnNext, before subscribe, so observers get the bean with its
 * needRead flags already set. Every fetch overwrites the stored id, so a given mail id is flagged
 * only once: the next fetch finds it stored and no longer marks it.
 */
package com.zentevio.qdmetro.module.notice.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.MessageTypeBean;
import com.zentevio.qdmetro.bean.MessageTypeItemBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.MessageReadDao;
import com.zentevio.qdmetro.database.entity.MessageReadBean;
import com.zentevio.qdmetro.http.api.MessageListApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * description：消息分类类
 */
public class MessageTypeRepository extends BaseRepository {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MutableLiveData<ApiResponse<MessageTypeBean>> messageTypeLiveData = new MutableLiveData<>();
    /**
     * Each field holds the latest request of its kind so that the next call can pass it to
     * checkAndDispose; every request is also added to compositeDisposable.
     */
    private Disposable messageTypeDisposable, readAllDisposable;
    private MessageListApi messageApi;

    private MessageReadDao messageReadDao;

    public MessageTypeRepository() {
        messageApi = generateApi(MessageListApi.class);
        messageReadDao = getDatabase(MyApplication.AppContext).getMessageReadDao();
    }

    /**
     * Although declared after the constructor, this is initialized with the other field
     * initializers, before the constructor body runs.
     */
    private MutableLiveData<ApiResponse<Object>> readAllLiveData = new MutableLiveData<>();

    /**
     * 获取消息分类列表
     */
    public LiveData<ApiResponse<MessageTypeBean>> getMessageTypeList() {
        checkAndDispose(messageTypeDisposable);
        messageTypeDisposable = messageApi.getMessageTypeList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(new Consumer<ApiResponse<MessageTypeBean>>() {
                    @Override
                    public void accept(ApiResponse<MessageTypeBean> response) throws Exception {
                        // Only a successful response with a non-empty type list is examined;
                        // anything else reaches observers unchanged.
                        if (response != null && response.isSuccess() && response.getData() != null && response.getData().getMessageData() != null && response.getData().getMessageData().size() > 0) {
                            MessageTypeBean data = response.getData();
                            for (MessageTypeItemBean itemBean : data.getMessageData()) {
                                // Types without a mail id are neither marked nor stored.
                                if (TextUtil.isBlank(itemBean.getMailId())) {
                                    continue;
                                }
                                MessageReadBean messageReadBean = messageReadDao.getMessageReadBean(itemBean.getTypeId());
                                // On the first sighting of a type, it counts as new whenever
                                // needNotice is set, and a record is inserted so that later
                                // fetches have an id to compare.
                                if (messageReadBean == null) {
                                    if (itemBean.isNeedNotice()) {
                                        // The result-level flag becomes true as soon as any one
                                        // type is marked.
                                        data.setNeedRead(true);
                                        itemBean.setNeedRead(true);
                                    }
                                    MessageReadBean bean = new MessageReadBean();
                                    bean.setTypeId(itemBean.getTypeId());
                                    bean.setMailId(itemBean.getMailId());
                                    bean.setNeedNotice(itemBean.isNeedNotice());
                                    messageReadDao.insert(bean);
                                } else {
                                    // For example, a stored m1 against server m2 with needNotice
                                    // true marks the type; a stored m2 against server m2 does not.
                                    if (TextUtil.isNotEqualNotNull(messageReadBean.getMailId(), itemBean.getMailId()) && itemBean.isNeedNotice()) {
                                        data.setNeedRead(true);
                                        itemBean.setNeedRead(true);
                                    }
                                    // The record is updated whether or not the type was marked, so
                                    // the stored id follows the server on every fetch.
                                    messageReadBean.setMailId(itemBean.getMailId());
                                    messageReadBean.setNeedNotice(itemBean.isNeedNotice());
                                    messageReadDao.update(messageReadBean);
                                }
                            }
                        }
                    }
                })
                .subscribe(new Consumer<ApiResponse<MessageTypeBean>>() {
                    @Override
                    public void accept(ApiResponse<MessageTypeBean> response) throws Exception {
                        messageTypeLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getErrorResponse turns errors into an ApiResponse that goes to the same
                        // LiveData, so observers handle both outcomes in one place.
                        ApiResponse<MessageTypeBean> response = getErrorResponse(throwable);
                        messageTypeLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(messageTypeDisposable);
        return messageTypeLiveData;
    }

    public LiveData<ApiResponse<Object>> readAll() {
        checkAndDispose(readAllDisposable);
        readAllDisposable = messageApi.readAll()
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
        // After release has disposed the composite, adding to it disposes the new request at once.
        compositeDisposable.add(readAllDisposable);
        return readAllLiveData;
    }

    @Override
    public void release() {
        if (compositeDisposable != null) compositeDisposable.dispose();
    }
}
