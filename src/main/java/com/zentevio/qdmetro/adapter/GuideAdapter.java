/*
 * Pages through guide screens where each data item is a drawable resource id, shown full page in
 * an inflated ImageView. A tap on the last page only is passed to the listener set through
 * setOnPageClickListener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zentevio.clib.adapter.BasePagerAdapter;
import com.zentevio.qdmetro.R;

import java.util.List;

public class GuideAdapter extends BasePagerAdapter<Integer> {

    private OnPageClickListener onPageClickListener;

    public GuideAdapter(Context context, List<Integer> dataList) {
        super(context, dataList);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand, because the pager expects
        // instantiateItem to add its own page and return it as the page key.
        ImageView ivGuide = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_guide_page, container, false);
        container.addView(ivGuide);
        ivGuide.setImageResource(dataList.get(position));

        ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the page is created, while getCount and the listener are
                // read at tap time, so a listener set later still fires.
                if (position == getCount() - 1 && onPageClickListener != null) {
                    onPageClickListener.onPageClick();
                }
            }
        });
        return ivGuide;
    }

    public interface OnPageClickListener {
        void onPageClick();
    }
}
