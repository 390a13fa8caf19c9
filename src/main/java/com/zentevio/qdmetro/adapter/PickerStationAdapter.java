/*
 * Shows station names for a picker, every row in the same dark text, and reports each tap with the
 * row position and the station's getItpNameCn value. It reuses the line picker's row layout and
 * overrides the same w-prefixed methods of BaseRecyclerViewAdapter. Unlike the line picker, it
 * keeps no selection state and does not refresh the list on a tap.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class PickerStationAdapter extends BaseRecyclerViewAdapter<PickerStationAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; its size and items are read afresh on every count and bind.
     */
    private List<StationBean> stationData;
    private OnStationClickListener onStationClickListener;

    public PickerStationAdapter(Context context, List<StationBean> stationData) {
        this.context = context;
        this.stationData = stationData;
    }

    public void setOnStationClickListener(OnStationClickListener onStationClickListener) {
        this.onStationClickListener = onStationClickListener;
    }

    @Override
    public int wgetItemCount() {
        return stationData.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the line picker row layout, which provides the tv_line text view used below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_lines, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {

        // Final so that the click handler captures the bean bound at this position.
        final StationBean stationBean = stationData.get(position);
        holder.tv_line.setTextColor(Color.parseColor("#333333"));
        holder.tv_line.setText(""+stationBean.getItpNameCn());

        holder.tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the same getItpNameCn value the row displays, together
                // with its position.
                if (onStationClickListener != null){
                    onStationClickListener.onClick(position,stationBean.getItpNameCn());
                }
            }
        });

    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_line = itemView.findViewById(R.id.tv_line);
        }
    }

    public interface OnStationClickListener{
        void onClick(int position,String stationName);
    }

}
