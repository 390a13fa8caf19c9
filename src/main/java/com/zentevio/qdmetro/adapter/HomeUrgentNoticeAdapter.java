/*
 * Supplies urgent notice titles to a NoticeTextScroller through the TextScrollerFactory hooks.
 * setData replaces the list and calls notifyItem with position 0 and true. Until it is called, the
 * count is 0 and both the text and item lookups return null.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UrgentNoticeItemBean;
import com.zentevio.qdmetro.widget.TextScrollerFactory;
import com.zentevio.qdmetro.widget.marquee.NoticeMarqueeView;
import com.zentevio.qdmetro.widget.marquee.NoticeTextScroller;

import java.util.List;

public class HomeUrgentNoticeAdapter extends TextScrollerFactory {
    private Context context;
    private List<UrgentNoticeItemBean> dataList;

    public HomeUrgentNoticeAdapter(Context context) {
        this.context=context;
    }

    public void setData(NoticeTextScroller textScroller,List<UrgentNoticeItemBean> dataList){
        this.dataList=dataList;
        notifyItem(textScroller,0,true);
    }

    @Override
    public int getCount() {
        return dataList==null?0:dataList.size();
    }

    @Override
    public String getCurrentText(int position) {
        return dataList==null?null:dataList.get(position).getTitle();
    }

    public UrgentNoticeItemBean getCurrentItem(int position){
        return dataList==null?null:dataList.get(position);
    }

    @Override
    public View makeView() {
        // The layout's root has to be a NoticeMarqueeView, because the cast below throws
        // ClassCastException otherwise. It is inflated without a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_urgent_notice_item, null);
        NoticeMarqueeView noticeMarqueeView=(NoticeMarqueeView)view;
        noticeMarqueeView.setScrollMode(1);
        return view;
    }
}
