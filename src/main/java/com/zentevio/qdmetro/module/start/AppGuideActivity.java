/*
 * Shows a four-page swipeable guide with a row of indicator dots, then leaves for MainActivity.
 * initView finds the views, initData builds the adapter and one dot per page, and initListener
 * wires the buttons and page changes, so initView has to run before the other two. Every exit path
 * goes through switchActivity, which forwards the Uri this activity was started with.
 */
package com.zentevio.qdmetro.module.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.GuideAdapter;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppGuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private ViewGroup layoutIndicator;
    private TextView tvJump;
    private TextView tvStart;

    /**
     * Index of the last selected page; onPageSelected clears the dot at this index before
     * highlighting the new one.
     */
    private int currentPos; // 当前页索引
    private GuideAdapter guideAdapter;

    /**
     * The Uri is stored as intent data and handed on unchanged to MainActivity by switchActivity.
     */
    public static void start(Activity context, Uri data) {
        Intent intent = new Intent(context, AppGuideActivity.class);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guide);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();

    }


    @Override
    public void initView() {
        super.initView();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tvJump = (TextView) findViewById(R.id.tv_jump);
        tvStart = (TextView) findViewById(R.id.tv_start);
        layoutIndicator = (ViewGroup) findViewById(R.id.layout_indicator);
    }

    @Override
    public void initData() {
        super.initData();
        // The page count comes from this list: the adapter shows one page per entry and the loop
        // below adds one dot per entry, so adding a drawable here adds both.
        List<Integer> drawables = new ArrayList<>(Arrays.asList(
                R.drawable.ic_user_lead1,
                R.drawable.ic_user_lead2,
                R.drawable.ic_user_lead3,
                R.drawable.ic_user_lead4
        ));
        guideAdapter = new GuideAdapter(mContext, drawables);
        viewPager.setAdapter(guideAdapter);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < drawables.size(); i++) {
            // Inflated without a parent, so layout attributes on the dot layout's root are not
            // applied and the dot takes the container's default layout params when added.
            ImageView ivIndicator = (ImageView)inflater.inflate(R.layout.item_indicator, null);
            layoutIndicator.addView(ivIndicator);
            if(i == 0) {
                ivIndicator.setImageResource(R.drawable.guide_indicator_selected);
            } else {
                ivIndicator.setImageResource(R.drawable.guide_indicator_unselected);
            }
        }

        guideAdapter.setOnPageClickListener(new GuideAdapter.OnPageClickListener() {
            @Override
            public void onPageClick() {
                switchActivity();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchActivity();
            }
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchActivity();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page (index 3 with four drawables) the skip button and dots are
                // hidden and the start button is shown instead; the last dot is never highlighted.
                if(position == guideAdapter.getCount()-1){
                    tvStart.setVisibility(View.VISIBLE);
                    tvJump.setVisibility(View.GONE);
                    layoutIndicator.setVisibility(View.GONE); 
                } else {
                    // Clearing the previous dot first keeps one dot lit; moving from 1 to 2 clears
                    // dot 1 and lights dot 2, and moving from 3 back to 2 clears dot 3, which was
                    // never lit, and lights dot 2 again.
                    if(layoutIndicator.getChildAt(currentPos) != null) {
                        ((ImageView)layoutIndicator.getChildAt(currentPos)).setImageResource(R.drawable.guide_indicator_unselected);
                    }
                    if(layoutIndicator.getChildAt(position)!= null){
                        ((ImageView)layoutIndicator.getChildAt(position)).setImageResource(R.drawable.guide_indicator_selected);
                    }
                    tvStart.setVisibility(View.GONE);
                    tvJump.setVisibility(View.VISIBLE);
                    layoutIndicator.setVisibility(View.VISIBLE);
                }
                // Updated in both branches so that returning from the last page clears the right
                // dot.
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void switchActivity() {
        // Forwards the Uri received in start so MainActivity gets the same data it would have got
        // without the guide, then finishes so Back does not return here.
        MainActivity.start((Activity) mContext, getIntent() == null ? null : getIntent().getData());
        finish();
    }


}
