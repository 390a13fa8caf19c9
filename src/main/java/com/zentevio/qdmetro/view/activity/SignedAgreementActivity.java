/*
 * Shows the agreement screen. Tapping the text opens the agreement page in InfoDetailActivity, and
 * tapping submit goes to PayChannelActivity when a stored login flag is set, or to LoginActivity
 * when it is not.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.PreferenceUtils;

/**
 * 签署电子协议
 */

public class SignedAgreementActivity extends BaseActivity{
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.text1)
    TextView text1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signed_agreement;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.subway_code), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightClick() {
            }
        });

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the page address and a fixed title, with false for both isAutoTitle and
                // isShare.
                Intent intent = new Intent(SignedAgreementActivity.this,InfoDetailActivity.class);
                intent.putExtra("strUrl","http://agreements.transit.example/postpaid_agreement");
                intent.putExtra("isAutoTitle",false);
                intent.putExtra("isShare",false);
                intent.putExtra("title","用户授权协议");
                startActivity(intent);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The login state is read from the preference key "metro_login" through the
                // application context, and it defaults to false when the key is absent.
                boolean isLogin= PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(),"metro_login",false);
                if (isLogin){
                    intent.setClass(SignedAgreementActivity.this, PayChannelActivity.class);
                    startActivity(intent);
                    // Only the logged-in path finishes this screen; the login path leaves it on
                    // the back stack, so backing out of login returns here.
                    finish();
                }else {
                    intent.setClass(SignedAgreementActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

}
