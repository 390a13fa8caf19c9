/*
 * Shows a screen with a titled action bar whose back icon closes it, and an image that opens the
 * phone dialer with a fixed number when tapped. It reads no arguments and declares no pending
 * transition.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;

public class MetroTelActivity extends BaseActivity{


    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.image)
    ImageView image;

    @Override
    public void init() {

        actionBar.setup(getResources().getString(R.string.user_txt_tel), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "05550100000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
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
}
