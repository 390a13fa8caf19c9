/*
 * Gives the message-type screen a facade over one MessageTypeRepository, forwarding the type-list
 * and read-all calls and releasing the repository's subscriptions when the delegate is cleared.
 */
package com.zentevio.qdmetro.module.notice.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.MessageTypeBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

/**
 * description：消息分类类
 */
public class MessageTypeDelegate extends BaseViewDelegate {

    private MessageTypeRepository messageTypeRepository;

    public MessageTypeDelegate() {
        messageTypeRepository = new MessageTypeRepository();
    }

    /**
     * 获取消息分类列表
     */
    public LiveData<ApiResponse<MessageTypeBean>> getMessageTypeList() {
        return messageTypeRepository.getMessageTypeList();
    }

    public LiveData<ApiResponse<Object>> readAll() {
        // Unlike the list delegate's readAll, this takes no type id and calls the endpoint without
        // one.
        return messageTypeRepository.readAll();
    }

    @Override
    protected void onCleared() {
        messageTypeRepository.release();
    }
}
