/*
 * Shows two tabs, each backed by a ServiceFragment that gets an id and a title in its arguments.
 * init fills the parallel titles and ids lists and builds one fragment per index. It then hands
 * the fragments and titles to TicketPagerAdapter, so the ViewPager and TabLayout show the same
 * pages in the same order.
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

public class ServiceAcivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout mTabLayout;

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    /**
     * Tab titles, kept at the same indexes as ids; adding a tab means adding to both lists.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Ids passed to each fragment under "id", matched to titles by index.
     */
    List<String> ids = new ArrayList<>();

    @Override
    public void init() {
        // The title is fixed text, and the left icon closes the screen.
        actionBar.setup("便民服务", R.mipmap.left_03, null, 0,
                null, new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        ServiceAcivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        titles.add("便民设施");
        titles.add("爱心服务");
        ids.add("33");
        ids.add("34");
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 gets id "33" with the first title, and index 1 gets id "34" with the second.
        for (int i = 0; i < titles.size(); i++) {
            ServiceFragment serviceFragment = new ServiceFragment();
            Bundle data = new Bundle();
            data.putString("id", ids.get(i));
            data.putString("title", titles.get(i));
            serviceFragment.setArguments(data);
            fragments.add(serviceFragment);
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        // Unselected tabs use the first color and the selected tab uses the second.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_dft),
                getResources().getColor(R.color.problem_detail_replay));
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        TicketPagerAdapter adapter = new TicketPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        mViewPager.setAdapter(adapter);
        // Links the tabs to the pager so that swiping and tab clicks follow each other, with tab
        // titles taken from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_passengers_service;
    }

    @Override
    public void readArguments(Bundle bundle) {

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
