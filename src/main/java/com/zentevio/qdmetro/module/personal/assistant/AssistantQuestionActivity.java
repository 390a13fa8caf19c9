/*
 * Hosts the smart assistant's question screen by styling the title bar white with a dark back
 * arrow and placing a new AssistantQuestionFragment into the layout_content container. The views
 * are looked up in initView and then used by initData and initListener, so initView has to run
 * before either of them.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

/**
 * 智能助手问题页面
 *
 */
public class AssistantQuestionActivity extends BaseActivity {

    private TextView tvTitle;

    private View layoutTitle;

    private ImageView ivLeft;

    /**
     * The Intent carries no extras, so the screen can be opened from any Activity without
     * arguments.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AssistantQuestionActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_question);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
    }

    @Override
    public void initData() {
        super.initData();
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_assistant_question);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in layout_content before adding the new
        // one, so running this again still leaves a single fragment. commitAllowingStateLoss lets
        // the commit go through even after the activity has saved its state.
        fragmentTransaction.replace(R.id.layout_content, AssistantQuestionFragment.Instance());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow only closes this screen.
        ivLeft.setOnClickListener(v -> {
            finish();
        });
    }
}
