/*
 * Static helpers that wire a MagicIndicator tab strip to a ViewPager. Each builds a
 * CommonNavigator in adjust mode around an indicator adapter made from the given titles, installs
 * it on the indicator, binds the indicator to the pager so page changes move the tabs, and makes a
 * tab click switch the pager to that position. The three variants differ only in the adapter they
 * create.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.zentevio.qdmetro.adapter.CommonPageIndicatorAdapter;
import com.zentevio.qdmetro.adapter.GuidePageIndicatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicatorMaker {
   /**
    * Text-only tabs; the click callback keeps a reference to viewPager and calls it on each tab
    * tap.
    */
   public static void init(Context context, String[] indicatorArray, MagicIndicator magicIndicator, ViewPager viewPager){
       final CommonPageIndicatorAdapter commonPageIndicatorAdapter = new CommonPageIndicatorAdapter(indicatorArray);
       CommonNavigator commonNavigator = new CommonNavigator(context);
       commonNavigator.setAdjustMode(true);
       commonNavigator.setAdapter(commonPageIndicatorAdapter);
       magicIndicator.setNavigator(commonNavigator);
       ViewPagerHelper.bind(magicIndicator,viewPager);
       commonPageIndicatorAdapter.setOnItemClickListener(new CommonPageIndicatorAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(int pos) {
               viewPager.setCurrentItem(pos);
           }
       });
   }


    /**
     * Same wiring, with iconRes passed to the adapter alongside the titles.
     */
    public static void init(Context context, String[] indicatorArray, MagicIndicator magicIndicator, ViewPager viewPager, int iconRes){
        final CommonPageIndicatorAdapter commonPageIndicatorAdapter = new CommonPageIndicatorAdapter(iconRes,indicatorArray);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonPageIndicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator,viewPager);
        commonPageIndicatorAdapter.setOnItemClickListener(new CommonPageIndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                viewPager.setCurrentItem(pos);
            }
        });
    }



    /**
     * Uses GuidePageIndicatorAdapter, whose click listener is still of the
     * CommonPageIndicatorAdapter.OnItemClickListener type.
     */
    public static void initGuideIndicator(Context context, String[] indicatorArray, MagicIndicator magicIndicator, ViewPager viewPager){
        final GuidePageIndicatorAdapter commonPageIndicatorAdapter = new GuidePageIndicatorAdapter(indicatorArray);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonPageIndicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator,viewPager);
        commonPageIndicatorAdapter.setOnItemClickListener(new CommonPageIndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                viewPager.setCurrentItem(pos);
            }
        });
    }
}
