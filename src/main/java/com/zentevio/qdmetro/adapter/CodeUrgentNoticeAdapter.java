/*
 * Supplies urgent notice titles to a NoticeTextScroller through the TextScrollerFactory callbacks.
 * getCount and getCurrentText read the list stored by setData, and makeView inflates each marquee
 * item view. Data must arrive through setData, which also tells the scroller to show item 0.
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

public class CodeUrgentNoticeAdapter extends TextScrollerFactory {

    private Context context;
    private List<UrgentNoticeItemBean> datas;

    public CodeUrgentNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(NoticeTextScroller textScroller, List<UrgentNoticeItemBean> datas) {
        this.datas = datas;
        // Refreshes the scroller from position 0 right after the list is swapped, so no old index
        // is used against the new data.
        notifyItem(textScroller, 0, true);
    }

    /**
     * Returns null for a null or empty list. Otherwise the position must be within range.
     */
    public UrgentNoticeItemBean getCurrentItem(int position) {
        if (datas != null && datas.size() > 0) {
            return datas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return null == datas ? 0 : datas.size();
    }

    @Override
    public String getCurrentText(final int position) {
        if (null == datas) {
            return null;
        } else {
            final UrgentNoticeItemBean bean = datas.get(position);
            return bean.getTitle();
        }
    }

    @Override
    public View makeView() {
        NoticeMarqueeView noticeTextView = (NoticeMarqueeView) LayoutInflater.from(context).inflate(R.layout.item_code_urgent_notice, null);
        // Every view made here gets scroll mode 1.
        noticeTextView.setScrollMode(1);
        return noticeTextView;
    }
}
