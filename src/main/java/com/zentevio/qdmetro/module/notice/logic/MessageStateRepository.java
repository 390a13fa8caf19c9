/*
 * Decides whether an unread-message marker should show: it calls the check endpoint, reduces the
 * response to a Boolean and posts it into one LiveData. The reduction compares each server mail id
 * with the id stored per type in the local MessageReadDao. MessageTypeRepository updates those
 * same stored ids, so the answer depends on what the type list last saved.
 */
package com.zentevio.qdmetro.module.notice.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.CheckMessageBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.MessageReadDao;
import com.zentevio.qdmetro.database.entity.MessageReadBean;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.MessageListApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * description：消息状态类
 */
public class MessageStateRepository extends BaseRepository {

    /**
     * Every checkMsgReadState call shares this result, and it only ever receives true or false,
     * errors included.
     */
    private MutableLiveData<Boolean> checkResult = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable msgDisposable;
    private MessageListApi messageListApi;

    private MessageReadDao messageReadDao;

    public MessageStateRepository() {
        messageListApi = ApiHelper.generateApi(MessageListApi.class);
        messageReadDao = getDatabase(MyApplication.AppContext).getMessageReadDao();
    }

    /**
     * 检查消息阅读状态
     */
    public LiveData<Boolean> checkMsgReadState() {
        checkAndDispose(msgDisposable);
        msgDisposable = messageListApi.checkMsg()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .map((ApiResponse<CheckMessageBean> response) -> {
                    // The result stays false for a null or unsuccessful response, missing data, or
                    // a list with no qualifying entry.
                    Boolean result = false;
                    if (response != null && response.isSuccess()) {
                        CheckMessageBean data = response.getData();
                        if (data != null) {
                            // A positive count decides the result at once, without reading the
                            // database.
                            if (data.getCount() > 0) return true;
                            List<MessageReadBean> list = data.getMailList();
                            if (list != null && list.size() > 0) {
                                for (MessageReadBean bean : list) {
                                    // Entries that lack a type id or a mail id are skipped, since
                                    // there is nothing to compare.
                                    if (TextUtil.isBlank(bean.getTypeId()) || TextUtil.isBlank(bean.getMailId())) {
                                        continue;
                                    }
                                    String mailId = getMessageMailId(bean.getTypeId());
                                    // For example, server mail id m2 with needNotice true against
                                    // a stored m1 for that type gives true; a matching stored id
                                    // or needNotice false keeps the loop going.
                                    if (TextUtil.isNotEqualNotNull(bean.getMailId(), mailId) && bean.getNeedNotice()) {
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return result;
                })
                .subscribe(state -> {
                    checkResult.setValue(state);
                }, throwable -> {
                    // A failed request is reported as no unread messages rather than as an error.
                    checkResult.setValue(false);
                });
        compositeDisposable.add(msgDisposable);
        return checkResult;
    }

    public String getMessageMailId(String type) {
        // Reads the last mail id saved for the type; this repository only reads these records and
        // never writes them.
        return messageReadDao.getMessageId(type);
    }

    public boolean getMessageReadStatus(String type) {
        return messageReadDao.getMessageNoticeState(type);
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
