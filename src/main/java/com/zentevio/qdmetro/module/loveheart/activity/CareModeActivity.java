/*
 * Shows the care-mode menu screen and routes each tapped entry. Back and close finish the screen,
 * and four entries open their own care screens. The riding entry jumps to the main screen's code
 * view, then closes both this screen and the love-home screen if a reference to it is still held.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.main.MainActivity;

public class CareModeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_caremode_layout);
    }

    /**
     * Every id listed here must exist in the layout, because the binding wires each one to this
     * single handler by id.
     */
    @OnClick({R.id.iv_back, R.id.ll_stationList, R.id.tv_close, R.id.ll_time, R.id.ll_sheshi, R.id.tv_chengche, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_close:
                finish();
                break;
            case R.id.ll_stationList:
                startActivity(new Intent(this,CareStationListActivity.class));
                break;
            case R.id.ll_time:
                startActivity(new Intent(this,CareStationTimeActivity.class));

                break;
            case R.id.ll_sheshi:
                startActivity(new Intent(this,CareSheShiHomeActivity.class));
                break;
            case R.id.ll_call:
                startActivity(new Intent(this,LoveCallActivity.class));
                break;
            case R.id.tv_chengche:
                MainActivity.startSkipToCode(this);
                // The static instance reference is null when nothing has set it, so it is checked
                // before finish is called on it.
                if (LoveHomeActivity.instance != null)
                    LoveHomeActivity.instance.finish();
                finish();
                break;
            default:
                break;
        }
    }
}
