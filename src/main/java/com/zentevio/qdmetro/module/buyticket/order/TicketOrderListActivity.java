/*
 * Shows three ticket order lists as tabs over a ViewPager. initData creates one
 * TicketOrderListFragment per entry of TYPES, gives each its type and the ticket-list scene as
 * arguments, and then relabels the tabs from TITLES. initData uses the tab and pager views that
 * initView stores, so initView has to run first. TYPES and TITLES are matched by index, so both
 * must keep the same length and order.
 */
package com.zentevio.qdmetro.module.buyticket.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单程票订单列表：待取票、待支付、其他三个标签，点击订单进入订单详情
 */
public class TicketOrderListActivity extends BaseActivity {

    /**
     * The order here sets the tab order. Index i of TYPES pairs with index i of TITLES in the loop
     * at the end of initData.
     */
    private static final String[] TYPES = {TicketOrderListFragment.TYPE_UNGET,
            TicketOrderListFragment.TYPE_UNPAY, TicketOrderListFragment.TYPE_OTHER};
    private static final int[] TITLES = {R.string.txt_ticket_order_unget,
            R.string.txt_ticket_order_unpay, R.string.txt_ticket_order_other};

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Starts the activity with no extras, so the three tabs are always built from TYPES alone.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TicketOrderListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_order_list);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        ImageView ivLeft = findViewById(R.id.iv_left);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivLeft.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_ticket_order_list);
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            Fragment fragment = TicketOrderListFragment.Instance();
            Bundle bundle = new Bundle();
            bundle.putString(TicketOrderListFragment.EXTRA_TYPE, type);
            bundle.putString(TicketOrderListFragment.EXTRA_SCENE, TicketOrderListFragment.SCENE_TICKET_LIST);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With three types the limit is 2, so every page stays alive once it is created and
        // switching tabs never rebuilds a list.
        viewPager.setOffscreenPageLimit(TYPES.length - 1);
        // setupWithViewPager creates one tab per adapter page, and the loop below then overwrites
        // each tab's text. getTabAt returns null for an index past the last tab, so TITLES must
        // not be longer than the page count.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES[i]);
        }
    }
}
