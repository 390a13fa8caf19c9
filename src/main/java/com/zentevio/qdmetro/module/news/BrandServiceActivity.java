/*
 * Shows two brand entries: one opens a web page whose address comes from the server, and the other
 * opens a news list. requestNet asks CommonUrlViewDelegate for a link with the argument "3", and
 * responseObserver stores the answer in url. Until that succeeds, tapping the introduction entry
 * retries the request at most once every 3 seconds instead of opening anything.
 */
package com.zentevio.qdmetro.module.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.logic.CommonUrlViewDelegate;

public class BrandServiceActivity extends BaseActivity {
    private ImageView ivBack;
    private View layoutTitle;
    private View topDivider;
    private View layoutBrandIntroduce;
    private View layoutBrandNews;

    private CommonUrlViewDelegate commonUrlViewDelegate;

    private String url;
    /**
     * elapsedRealtime of the last manual retry; starting at 0 lets the first retry through, since
     * that clock counts from boot.
     */
    private long lastRequestTime=0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BrandServiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_service);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Must be set before requestNet runs, because that call uses it.
        commonUrlViewDelegate=ViewModelProviders.of(BrandServiceActivity.this).get(CommonUrlViewDelegate.class);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack=(ImageView)findViewById(R.id.iv_left);
        layoutTitle=findViewById(R.id.layout_title);
        topDivider=findViewById(R.id.top_divider);
        layoutBrandIntroduce=findViewById(R.id.tv_brand_introduce);
        layoutBrandNews=findViewById(R.id.tv_brand_news);
    }

    @Override
    public void initData() {
        super.initData();
        ivBack.setImageResource(R.drawable.ic_back_black);
        layoutTitle.setBackgroundResource(R.color.white);
        topDivider.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutBrandIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank url means an earlier request succeeded, so the page opens directly
                // with the brand-introduction title.
                if(TextUtil.isNotBlank(url)){
                    WebActivityStartConstructor.start((Activity) mContext,
                            mContext.getResources().getString(R.string.title_brand_introduce),
                            url);
                }else{
                    // elapsedRealtime is monotonic, so changing the wall clock cannot skip or
                    // block the 3000 ms gap. For example, a tap at 10.0 s sends a request, a tap
                    // at 11.5 s only shows the toast, and a tap at 13.5 s sends again.
                    if ((SystemClock.elapsedRealtime() - lastRequestTime) > 3000) {
                        lastRequestTime = SystemClock.elapsedRealtime();
                        requestNet();
                    } else {
                        ToastUtil.showText(mContext, R.string.network_frequency);
                    }
                }
            }
        });
        layoutBrandNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the news list with "50" as its first argument and a title; no request from
                // this screen is involved.
                NewsListActivity.start((Activity) mContext,"50",mContext.getResources().getString(R.string.title_brand_news));
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Each call observes its result with the same observer; the answer only fills url and
        // never opens the page, so the user must tap again.
        commonUrlViewDelegate.getTipUrl("3").observe(BrandServiceActivity.this,responseObserver);
    }

    private Observer<ApiResponse<LinkUrlBean>> responseObserver=new Observer<ApiResponse<LinkUrlBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<LinkUrlBean> linkUrlBeanApiResponse) {
            // Three outcomes: null shows a generic network error, a failed reply or one without
            // data shows the server's message, and otherwise url is stored.
            if(linkUrlBeanApiResponse!=null){
                if(linkUrlBeanApiResponse.isSuccess()&&null != linkUrlBeanApiResponse.getData()) {
                    url = linkUrlBeanApiResponse.getData().getLinkUrl();
                }else{
                    ToastUtil.showText(mContext, linkUrlBeanApiResponse.getMessage());
                }
            }else{
                ToastUtil.showText(mContext, R.string.network_failed_err);
            }
        }
    };
}
