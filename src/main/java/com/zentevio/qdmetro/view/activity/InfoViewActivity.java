/*
 * Shows a static screen whose white action bar takes its title from the login_button_login string.
 * The left button closes the activity and the right button has no icon and no action. It reads no
 * arguments and uses no pending transition.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;

public class InfoViewActivity extends BaseActivity{
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.textid)
    TextView textid;
    @Override
    public void init() {

        // Right icon id 0 leaves the right button without an image.
        actionBar.setup(getResources().getString(R.string.login_button_login), R.mipmap.left_03, null,
                0, null, new ActionBarListener() {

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
        return R.layout.activity_infoview;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    /**
     * Returns null; hasPendingTransition returns false for this activity.
     */
    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
}
