/*
 * Base activity for screens that take payments. It creates PayUtils and sends it results from
 * three channels: the UnionPay result comes through onActivityResult, the CMB result through a
 * PayResultCmbEvent passed to the CMB API, and the WeChat result through PayResultWxEvent. The
 * activity is registered with EventBus from onCreate until onDestroy, and both events are
 * delivered on the main thread in the order they were posted.
 */
package com.zentevio.qdmetro.module.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;

import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.PayResultCmbEvent;
import com.zentevio.qdmetro.event.PayResultWxEvent;
import com.zentevio.qdmetro.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayBaseActivity extends BaseActivity {

    protected PayUtils payUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payUtils = new PayUtils(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data goes to UnionPay handling, whatever the request or result code.
        if (data != null) {
            //银联渠道充值返回结果处理
            payUtils.onHandleUnionPayResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the CMB API that onCmbPayResult creates for each event.
        CMBApiFactory.destroyCMBAPI();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns a CMB response into its code and message for PayUtils; a null response is ignored.
     */
    private CMBEventHandler cmbEventHandler = resp -> {
        //招行渠道充值返回结果回调
        if (resp != null) {
            payUtils.onHandleCmbPayResult(resp.respCode, resp.respMsg);
        }
    };

    //招行渠道充值返回结果
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onCmbPayResult(PayResultCmbEvent event) {
        if (event != null && event.getIntent() != null) {
            // Creates a CMB API for this activity on each event and lets it parse the returned
            // intent. The parsed response then reaches cmbEventHandler.
            CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID").handleIntent(event.getIntent(), cmbEventHandler);
        }
    }

    //微信渠道充值返回结果
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onWechatPayResult(PayResultWxEvent event) {
        if (event != null) {
            payUtils.onWeChatPayResult(event.getRespCode());
        }
    }
}
