/*
 * Shows two tabbed question pages, each a ServiceFragment, in a ViewPager linked to a TabLayout.
 * init reads the bound views, so it needs the bindings in place before it runs. It sets up the
 * action bar, builds one fragment per title and hands the fragments and titles to a
 * TicketPagerAdapter. The two lists are paired by index, so they must keep the same length and
 * order.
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

public class CommonQuestionAcivity extends BaseActivity {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    /**
     * Parallel lists: entry i of titles labels the tab and page whose fragment receives entry i of
     * ids as its "id" argument.
     */
    List<String> titles = new ArrayList<>();
    List<String> ids = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_passengers_service;
    }

    @Override
    public void init() {
        actionBar.setup("常见问题", R.mipmap.left_03, null, 0, null,
                new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        titles.add("APP常见问题");
        titles.add("乘车常见问题");
        ids.add("44");
        ids.add("45");
        List<Fragment> fragments = new ArrayList<>();
        // Each pass builds one page: the fragment gets its id and title through its arguments, and
        // a tab with the same title is added in the same order.
        for (int i = 0; i < titles.size(); i++) {
            ServiceFragment fragment = new ServiceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            bundle.putString("title", titles.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_dft), getResources().getColor(R.color.problem_detail_replay));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter gets these same fragments and titles lists, so page i lines up with tab i.
        TicketPagerAdapter ticketPagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(ticketPagerAdapter);
        // setupWithViewPager links tab selection and page swipes, and it rebuilds the tabs from
        // the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(ticketPagerAdapter);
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
