/*
 * Shows a picker of line names as plain rows with dark text, inflated from item_picker_lines. A
 * tap reports only the row index to an optional OnLineClickListener, and the caller looks the name
 * up in its own list. The holder caches the single text view.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class SubcribeLineAdapter extends BaseRecyclerViewAdapter<SubcribeLineAdapter.MyViewHolder> {

    private Context context;
    /**
     * The entries are line names, shown as given, and a null entry displays as "null".
     */
    private List<String> stationData;

    private OnLineClickListener onLineClickListener;

    public SubcribeLineAdapter(Context context, List<String> stationData) {
        this.context = context;
        this.stationData = stationData;
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.onLineClickListener = onLineClickListener;
    }

    @Override
    public int wgetItemCount() {

        return stationData.size();
    }

    @Override
    public int wgetItemViewType(int position) {

        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_lines, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        String lineName = stationData.get(position);
        // The colour is reset on each bind so that the text looks the same in every recycled row.
        holder.tv_line.setTextColor(Color.parseColor("#333333"));
        holder.tv_line.setText(lineName + "");

        // The position captured at bind time is what the callback receives, and it indexes
        // stationData.
        holder.tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLineClickListener != null) {
                    onLineClickListener.onClick(position);
                }
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_line = (TextView) itemView.findViewById(R.id.tv_line);
        }
    }

    /**
     * Receives the index of the tapped line within the list given to the constructor.
     */
    public interface OnLineClickListener {
        public void onClick(int pos);
    }
}
