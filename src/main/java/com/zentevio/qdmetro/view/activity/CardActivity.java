/*
 * Shows a static screen from activity_card under a white action bar. The bar's title comes from
 * R.string.user_dztx_fun3 and its left icon closes the screen; the activity reads no arguments and
 * uses no pending transition.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;

public class CardActivity extends BaseActivity{
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @Override
    public void init() {
        //初始化界面
        actionBar.setup(getResources().getString(R.string.user_dztx_fun3), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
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
        // Null is acceptable because hasPendingTransition returns false, so onCreate never
        // switches on this value.
        return null;
    }
}
