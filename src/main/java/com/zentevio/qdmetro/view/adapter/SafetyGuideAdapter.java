/*
 * Shows entries in a RecyclerView, one title per row. setItems supplies the list, and
 * onCreateViewHolder inflates item_info_message_title into a TitleViewHolder. onBindViewHolder
 * writes the entry's title and sets a click handler on the row background. That handler passes the
 * view and position to the listener given to setOnItemClickListener.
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

import java.util.ArrayList;
import java.util.List;

/*安全乘车指南列表*/
public class SafetyGuideAdapter extends RecyclerView.Adapter<SafetyGuideAdapter.TitleViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 if the adapter is attached before
     * setItems is called.
     */
    private List<OftenIssueResBean.Result.ResultList> items = new ArrayList<>();
    private Context context;



    public SafetyGuideAdapter(Context context  ){
        this.context=context;

    }


    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to request
     * a refresh for the change to appear.
     */
    public void setItems(@NonNull List<OftenIssueResBean.Result.ResultList> items ){
        this.items=items;
    }


    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, which leaves adding it to the
        // RecyclerView.
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_info_message_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, final int position ) {
        final OftenIssueResBean.Result.ResultList model = items.get(position);
        // A null entry leaves the row as it was last bound, including any earlier title and click
        // handler on a recycled holder.
        if (model != null) {
            holder.titleText.setText(model.getTitle());
            // The handler is replaced on each bind, so the position it reports comes from the
            // latest bind.
            holder.background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the title text and the background layout once per created row, so each bind only
     * sets values.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        RelativeLayout background;

        public TitleViewHolder(View itemView) {
            super(itemView);

            titleText= (TextView) itemView.findViewById(R.id.info_txt_title);
            background= (RelativeLayout) itemView.findViewById(R.id.relative_bg);
        }

    }
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
