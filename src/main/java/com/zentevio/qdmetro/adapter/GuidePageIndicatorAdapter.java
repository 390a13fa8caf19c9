/*
 * Feeds a MagicIndicator CommonNavigator with one text tab per given string and a rounded green
 * line under the selected tab. Each tab passes its index to the listener set through
 * setOnItemClickListener. barType becomes the line indicator's mode, and only the exact mode pins
 * the line to a fixed width.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.View;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.qdmetro.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GuidePageIndicatorAdapter extends CommonNavigatorAdapter {

    private String[] datas;
    private CommonPageIndicatorAdapter.OnItemClickListener onItemClickListener;

    /**
     * Passed straight to LinePagerIndicator.setMode; the varargs-only constructor defaults it to
     * MODE_EXACTLY.
     */
    private int barType;

    public GuidePageIndicatorAdapter(String... datas) {
        this.datas = datas;
        barType = LinePagerIndicator.MODE_EXACTLY;
    }

    public GuidePageIndicatorAdapter(int barType, String... datas) {
        this.datas = datas;
        this.barType = barType;
    }

    @Override
    public int getCount() {
        // A null array yields zero tabs, so getTitleView is never asked for an index.
        return datas == null ? 0 : datas.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

        // index must be within datas, which holds because the navigator asks only for indexes
        // below getCount.
        simplePagerTitleView.setText(datas[index]);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.txt_black_59));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.txt_green_2fbd4b));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after the tabs are built.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.gap_2dp));
        // Line height is 3dp and corner radius comes from gap_2dp, both converted to pixels for
        // the current screen density.
        indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
        indicator.setMode(barType);
        // In exact mode the line is pinned to 18dp; other modes leave the width to the indicator's
        // own sizing.
        if (barType == LinePagerIndicator.MODE_EXACTLY) {
            indicator.setLineWidth(DisplayUtil.dip2px(context, 18));
        }
        indicator.setColors(context.getResources().getColor(R.color.green_2fbd4b));
        return indicator;
    }

    public void setOnItemClickListener(CommonPageIndicatorAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
