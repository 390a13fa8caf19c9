/*
 * Lists travel-guide titles in item_info_message_title rows and forwards row taps to a
 * GuideItemClickListener. RecyclerView's callbacks delegate to createHolder and bindItem, which
 * copies the title of the entry at the position into the holder. The holder finds its two views
 * with findViewById once in its constructor rather than through ButterKnife, so lookups are not
 * repeated on each bind.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;

import java.util.List;

/**
 * 出行指南对应的适配器
 */
public class TravelGuideAdapter extends RecyclerView.Adapter<TravelGuideAdapter.GuideTitleViewHolder> {
    private Context context;
    private List<OftenIssueResBean.Result.ResultList> items;
    private GuideItemClickListener listener;

    public TravelGuideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GuideTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GuideTitleViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the list, so setData must be called before the adapter
        // is shown.
        return this.items.size();
    }

    /**
     * Holds the caller's list by reference; no change notification is sent from here.
     */
    public void setData(@NonNull List<OftenIssueResBean.Result.ResultList> items) {
        this.items = items;
    }

    public GuideTitleViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_message_title, parent, false);
        return new GuideTitleViewHolder(view);
    }


    public void bindItem(GuideTitleViewHolder holder, final int position) {
        OftenIssueResBean.Result.ResultList listsBean = items.get(position);
        if(listsBean != null){
            holder.titleText.setText(listsBean.getTitle());

        }

        // The handler is attached for every row, including rows whose entry is null, and it calls
        // the listener directly, so a listener should be registered before rows can be tapped.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });
    }


    /**
     * Receives the tapped view and the position the row had when it was last bound.
     */
    public interface GuideItemClickListener {
        void onItemClick(View v, int position);
    }

    public GuideItemClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(GuideItemClickListener listener) {
        this.listener = listener;
    }

    static class GuideTitleViewHolder extends RecyclerView.ViewHolder {
       TextView titleText;
       RelativeLayout container;
        public GuideTitleViewHolder(View itemView) {
            super(itemView);
            // The casts expect info_txt_title to be a TextView and relative_bg a RelativeLayout;
            // any other widget type there throws ClassCastException when the holder is created.
            titleText=(TextView)itemView.findViewById(R.id.info_txt_title);
            container=(RelativeLayout)itemView.findViewById(R.id.relative_bg);
        }
    }
}
