/*
 * Shows a user's coupons as pages of a ViewPager, one page per coupon index returned by the
 * server. getParams_2 reads the launch extras: the category (valid "1" or invalid "2"), a coupon
 * type filter and whether tabs show. initData and the response observer both branch on that
 * category, so getParams_2 must have run before them. requestNet shows a progress dialog and asks
 * AppCouponViewDelegate for the index list. couponIndexObserver then either rebuilds the fragment
 * pages or, when the page count is unchanged, asks the existing pages to reload, and a
 * NewCouponEnterEvent from the EventBus repeats that request.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.bean.AppCouponIndex;
import com.zentevio.qdmetro.bean.AppCouponPageIndex;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.event.NewCouponEnterEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.news.ActivityListActivity;
import com.zentevio.qdmetro.widget.MagicIndicatorMaker;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券界面
 */
public class AppCouponActivity extends BaseActivity {

    public static String COUPON_CATEGORY = "coupon_category";   //优惠券大类（1：有效优惠券，2：无效优惠券）
    public static String COUPON_TYPE = "coupon_type";           //优惠券类型
    /**
     * A true value under this key shows the tab indicator and keeps every index, while false hides
     * the indicator and trims the pager to the first index.
     */
    public static String INDICATOR_HIDE = "indicator_hide";           //tabLayout是否可見

    /**
     * Compared with equals against categoryType; a value other than these two matches neither
     * branch in initData or in the fragment builder.
     */
    public static String COUPON_CATEGORY_NORMAL = "1";    //普通优惠券
    public static String COUPON_CATEGORY_USELESS = "2";   //无效优惠券

    /**
     * Sends no extras, so getParams_2 falls back to the valid category, an empty coupon type and a
     * single page without tabs.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AppCouponActivity.class);
        activity.startActivity(intent);
    }

    /**
     * tabVisible is stored under INDICATOR_HIDE and read back into indicatorHide, so passing true
     * shows the tabs.
     */
    public static void start(Activity activity,String categoryType,String couponType,boolean tabVisible){
        Intent intent = new Intent(activity, AppCouponActivity.class);
        intent.putExtra(COUPON_CATEGORY,categoryType);
        intent.putExtra(COUPON_TYPE,couponType);
        intent.putExtra(INDICATOR_HIDE,tabVisible);
        activity.startActivity(intent);
    }

    private AppCouponViewDelegate viewDelegate;
    private String categoryType;  //优惠券大类（1：有效优惠券，2：无效优惠券）
    private String couponType;  //优惠券类型
    private boolean indicatorHide=false;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    /**
     * Indexes from the last successful response, after trimming; tvFunLeft reads the current
     * page's coupon type from it by pager position, so it has to stay aligned with fragments.
     */
    private List<AppCouponIndex> indexList;
    /**
     * Pages kept across responses; its size compared with indexList decides whether the pages are
     * rebuilt or only reloaded.
     */
    private List<Fragment> fragments;
    private CommonFragmentPagerAdapter pagerAdapter;

    private View layoutFunction;    //功能栏布局
    private LinearLayout tvFunLeft; //功能栏文本按钮左
    private LinearLayout tvFunRight; //功能栏文本按钮右
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;

    private LinearLayout ll_duihuan;
    private View layout_yinying,view_top;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_coupon);
        // Registered here and unregistered in onDestroy, so onNewCouponEnterEvent is delivered
        // only while the activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.transparentStatusBarWithOutBottom(this);
        StatusBarUtil.changeStatusBarColor(true,this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        // Missing extras or an empty category fall back to the defaults; when a category is
        // present, a missing coupon type stays null and is passed on that way.
        if(bundle==null|| TextUtils.isEmpty(bundle.getString(COUPON_CATEGORY))){
            categoryType = COUPON_CATEGORY_NORMAL;
            couponType ="";
            indicatorHide = false;
        }else{
            categoryType = bundle.getString(COUPON_CATEGORY);
            couponType = bundle.getString(COUPON_TYPE);
            indicatorHide = bundle.getBoolean(INDICATOR_HIDE,false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);

        viewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setVisibility(View.GONE);
        layoutFunction = findViewById(R.id.layout_function);
        tvFunLeft = findViewById(R.id.tv_fun_left);
        tvFunRight = findViewById(R.id.tv_fun_right);

        ll_duihuan = findViewById(R.id.ll_duihuan);
        layout_yinying = findViewById(R.id.layout_yinying);
        view_top = findViewById(R.id.view_top);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(AppCouponViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.app_coupon_title);

        // Needs categoryType set by getParams_2, since a null value would throw here. Only the
        // valid category shows the description button on the right; the invalid one shows view_top
        // instead.
        if(categoryType.equals(COUPON_CATEGORY_NORMAL)){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(getResources().getColor(R.color.gray_595959));
            tvRight.setText(R.string.app_coupon_txt_desc);

            view_top.setVisibility(View.GONE);

        }else if(categoryType.equals(COUPON_CATEGORY_USELESS)){
            tvRight.setVisibility(View.GONE);
            view_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });
        tvRight.setOnClickListener(v -> {
            WebActivityStartConstructor.start((Activity) mContext, "http://cdn.example/file/202001/info/couponDescription.html");
        });
        tvFunLeft.setOnClickListener(v -> {
            // Guards against a tap before the first response or a position past the list. It opens
            // another instance of this screen for invalid coupons of the current page's type, with
            // tabs shown.
            if(indexList!=null&&viewPager.getCurrentItem()<indexList.size()) {
                String mCouponType = indexList.get(viewPager.getCurrentItem()).getCouponType();
                AppCouponActivity.start((Activity) mContext, AppCouponActivity.COUPON_CATEGORY_USELESS,mCouponType,true);
            }
        });
        tvFunRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityListActivity.start((Activity) mContext);
            }
        });
        ll_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponConvertActivity.start((Activity) mContext);
            }
        });

    }

    @Override
    public void requestNet() {
        super.requestNet();
        // couponIndexObserver hides this dialog as its first step, whatever the outcome.
        ProgressDialog.show(mContext);
        viewDelegate.queryCouponIndexInfo(categoryType,couponType).observe(this,couponIndexObserver);
    }

    /**
     * 请求优惠券下标列表
     */
    private Observer<ApiResponse<AppCouponPageIndex>> couponIndexObserver = response -> {
        ProgressDialog.hide();
        // On failure or empty data the existing pages are left as they are and only the server
        // message is shown.
        if(response.isSuccess()&&response.getData()!=null){
            if(categoryType.equals(AppCouponActivity.COUPON_CATEGORY_NORMAL)){
                layoutFunction.setVisibility(View.VISIBLE);
                layout_yinying.setVisibility(View.VISIBLE);
            }else{
                layoutFunction.setVisibility(View.GONE);
                layout_yinying.setVisibility(View.GONE);
            }
            if(indicatorHide){
                magicIndicator.setVisibility(View.VISIBLE);
            } else{
                magicIndicator.setVisibility(View.GONE);
            }

            viewPager.setVisibility(View.VISIBLE);
            indexList = response.getData().getList();
            // A null list becomes empty so the array and loops below still work; in that case no
            // pages are built.
            if(indexList==null){
                indexList = new ArrayList<>();
            }
            String [] tabText = new String[indexList.size()];
            boolean isNew =false;

            if(fragments==null){
                fragments = new ArrayList<>();
            }
            if(indicatorHide==false){
                //不显示指示器时只保留第一项
                if(indexList!=null&&indexList.size()>0) {
                    List<AppCouponIndex> firstOnly = new ArrayList<>();
                    firstOnly.add(indexList.get(0));
                    indexList.clear();
                    indexList.addAll(firstOnly);
                }
            }

            // Pages are rebuilt on the first response, when there is no adapter yet, or when the
            // count changes. For example, three pages followed by a refresh returning three
            // indexes only reloads them, while four indexes rebuilds all four.
            if(fragments.size()!=indexList.size()||pagerAdapter==null){
                isNew =true;
                // Earlier pages are let go by the pager and removed from the fragment manager
                // before the list is cleared, so the new adapter does not find them again by tag.
                if(pagerAdapter!=null){
                    viewPager.setAdapter(null);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    for (Fragment fragment : fragments) {
                        transaction.remove(fragment);
                    }
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                }
                fragments.clear();
            }
            for (int i = 0; i < indexList.size(); i++) {
                AppCouponIndex index = indexList.get(i);
                // The tab label is the index name followed by its count, so a name "A" with 5
                // becomes "A(5)".
                tabText[i]=index.getName()+"("+index.getNum()+")";
                if(isNew) {
                    if (categoryType.equals(AppCouponActivity.COUPON_CATEGORY_NORMAL)) {
                        // In the valid category, coupon type "1" gets AppCouponNewFragment, which
                        // also receives the count, and every other type gets
                        // AppCouponListFragment. The invalid category always uses the list
                        // fragment.
                        if ("1".equals(index.getCouponType())){//新的优惠券列表
                            AppCouponNewFragment fragment= AppCouponNewFragment.Instance();
                            Bundle bundle = new Bundle();
                            bundle.putInt("index_type", index.getType());
                            bundle.putInt("coupon_num", index.getNum());

                            bundle.putString("coupon_type", index.getCouponType());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }else {
                            AppCouponListFragment fragment = AppCouponListFragment.Instance();
                            Bundle bundle = new Bundle();
                            bundle.putInt("index_type", index.getType());
                            bundle.putString("coupon_type", index.getCouponType());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    } else if (categoryType.equals(AppCouponActivity.COUPON_CATEGORY_USELESS)) {
                        AppCouponListFragment fragment = AppCouponListFragment.Instance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("index_type", index.getType());
                        bundle.putString("coupon_type", index.getCouponType());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }

                    // The adapter is rebuilt over the shared fragments list on each pass, so after
                    // the last index it covers every page.
                    pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                }
            }
            MagicIndicatorMaker.init(mContext, tabText, magicIndicator, viewPager);
            // Every successful response returns the pager to the first page.
            viewPager.setCurrentItem(0,true);
            if(!isNew){//页面已存在时刷新各页数据
                for (Fragment fragment : fragments) {
                    // Only pages already attached are asked to reload; each page is cast to
                    // BaseFragment, so any other fragment type would throw.
                    if(fragment!=null&&fragment.isAdded()) {
                        ((BaseFragment) fragment).requestNet();
                    }
                }
            }
        }else{
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the refresh, which touches views, runs
     * there and never inside the post call itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNewCouponEnterEvent(NewCouponEnterEvent event) {
        requestNet();
    }

}
