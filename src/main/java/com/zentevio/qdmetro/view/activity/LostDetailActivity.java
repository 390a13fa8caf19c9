/*
 * Shows one lost-property record fetched by id. The id arrives as the "lostid" extra sent by the
 * list screen. init starts the presenter request behind a loading dialog, and the presenter
 * answers through the LostDetailView callbacks, each of which closes the dialog. showLostDetail
 * fills the text fields, hides the two optional rows when their values are empty, and appends one
 * image view for each returned picture.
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
import com.zentevio.qdmetro.bean.LostDetailResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ImageLoader2;
import yedemo.LostDetailPresenter;
import yedemo.LostDetailView;
import yedemo.ToastUtils;

/**
 * 失物详情
 */
public class LostDetailActivity extends BaseActivity implements LostDetailView {


    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.lost_id)
    TextView lost_id;

    @BindView(R.id.lost_name)
    TextView lost_name;

    @BindView(R.id.lost_address)
    TextView lost_address;

    @BindView(R.id.lost_date)
    TextView lost_date;

    @BindView(R.id.lost_relative_idcard)
    LinearLayout lost_relative_idcard;
    @BindView(R.id.lost_idcard)
    TextView lost_idcard;

    @BindView(R.id.lost_relative_bankcard)
    LinearLayout lost_relative_bankcard;
    @BindView(R.id.lost_bankcard)
    TextView lost_bankcard;

    @BindView(R.id.lost_describe)
    TextView lost_describe;

    @BindView(R.id.lost_line_idcard)
    TextView lost_line_idcard;

    @BindView(R.id.lost_line_bankcard)
    TextView lost_line_bankcard;

    @BindView(R.id.linear_img)
    LinearLayout linear_img;

    private LostDetailPresenter presenter;

    /**
     * May be null when the list row had no record, because Bundle.getString returns null for a
     * missing key.
     */
    private String lostId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lost_detail;
    }

    @Override
    public void readArguments(Bundle arguments) {
        lostId = arguments.getString("lostid");
    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.lost_detail_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The presenter is built before the request. Whichever callback answers closes the loading
        // dialog opened here.
        presenter = new LostDetailPresenter(this, this);
        showLoading(true);
        presenter.loadLostDetail(lostId);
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
    public void showNetworkError() {
        hideLoading();
        ToastUtils.show(LostDetailActivity.this, getResources().getString(R.string.no_network));
    }

    @Override
    public void showError(Object... object) {
        hideLoading();
        // object[0] has to be an Integer for the cast to work. Only code 1 shows object[1] as a
        // toast; other codes just close the dialog.
        switch ((int) object[0]) {
            case 1:
                ToastUtils.show(LostDetailActivity.this, (String) object[1]);
                break;
        }
    }

    @Override
    public void showLostDetail(LostDetailResBean.Result result) {
        hideLoading();
        // result itself must not be null. A null lost skips all the text fields, but the images
        // are still added.
        LostDetailResBean.Result.Lost lost = result.getLost();
        if (lost != null) {
            lost_id.setText(lost.getBillNum());
            lost_name.setText(lost.getName());
            lost_address.setText(lost.getStorage());
            lost_date.setText(lost.getAcceptTime());
            lost_describe.setText(lost.getDescription());
            // TextUtils.isEmpty treats null and empty text alike, and each row is hidden or shown
            // together with its divider line. The mess value fills the row bound as lost_idcard.
            if (TextUtils.isEmpty(lost.getMess())) {
                lost_relative_idcard.setVisibility(View.GONE);
                lost_line_idcard.setVisibility(View.GONE);
            } else {
                lost_relative_idcard.setVisibility(View.VISIBLE);
                lost_idcard.setText(lost.getMess());
                lost_line_idcard.setVisibility(View.VISIBLE);
            }
            // The idCard value fills the row bound as lost_bankcard, under the same hide-or-show
            // rule.
            if (TextUtils.isEmpty(lost.getIdCard())) {
                lost_relative_bankcard.setVisibility(View.GONE);
                lost_line_bankcard.setVisibility(View.GONE);
            } else {
                lost_relative_bankcard.setVisibility(View.VISIBLE);
                lost_bankcard.setText(lost.getIdCard());
                lost_line_bankcard.setVisibility(View.VISIBLE);
            }
        }
        List<LostDetailResBean.Result.Images> imgList = result.getImages();
        // Views are only added here and never removed, so a second call would place the pictures
        // again below the first set.
        if (imgList != null && imgList.size() > 0) {
            for (LostDetailResBean.Result.Images photo : imgList) {
                ImageView imageView = new ImageView(this);
                //使用LayoutParams分别设置ImageView的宽高
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 440);
                // Sizes are raw pixels: each picture fills the width, is 440 px high and sits 20
                // px below the view before it.
                params.setMargins(0, 20, 0, 0);
                imageView.setLayoutParams(params);
                // The loader is given the picture's visit path, the target view and the
                // loading-picture drawable as placeholder.
                ImageLoader2.with(LostDetailActivity.this).load(photo.getVisitPath()).into(imageView).placeholder(getResources().getDrawable(R.mipmap.comman_img_loadingpic));
                linear_img.addView(imageView);
            }
        }
    }

    @Override
    public void showToast(String content) {
        hideLoading();
        ToastUtils.show(LostDetailActivity.this, content);
    }
}
