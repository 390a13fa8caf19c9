/*
 * Shows a two-page introduction and records in preferences that it has been seen. Tapping the
 * picture moves curIndex through USER_GUIDE_PIC. Tapping past the last page, or tapping the skip
 * image at any time, stores "user_guide_1" and closes the screen. Because the back key is
 * swallowed, those two taps are the only ways out.
 */
package com.zentevio.qdmetro.module.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

public class UserGuideActivity extends BaseActivity {

    private ImageView ivGuide;
    private ImageView ivSkip;

    private int curIndex;

    public static  final int [] USER_GUIDE_PIC=new int[]{R.drawable.icon_guide_1,R.drawable.icon_guide_2};

    public static void start(Activity context){
        Intent intent=new Intent(context,UserGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        super.initView();
        ivGuide = findViewById(R.id.iv_guide);
        ivSkip= findViewById(R.id.iv_skip);
    }

    @Override
    public void initData() {
        super.initData();
        curIndex = 0;
        ivGuide.setImageResource(USER_GUIDE_PIC[curIndex]);
        ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two pictures, the first tap takes curIndex from 0 to 1 and shows the second
                // image. The second tap makes it 2, which equals the length, so no image is read
                // and the guide finishes. Checking the bound first keeps USER_GUIDE_PIC[2] from
                // ever being read.
                curIndex++;
                if (curIndex < USER_GUIDE_PIC.length) {
                    ivGuide.setImageResource(USER_GUIDE_PIC[curIndex]);
                }
                if (curIndex == USER_GUIDE_PIC.length) {
                    PreferenceUtil.getInstance().setUserGuideVersion("user_guide_1");
                    finish();
                }
            }
        });
        ivSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtil.getInstance().setUserGuideVersion("user_guide_1");
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the guide cannot be dismissed with it; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
