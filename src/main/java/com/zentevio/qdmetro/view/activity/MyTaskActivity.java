/*
 * Builds a two-tab screen: an action bar whose left icon closes the screen, and a ViewPager whose
 * pages come from pages() under the labels 未完成 and 已完成. title() and pages() are the hooks a
 * subclass overrides, as MyTicketActivity does; init calls each once while setting up.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.fragment.TaskFinishFragment;
import com.zentevio.qdmetro.view.fragment.TaskUnfinishFragment;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.TicketPagerAdapter;

/** The volunteer's tasks ("我的任务") in two tabs: unfinished and finished. */
public class MyTaskActivity extends BaseActivity {

    @Override
    public void init() {
        TranslucentActionBar actionBar = (TranslucentActionBar) findViewById(R.id.actionbar);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager);
        actionBar.setup(title(), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Labels are matched to pages by index, so pages() should return one fragment per label in
        // the same order.
        List<String> titles = Arrays.asList("未完成", "已完成");
        List<Fragment> fragments = pages();
        // The first colour is for unselected tabs, the second for the selected one.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_dft),
                getResources().getColor(R.color.problem_detail_replay));
        // Fixed mode with fill gravity splits the bar width evenly between the two tabs.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager creates one tab per adapter page and keeps tab and page selection in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    protected String title() {
        return "我的任务";
    }

    /** One page per tab: unfinished, then finished. */
    protected List<Fragment> pages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskUnfinishFragment());
        fragments.add(new TaskFinishFragment());
        return fragments;
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the actionbar, tabs and viewPager ids that init looks up.
        return R.layout.activity_passengers_service;
    }

    @Override
    public void readArguments(Bundle arguments) {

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
