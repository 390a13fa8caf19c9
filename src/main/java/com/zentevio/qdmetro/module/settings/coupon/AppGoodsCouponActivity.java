/*
 * Shows the user's coupons as swipeable tabs. On creation it asks the server for per-category
 * coupon counts. From the reply it builds one tab title and one AppGoodsCouponListFragment per
 * returned category, and wires them to a ViewPager with a MagicIndicator tab strip. Each fragment
 * learns which category to list from a "couponType" argument, picked by matching the tab title
 * text. onClick handles the back button and a header action, either closing the screen or opening
 * AppGoodsCouponUselessActivity.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.settings.bean.CouponCountBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.widget.MagicIndicatorMaker;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppGoodsCouponActivity extends BaseActivity {

    /**
     * Filled in by AppGoodsCouponActivity_ViewBinding, which looks the view up by this id and
     * fails if the layout lacks it.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Pages in tab order, filled only after the count request succeeds, so the pager has no
     * adapter until then.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private CommonFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the layout is inflated, and the count request starts
        // right after, so tabs appear only once it returns.
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_app_goods_coupon);

        initCount();
    }

    private void initCount() {
        // The progress dialog stays up until either callback hides it. On failure no tabs are
        // built and the pager stays empty.
        ProgressDialog.show(this);
        NetRequestUtil.queryCount("1", new BaseObserver<BaseResult<CouponCountBean>>() {
            @Override
            public void onSuccess(BaseResult<CouponCountBean> result) {
                ProgressDialog.hide();
                CouponCountBean couponCountBean = result.getData();
                if (couponCountBean != null) {
                    if (couponCountBean.getList().size() > 0) {
                        List<CouponCountBean.ListBean> ltb = couponCountBean.getList();
                        // Each title combines name and count, e.g. a bean named "商品券" with count 3
                        // gives "商品券(3)", and the same string later picks the fragment's type.
                        String[] titles = new String[ltb.size()];
                        for(int i=0;i<ltb.size();i++){
                            CouponCountBean.ListBean bean = ltb.get(i);
                            titles[i] = bean.getName()+"("+bean.getCount()+")";
                        }
                        for (int i = 0; i < titles.length; i++) {
                            AppGoodsCouponListFragment appGoodsCouponListFragment = AppGoodsCouponListFragment.Instance();
                            Bundle bundle = new Bundle();
                            // The type is chosen by substring of the title, tested in this order.
                            // A title matching none gets an empty Bundle, and the fragment's
                            // getParams then falls back to "0".
                            if (titles[i].contains("全部")){
                                bundle.putString("couponType", "0");
                            }
                            else if (titles[i].contains("商品券")){
                                bundle.putString("couponType", "1");
                            }
                            else if (titles[i].contains("支付券")){
                                bundle.putString("couponType", "2");
                            }
                            appGoodsCouponListFragment.setArguments(bundle);
                            fragments.add(appGoodsCouponListFragment);
                        }
                        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                        view_pager.setAdapter(pagerAdapter);
                        MagicIndicatorMaker.init(mContext, titles, magic_indicator, view_pager);
                        // Selects the first tab only after the adapter and the indicator are both
                        // in place.
                        view_pager.setCurrentItem(0, true);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.layout_function})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_function:
                // Opens the separate AppGoodsCouponUselessActivity on top of this screen without
                // finishing it.
                Intent intent = new Intent(this, AppGoodsCouponUselessActivity.class);
                startActivity(intent);
                break;
        }
    }
}
