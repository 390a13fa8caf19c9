/*
 * Shows two ServiceFragment pages in a ViewPager under a fixed tab strip, and each page is created
 * with its own id and title. The titles and tabIds lists are parallel, so index i of one pairs
 * with index i of the other. The adapter receives the fragments and titles, and the TabLayout is
 * then tied to the pager.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.fragment.ServiceFragment;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.TicketPagerAdapter;

public class TakeSubwaySafetyAcivity extends BaseActivity {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    /**
     * Kept in step with tabIds; both lists are filled only in init.
     */
    List<String> titles = new ArrayList<>();
    List<String> tabIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_passengers_service;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void init() {
        actionBar.setup("乘车安全", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        titles.add("应急指引");
        titles.add("安全须知");
        tabIds.add("42");
        tabIds.add("43");
        List<Fragment> fragments = new ArrayList<Fragment>();
        // For i = 0, the first title and the id "42" go into the fragment's arguments; the loop
        // runs once per title, so tabIds needs at least as many entries.
        for (int i = 0; i < titles.size(); i++) {
            ServiceFragment serviceFragment = new ServiceFragment();
            //传递数据给fragment
            Bundle bundle = new Bundle();
            bundle.putString("id", tabIds.get(i));
            bundle.putString("title", titles.get(i));
            serviceFragment.setArguments(bundle);
            fragments.add(serviceFragment);

            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        //设置默认的颜色
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_dft), getResources()
                .getColor(R.color.problem_detail_replay));
        // Fixed mode with fill gravity gives every tab an equal share of the width instead of
        // letting the strip scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //初始化viewpager的适配器
        TicketPagerAdapter fragmentPagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentPagerAdapter);
        //将tablayout与viewpager连接在一起
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(fragmentPagerAdapter);
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
}
