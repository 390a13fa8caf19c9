/*
 * Collects a name, phone, head-count and extra info to sign up for an event identified by the
 * "query" argument, which readArguments stores before init runs. The submit button checks the
 * fields in order and stops at the first failure, showing a toast and focusing that field. If
 * every check passes, it shows the loading dialog and calls ApplyPresenter.signUp. The presenter
 * answers through onSignUpSuccess, onError, onNoNetwork or handleMessage, and each of these hides
 * the loading dialog.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.ApplyPresenter;
import yedemo.ApplyView;
import yedemo.ToastUtils;

public class ActivityApply extends BaseActivity implements ApplyView{
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.apply_commit_name)
    EditText apply_commit_name;

    @BindView(R.id.apply_commit_phone)
    EditText apply_commit_phone;

    @BindView(R.id.apply_commit_describe)
    EditText apply_commit_describe;

    @BindView(R.id.apply_commit_info)
    EditText apply_commit_info;

    @BindView(R.id.apply_btn_commit)
    Button apply_btn_commit;

    /**
     * Holds the "query" extra. It is null when the extra is absent, which blocks submission.
     */
    private String query;

    private ApplyPresenter presenter;

    @Override
    public void init() {
        //初始化界面
        actionBar.setup("活动报名", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        apply_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = apply_commit_name.getText().toString();
                String phone = apply_commit_phone.getText().toString();
                String describe = apply_commit_describe.getText().toString();
                String info = apply_commit_info.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(ActivityApply.this, R.string.problem_no_name);
                    apply_commit_name.requestFocus();
                }else if(TextUtils.isEmpty(phone)||!phone.startsWith("1") ||phone.length()!=11 ) {
                    ToastUtils.show(ActivityApply.this, R.string.problem_no_phone);
                    apply_commit_phone.requestFocus();
                }else if(TextUtils.isEmpty(describe)) {
                    ToastUtils.show(ActivityApply.this, "报名人数不能为空！");
                    apply_commit_describe.requestFocus();
                }else if(TextUtils.isEmpty(query)) {
                    ToastUtils.show(ActivityApply.this, "活动异常");
                }  else {
                    showLoading(true);
                    presenter.signUp(name, phone, describe, info,query);
                }
            }
        });
        // Created after the listener is attached. The listener reads it only on click, when init
        // has already finished.
        presenter=new ApplyPresenter(this,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_commit;
    }

    @Override
    public void readArguments(Bundle arguments) {
        query = arguments.getString("query");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        // Returning null is acceptable only because hasPendingTransition returns false, so
        // onCreate never switches on this value.
        return null;
    }

    @Override
    public void onSignUpSuccess(String message) {
        hideLoading();
        ToastUtils.show(ActivityApply.this, "报名成功，请等待审核结果");
        ActivityApply.this.finish();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        ToastUtils.show(ActivityApply.this, message);
    }

    @Override
    public void onNoNetwork() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));

    }

    @Override
    public void handleMessage(Object... params) {
        hideLoading();
        // The loading dialog is hidden for any code. params[0] must be an Integer, and only code 1
        // shows a toast, using the message in params[1].
        switch ((Integer) params[0]) {
            case 1:
                ToastUtils.show(this, (String) params[1]);
                break;
        }
    }
}
