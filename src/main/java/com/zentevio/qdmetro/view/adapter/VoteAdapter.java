/*
 * Shows a list of vote entries, one row per result, with its name and its begin date formatted as
 * year, month and day. setResults supplies the rows and setItemClickListener supplies the click
 * callback; onCreateViewHolder and onBindViewHolder forward to the typed helpers
 * createVoteViewHolder and bindViewHolder. A click on a row's background layout reports that row's
 * position to the listener.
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
import com.zentevio.qdmetro.bean.VoteResBean;

import java.util.List;

import yedemo.ToastUtils;

public class VoteAdapter extends RecyclerView.Adapter {

    /**
     * Rows to display, kept by reference from setResults; getItemCount reads it directly, so it
     * must be set before the list is laid out.
     */
    private List<VoteResBean.Result.ResultList> results;
    private ItemClickListener itemClickListener;
    private Context context;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds VoteViewHolder instances.
        bindViewHolder((VoteViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVoteViewHolder(parent, viewType);
    }

    /**
     * Stores the caller's list as is and sends no change notification, so already displayed rows
     * update only after a notify call.
     */
    public void setResults(@NonNull List<VoteResBean.Result.ResultList> results) {
        this.results = results;
    }

    public VoteAdapter(Context context) {
        this.context = context;
    }

    public VoteViewHolder createVoteViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself while the
        // parent still supplies layout params.
        return new VoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_zero, parent, false));
    }

    public void bindViewHolder(VoteViewHolder holder, final int position) {
        holder.titleText.setText(results.get(position).getName());
        // The begin date is rendered with the pattern yyyy年MM月dd日 through ToastUtils.formatDate.
        holder.dataText.setText(ToastUtils.formatDate(results.get(position).getBeginDate(), "yyyy年MM月dd日"));

        // 点击事件
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; a listener must be set before the
                // first click, since the field is dereferenced without a check.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    /**
     * Looks up the title, date and background views once per inflated row, so binding does no view
     * searches.
     */
    static class VoteViewHolder extends RecyclerView.ViewHolder{
        TextView titleText, dataText;
        RelativeLayout contentLayout;

        public VoteViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.info_txt_title);
            dataText = (TextView) itemView.findViewById(R.id.info_txt_data);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.relative_bg);
        }
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //条目点击监听器
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }
}
