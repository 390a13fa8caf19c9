/*
 * Hosts a tabbed pager of coupon lists whose tabs come from a count request. onCreate sets the
 * layout and then calls initCount. initCount asks NetRequestUtil.queryCount with "2" and, on a
 * non-empty result, builds one "name(count)" title and one list fragment per entry. Each fragment
 * gets a couponStatus argument picked from its title. The fragments go into a
 * CommonFragmentPagerAdapter, and MagicIndicatorMaker ties the same titles to the ViewPager.
 */
package com.zentevio.qdmetro.module.settings.coupon;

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

public class AppGoodsCouponUselessActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;


    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Filled on a successful count response in the same order as the titles array, so tab i shows
     * fragments[i].
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        // The request callback works on views from this layout, so the layout is set before the
        // request starts.
        setContentView(R.layout.activity_app_goods_useless_coupon);

        initCount();
    }

    private void initCount() {
        ProgressDialog.show(this);
        NetRequestUtil.queryCount("2", new BaseObserver<BaseResult<CouponCountBean>>() {
            @Override
            public void onSuccess(BaseResult<CouponCountBean> t) {
                ProgressDialog.hide();
                CouponCountBean data = t.getData();
                // A null payload or an empty list leaves the pager without an adapter and the
                // screen without tabs.
                if (data != null) {
                    if (data.getList().size() > 0) {
                        List<CouponCountBean.ListBean> list = data.getList();
                        String[] titles = new String[list.size()];

                        for (int i = 0; i < list.size(); i++) {
                            CouponCountBean.ListBean c = list.get(i);
                            // Example: the name 已使用 with count 3 gives the tab title 已使用(3).
                            titles[i] = c.getName() + "(" + c.getCount() + ")";
                        }

                        for (int i = 0; i < titles.length; i++) {
                            Fragment fragment = AppGoodsCouponListUselessFragment.Instance();
                            Bundle bundle = new Bundle();
                            // The status is chosen by matching text in the title, which also
                            // carries the count. A title with neither phrase gets an empty bundle,
                            // and the fragment then falls back to its default "2".
                            if (titles[i].contains("已使用")) {
                                bundle.putString("couponStatus", "2");
                            } else if (titles[i].contains("已过期")) {
                                bundle.putString("couponStatus", "3");
                            }
                            fragment.setArguments(bundle);

                            fragments.add(fragment);
                        }

                        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                        view_pager.setAdapter(pagerAdapter);

                        MagicIndicatorMaker.init(mContext, titles, magic_indicator, view_pager);
                        // Opens on the first tab.
                        view_pager.setCurrentItem(0, true);
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure only the dialog is closed, and no tabs are built.
                ProgressDialog.hide();
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
