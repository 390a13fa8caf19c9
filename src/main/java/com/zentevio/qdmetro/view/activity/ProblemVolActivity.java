/*
 * Screen for applying to the role stored as "metro_admin". init loads a notice through
 * ProblemVolPresenter and shows its message text. The apply button opens InfoDetailActivity on a
 * request address that carries the token stored under "metro_token". When that screen returns
 * result code 6666 for this request, the flag is saved as true, MyProblemListActivity opens and
 * this screen closes.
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
import com.zentevio.qdmetro.bean.AdminMessageResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.ProblemVolPresenter;
import yedemo.ProblemVolView;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

public class ProblemVolActivity extends BaseActivity implements ProblemVolView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.text)
    TextView text;//申请管理员提示

    @BindView(R.id.btn_apply)
    Button btn_apply;//我要申请按钮

    /**
     * Created in init, and also used after a successful application to reset its state.
     */
    private ProblemVolPresenter presenter;
    /**
     * Request code for the application screen. onActivityResult has a parameter with the same name
     * that hides this field, which is why the comparison there qualifies it with the class name.
     */
    public static final int requestCode = 1111;

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.volunteer_title), R.mipmap.left_03, null, 0,
                null, new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        ProblemVolActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        //加载数据
        presenter = new ProblemVolPresenter(this, this);
        // Paired with hideLoading in each presenter callback.
        showLoading(true);
        presenter.loadData();

        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProblemVolActivity.this, InfoDetailActivity.class);
                // The token defaults to an empty string when none is stored, so the address then
                // ends with "token=" and no value.
                String applyUrl = "http://www.transit.example/supervisor_request?token="+
                        PreferenceUtils.getString(MetroApplication.metroApplication.getApplicationContext(),"metro_token","");
                intent.putExtra("strUrl",applyUrl);
                // Started for a result so that onActivityResult can react when the application
                // screen returns.
                startActivityForResult(intent,requestCode);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_vol;
    }

    @Override
    public void readArguments(Bundle bundle) {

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
    public void onNetworkUnavailable() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... args) {
        hideLoading();
        // args[0] must be an Integer, and only code 1 reads args[1] as a message to show; any
        // other code just hides the indicator.
        int errorNo = (int) args[0];
        switch (errorNo) {
            case 1:
                String errorMsg = (String) args[1];
                ToastUtils.show(this, errorMsg);
                break;
        }
    }

    @Override
    public void onDataLoaded(AdminMessageResBean.Result data) {
        hideLoading();
        // The loaded message text replaces whatever the hint view showed before.
        String message = data.getMessage();
        text.setText(message);
    }

    @Override
    public void onMessage(String msg) {
        // Hides the indicator only; the message itself is not shown.
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ProblemVolActivity.requestCode) {
            // Only this result code counts as a successful application; any other result leaves
            // the screen unchanged.
            if (resultCode == 6666) {
                Intent intent = new Intent(this, MyProblemListActivity.class);
                PreferenceUtils.putBoolean(MetroApplication.metroApplication.getApplicationContext(),"metro_admin",true);//是管理员
                startActivity(intent);
                // finish only schedules the close, so the toast and the presenter reset below
                // still run.
                finish();
                ToastUtils.show(this, "申请成功！");
                presenter.reset();
            }
        }
    }
}
