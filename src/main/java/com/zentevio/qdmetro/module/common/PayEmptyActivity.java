/*
 * Takes the intent that launched it, posts that intent as a PayResultCmbEvent and finishes
 * immediately, so PayBaseActivity.onCmbPayResult in any registered screen can hand the intent to
 * the CMB API.
 */
package com.zentevio.qdmetro.module.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.PayResultCmbEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 空白页面activity
 * 第三方支付应用跳回本应用时，由此activity接收返回
 * 这里只起到一个跳板作用，将第三方返回内容通过 EventBus 发送出去
 * 需要第三方返回处理的界面需要 接收此 EventBus
 */
public class PayEmptyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        EventBus.getDefault().post(new PayResultCmbEvent(intent));
        finish();
    }
}
