/*
 * Hosts a three-page tab screen of travel records: two MetroRecordFragment pages for card types
 * "02" and "03", then a JiCiTicketRecordFragment page, shown in a ViewPager with a MagicIndicator
 * tab bar whose titles come from the metro_record_type string array. The optional launch extra
 * read in getParams_2 only chooses which page is shown first. initData relies on the views that
 * initView looked up, and the back arrow wired in initListener just closes the screen.
 */
package com.zentevio.qdmetro.module.trafficrecord.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.online.JiCiTicketRecordFragment;
import com.zentevio.qdmetro.widget.MagicIndicatorMaker;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MetroRecordActivity extends BaseActivity {

    /**
     * Intent key for the card type that picks the starting tab; it is optional, since the
     * one-argument start leaves it out.
     */
    private static final String EXTRA_AGM_TYPE = "agm_type";

    private static final int REQ_SUBSIDIES_ORDER = 30001;
    private String agmType;
    private ImageView ivLeft;
    private TextView tvTitle;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private CommonFragmentPagerAdapter pagerAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MetroRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes agmType through the intent: "02" opens the first tab, "03" the second, and any other
     * non-blank value the first.
     */
    public static void start(Activity activity, String agmType) {
        Intent intent = new Intent(activity, MetroRecordActivity.class);
        intent.putExtra(EXTRA_AGM_TYPE, agmType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_record);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Stays null when launched through the one-argument start, so the tab switch in initData
        // is skipped.
        agmType = getIntent().getStringExtra(EXTRA_AGM_TYPE);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_metro_record);

        // The order of this list fixes page indexes 0, 1 and 2, which the agmType switch at the
        // end of this method relies on.
        List<Fragment> fragments = new ArrayList<>();
        MetroRecordFragment metroRecordFragment = MetroRecordFragment.Instance();
        Bundle args1 = new Bundle();
        // Each record fragment reads this card type in its getParams; this page gets "02" and the
        // second page gets "03".
        args1.putString(MetroRecordFragment.EXTRA_CARD_TYPE, "02");
        metroRecordFragment.setArguments(args1);
        metroRecordFragment.setOnFailOrderCountListener(failOrderCount -> {

        });

        fragments.add(metroRecordFragment);


        MetroRecordFragment metroRecordFragment2 = MetroRecordFragment.Instance();
        Bundle args2 = new Bundle();
        args2.putString(MetroRecordFragment.EXTRA_CARD_TYPE, "03");
        metroRecordFragment2.setArguments(args2);
        metroRecordFragment2.setOnFailOrderCountListener(failOrderCount -> {

        });

        fragments.add(metroRecordFragment2);


        JiCiTicketRecordFragment jiCiTicketRecordFragment = JiCiTicketRecordFragment.newInstance();
        fragments.add(jiCiTicketRecordFragment);

        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment alive while swiping, so no
        // page is rebuilt when the user returns to it.
        viewPager.setOffscreenPageLimit(2);

        String[] mTitles = getResources().getStringArray(R.array.metro_record_type);
        MagicIndicatorMaker.init(mContext, mTitles, magicIndicator, viewPager);

        // With a null or blank agmType the ViewPager stays on its default first page; "03", for
        // example, selects index 1, the second record fragment.
        if (TextUtil.isNotBlank(agmType)) {
            switch (agmType) {
                case "02": {
                    viewPager.setCurrentItem(0);
                }
                break;
                case "03": {
                    viewPager.setCurrentItem(1);
                }
                break;
                default: {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }
}
