/*
 * Builds the tab titles and the underline for a MagicIndicator CommonNavigator, one title per
 * string in the array. A title tap reports its tab index to an optional OnItemClickListener. The
 * underline mode comes from barType.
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

public class CommonPageIndicatorAdapter extends CommonNavigatorAdapter {

    private String[] datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Passed directly to LinePagerIndicator.setMode. The varargs-only constructor uses 2, the one
     * value that also fixes the line width.
     */
    private int barType;

    public CommonPageIndicatorAdapter(String... datas) {
        this.datas = datas;
        this.barType = 2;
    }

    public CommonPageIndicatorAdapter(int barType, String... datas) {
        this.datas = datas;
        this.barType = barType;
    }

    @Override
    public int getCount() {
        // A null array gives zero tabs.
        return null == datas ? 0 : datas.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Each title is grey when unselected and takes the theme colour when selected, at text
        // size 14.
        simplePagerTitleView.setText(datas[index]);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.txt_grey_b3));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.theme_color));
        simplePagerTitleView.setTextSize(14f);
        // The final index is captured per title, so each tap reports its own tab. Nothing happens
        // if no listener is set.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The 2 dp height, and the 24 dp width in mode 2, are converted to pixels for this context
        // through DisplayUtil.dip2px.
        indicator.setLineHeight(DisplayUtil.dip2px(context, 2f));
        indicator.setMode(barType);
        // mode 2 uses a fixed line width
        if (barType == 2) {
            indicator.setLineWidth(DisplayUtil.dip2px(context, 24f));
        }
        // One theme colour is used for the underline under every tab.
        indicator.setColors(context.getResources().getColor(R.color.theme_color));
        return indicator;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
