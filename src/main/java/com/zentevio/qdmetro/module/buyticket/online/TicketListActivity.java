/*
 * Shows a three-tab screen of ticket lists: usable, awaiting payment and expired. Each tab holds a
 * TicketListFragment created with status "1", "2" or "3". Tab selection and pager page are kept in
 * step by two listeners. The "currentPage" extra picks the first page shown, and the header
 * buttons close the screen or open the order history.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderListActivity;
import com.zentevio.qdmetro.widget.CanotSlidingViewpager;

import java.util.ArrayList;
import java.util.List;

public class TicketListActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    CanotSlidingViewpager view_pager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    private int currentPage = 0;
    private List<Fragment> fragments;
    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Used only in init to choose each fragment's status. Its order must match the tab order,
     * because fragment index i is shown for tab i.
     */
    private String[] strings =
            {"可使用", "待支付", "已失效" };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_jici_ticket_layout);
        if (getIntent() != null) {
            // Defaults to the first page (usable tickets) when the extra is absent.
            currentPage = getIntent().getIntExtra("currentPage", 0);
        }
        // Needs view_pager and tab_layout bound, so it must run after setContentView.
        init();
    }

    private void init() {
        tab_layout.addTab(tab_layout.newTab().setText(R.string.txt_ticket_keshiyong));
        tab_layout.addTab(tab_layout.newTab().setText(R.string.txt_ticket_daizhifu));
        tab_layout.addTab(tab_layout.newTab().setText(R.string.txt_ticket_yishixiao));
        fragments = new ArrayList<>();
        // Each label maps to one status code: "可使用" to "1", "待支付" to "2" and "已失效" to "3".
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals("可使用")) {
                TicketListFragment usableFragment = TicketListFragment.newInstance("1");
                fragments.add(usableFragment);
            } else if (strings[i].equals("待支付")) {
                TicketListFragment usableFragment = TicketListFragment.newInstance("2");
                fragments.add(usableFragment);
            } else if (strings[i].equals("已失效")) {
                TicketListFragment usableFragment = TicketListFragment.newInstance("3");
                fragments.add(usableFragment);
            }
        }
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(pagerAdapter);
        view_pager.setCurrentItem(currentPage);
        // With three pages, a limit of 2 keeps every fragment alive whichever page is current.
        view_pager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Moving the pager from a tab tap fires onPageSelected, which selects the already-current
        // tab. That goes to onTabReselected, so the two listeners do not loop.
        tab_layout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                view_pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns a tab for positions 0 to 2, which matches the three pages.
                tab_layout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The back icon closes the screen, and the clear label opens the order history list.
     */
    @OnClick({R.id.iv_back, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear://历史订单
                TicketOrderListActivity.start(this);
                break;
        }
    }
}
