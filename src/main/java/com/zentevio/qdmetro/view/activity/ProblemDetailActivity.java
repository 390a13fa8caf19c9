/*
 * Shows the details of one submitted problem report. readArguments keeps the "id" string from the
 * incoming bundle. init sets up the action bar, creates a ProblemDetailPresenter bound to this
 * activity as its view, shows the loading indicator and requests that id. The presenter answers
 * through the ProblemDetailView callbacks, and each callback hides the indicator first.
 * onDetailLoaded copies the report's fields into the bound views and appends an image view for
 * each non-empty image address.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ProblemDetailResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.ProblemDetailPresenter;
import yedemo.ProblemDetailView;
import yedemo.ImageLoader2;
import yedemo.ToastUtils;

public class ProblemDetailActivity extends BaseActivity implements ProblemDetailView{

    /**
     * Created in init with this activity as both context and view, so its results come back
     * through the callbacks below.
     */
    private ProblemDetailPresenter presenter;
    /**
     * Read from the bundle's "id" entry and passed to the presenter unchanged, so it is null when
     * the bundle has no such entry.
     */
    private String problemId;

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.problem_detail_name)
    TextView problem_detail_name;//姓名
    @BindView(R.id.problem_detail_phone)
    TextView problem_detail_phone;//联系方式
    @BindView(R.id.problem_detail_jifen)
    TextView problem_detail_jifen;//积分

    @BindView(R.id.problem_detail_describe)
    TextView problem_detail_describe;//问题描述
    @BindView(R.id.problem_detail_advice)
    TextView problem_detail_advice;//改进建议

    @BindView(R.id.linear_apply)
    LinearLayout linear_apply;//批复

    @BindView(R.id.txt_apply)
    TextView txt_apply;//批复内容

    @BindView(R.id.linear_img)
    LinearLayout linear_img;//图片


    @Override
    public void init() {
        // Only the left icon is wired, and it closes the screen; the right click handler does
        // nothing.
        actionBar.setup(getResources().getString(R.string.volunteers_detail_title1), R.mipmap.left_03, null, 0,
                null, new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        ProblemDetailActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        presenter = new ProblemDetailPresenter(this, this);
        // Shown before the request so that each callback below can pair it with hideLoading.
        showLoading(true);
        presenter.loadDetail(problemId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public void readArguments(Bundle bundle) {
        problemId = bundle.getString("id");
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
        // args[0] must be an Integer, or the cast throws. Only code 1 is handled, and then args[1]
        // must be the message String: a call with 1 and a message toasts the message, while a call
        // with 2 only hides the indicator.
        int errorNo = (int) args[0];
        switch (errorNo) {
            case 1:
                String errorMsg = (String) args[1];
                ToastUtils.show(this, errorMsg);
                break;
        }
    }

    @Override
    public void onDetailLoaded(ProblemDetailResBean.Result data) {
        hideLoading();
        ProblemDetailResBean.Result.Advice advice = data.getAdvice();
        // When the result has no advice object, nothing is filled in and the views keep their
        // layout defaults.
        if(advice != null){
            // The reply section is hidden when the reply is null or empty, and shown with the
            // reply text otherwise.
            if(TextUtils.isEmpty(advice.getReply())){
                linear_apply.setVisibility(View.GONE);
            }else{
                linear_apply.setVisibility(View.VISIBLE);
                txt_apply.setText(advice.getReply());
            }
            problem_detail_name.setText(advice.getName());
            problem_detail_phone.setText(advice.getPhone());
            // The score line is left untouched when the value is empty; otherwise the unit
            // character is appended, so "5" is shown as "5分".
            if(!TextUtils.isEmpty(advice.getEvaluateValue())){
                problem_detail_jifen.setText(advice.getEvaluateValue()+"分");
            }
            problem_detail_describe.setText(advice.getQuestion());
            problem_detail_advice.setText(advice.getAdvice());
            // Each image address is handled the same way. A full-width view 440 pixels high with a
            // 20 pixel top margin is created, the image is loaded into it with a loading
            // placeholder, and the view is appended after any children already in linear_img.
            // Empty addresses add nothing, so between zero and three views are added.
            if(!TextUtils.isEmpty(advice.getImage1())){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,440);
                layoutParams.setMargins(0,20,0,0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader2.with(this).load(advice.getImage1())
                        .into(imageView)
                        .placeholder(getResources().getDrawable(R.mipmap.comman_img_loadingpic));
                linear_img.addView(imageView);
            }
            // Second image address, same steps as the first.
            if(!TextUtils.isEmpty(advice.getImage2())){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,440);
                layoutParams.setMargins(0,20,0,0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader2.with(this).load(advice.getImage2())
                        .into(imageView)
                        .placeholder(getResources().getDrawable(R.mipmap.comman_img_loadingpic));
                linear_img.addView(imageView);
            }
            // Third image address, same steps as the first.
            if(!TextUtils.isEmpty(advice.getImage3())){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,440);
                layoutParams.setMargins(0,20,0,0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader2.with(this).load(advice.getImage3())
                        .into(imageView)
                        .placeholder(getResources().getDrawable(R.mipmap.comman_img_loadingpic));
                linear_img.addView(imageView);
            }
        }
    }

    @Override
    public void onLoadError(String msg) {
        // Shows the presenter's message as a toast once the indicator is hidden.
        hideLoading();
        ToastUtils.show(this,msg);
    }
}
