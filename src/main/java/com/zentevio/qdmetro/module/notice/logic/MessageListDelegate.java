/*
 * Gives the message-list screen a thin facade over one MessageListRepository: both queries are
 * forwarded unchanged apart from the page size, and clearing the delegate releases the
 * repository's subscriptions.
 */
package com.zentevio.qdmetro.module.notice.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

/**
 * description：消息列表类
 */
public class MessageListDelegate extends BaseViewDelegate {

    private MessageListRepository messageListRepository = new MessageListRepository();

    public MessageListDelegate() {
    }

    public LiveData<ApiResponse<MessageItemResultBean>> getMessageList(String typeId, int level) {
        // The level argument is passed as the page number, with a fixed page size of 10.
        return messageListRepository.getMessageList(typeId, level, 10);
    }

    public LiveData<ApiResponse<Object>> readAll(String typeId) {
        return messageListRepository.readAll(typeId);
    }

    @Override
    protected void onCleared() {
        messageListRepository.release();
    }
}
