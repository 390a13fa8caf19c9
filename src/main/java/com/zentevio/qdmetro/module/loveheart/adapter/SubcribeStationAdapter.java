/*
 * Shows stations as a picker reusing the item_picker_lines row layout, one dark text row per
 * ListBean station name. A tap passes that bean's station name and phone number straight to an
 * optional OnStationClickListener, so the caller does not need the list or the position. Rows have
 * a single type, and the holder caches the one text view.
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
import com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class SubcribeStationAdapter extends BaseRecyclerViewAdapter<SubcribeStationAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is held by reference from the caller, and counting throws if it is null.
     */
    private List<MetroPhoneListBean.ListBean> stationList;
    private OnStationClickListener onStationClickListener;

    public SubcribeStationAdapter(Context context, List<MetroPhoneListBean.ListBean> stationList) {
        this.context = context;
        this.stationList = stationList;
    }

    public void setOnStationClickListener(OnStationClickListener onStationClickListener) {
        this.onStationClickListener = onStationClickListener;
    }

    @Override
    public int wgetItemCount() {

        return stationList.size();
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

        MetroPhoneListBean.ListBean listBean = stationList.get(position);
        // The colour is set on every bind so that recycled rows look the same.
        holder.tv_line.setTextColor(Color.parseColor("#333333"));
        holder.tv_line.setText(listBean.getStation() + "");

        holder.tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onStationClickListener != null) {
                    // The bean is captured at bind time, so the strings sent are those of the row
                    // as it was last bound. Both may be null, because they are passed on as the
                    // bean returns them.
                    onStationClickListener.onClick(listBean.getStation(), listBean.getPhone());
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
     * Receives the tapped station's name and phone number as raw strings from its ListBean.
     */
    public interface OnStationClickListener {
        void onClick(String stationName, String phoneNumber);
    }
}
