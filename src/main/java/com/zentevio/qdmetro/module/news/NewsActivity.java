/*
 * Hosts a two-tab pager of metro news and guide lists, with a row of metro-related figures above
 * it. initData builds the tabs and a fragment adapter whose order matches the tabs. initListener
 * links tab selection and page swipes in both directions. requestNet observes the user extra-info
 * delegate, and metroRelateInfoObserver rebuilds the figure rows from the response. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so login and logout events
 * received in between re-run requestNet to refresh the figures.
 */
package com.zentevio.qdmetro.module.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.bean.MetroRelateInfoBean;
import com.zentevio.qdmetro.bean.MetroRelateItemBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.personal.logic.UserExtraInfoViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取地铁新闻和守护指南详情
 */
public class NewsActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvTitle;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private CommonFragmentPagerAdapter pagerAdapter;

    private LinearLayout layoutMetroRelate;

    private UserExtraInfoViewDelegate viewDelegate;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        StatusBarUtil.setColor(this, R.color.white);
        // Registration is paired with the unregister in onDestroy; without it the login and logout
        // subscribers below would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutMetroRelate = (LinearLayout) findViewById(R.id.layout_metro_relate_info);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders scopes the delegate to this activity, so the same instance is
        // returned across configuration changes.
        viewDelegate = ViewModelProviders.of(this).get(UserExtraInfoViewDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_news);


        // Tab order must match the fragment order added below, because the listeners use tab
        // positions and pager positions interchangeably.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_news_metro_news));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_news_guide_news));


        List<Fragment> fragments = new ArrayList<>();
        NewsListFragment newsListFragment = NewsListFragment.Instance();
        Bundle bundle = new Bundle();
        // The news tab's list loads module "20" through the argument that NewsListFragment reads
        // in getParams.
        bundle.putString(NewsListFragment.EXTRA_MODULE_ID, "20");
        newsListFragment.setArguments(bundle);

        NewsListFragment saleNewsListFragment = NewsListFragment.Instance();
        Bundle secondBundle = new Bundle();
        secondBundle.putString(NewsListFragment.EXTRA_MODULE_ID, "50");
        saleNewsListFragment.setArguments(secondBundle);
        GuideListFragment guideListFragment = GuideListFragment.Instance();
        // Index 0 is the metro news list and index 1 the guide list, matching the two tabs added
        // above.
        fragments.add(newsListFragment);
        fragments.add(guideListFragment);

        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

    }


    @Override
    public void initListener() {
        super.initListener();

        ivLeft.setOnClickListener(v -> finish());

        // Selecting a tab scrolls the pager to the same index. When the pager then reports that
        // page, selecting the already-selected tab goes to onTabReselected, which does nothing, so
        // the two listeners do not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes; getTabAt relies on every pager
                // position having a matching tab.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void requestNet() {
        super.requestNet();
        viewDelegate.getUserMetroRelateInfo().observe(this, metroRelateInfoObserver);
    }

    private Observer<ApiResponse<MetroRelateInfoBean>> metroRelateInfoObserver = apiResponse -> {
        // Rows are rebuilt only for a successful, non-empty list; a failure or an empty list
        // leaves any previously shown rows in place.
        if (apiResponse.isSuccess()) {
            if (apiResponse.getData() != null && apiResponse.getData().getList() != null
                    && apiResponse.getData().getList().size() > 0) {
                layoutMetroRelate.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                for (MetroRelateItemBean item : apiResponse.getData().getList()) {
                    // Inflating with a null parent drops the row root's layout attributes, so each
                    // row gets LinearLayout's default layout params when added.
                    View view = inflater.inflate(R.layout.layout_metro_relate_info, null);
                    // This local tvTitle is the row's title view and shadows the activity's
                    // page-title field.
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
                    TextView tvSuffix = (TextView) view.findViewById(R.id.tv_suffix);
                    if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getSubtitle())) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(item.getTitle());
                        sb.append(item.getSubtitle());
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);
                        // The smaller 10sp size covers only the subtitle. For title "12" and
                        // subtitle "km", the text "12km" gets the span from index 2 to 4.
                        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.txt_size_10sp)), item.getTitle().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(spannableStringBuilder);
                    } else {
                        tvTitle.setText(item.getTitle());
                    }
                    tvInfo.setText(item.getNumber());
                    tvSuffix.setText(item.getUnit());
                    layoutMetroRelate.addView(view);
                }
            }
        }
    };


    /**
     * 登录成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Re-fetches on login so the figures reflect the signed-in user; onLoginOut below does the
        // same after logout.
        requestNet();
    }

    /**
     * 退出登录消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginOut(LoginOutEvent event) {
        requestNet();
    }
}
