/*
 * Renders one grid cell per departure time string and turns marker characters inside each string
 * into icons and text color. A '*' sets the highlight color and shows the current icon. An '&' or
 * '|' segment is cut off the shown text and switches on the point icon or the line icon.
 * TrainTimeListAdapter supplies the raw strings and reads the same markers again when a cell is
 * tapped to build its notice.
 */
package com.zentevio.qdmetro.module.traintime.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 列车时间表适配器
 */
public class TrainTimeGridAdapter extends BaseRecyclerViewAdapter<TrainTimeGridAdapter.MyViewHolder> {

    private Context context;
    /**
     * Raw time strings with optional markers, kept as the caller's list.
     */
    private List<String> timeList;

    public TrainTimeGridAdapter(Context context, List<String> timeList) {
        this.context = context;
        this.timeList = timeList;
    }

    @Override
    public int wgetItemCount() {
        return timeList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_time_grid_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        String s = timeList.get(position);

        try {
            // The '*' is stripped before the later checks, so wherever it sits it never reaches
            // the displayed text.
            if(s.contains("*")){
                holder.iv_current.setVisibility(View.VISIBLE);
                holder.tv_time.setTextColor(Color.parseColor("#FC8B00"));
                s=s.replace("*","");
                holder.tv_time.setText(s);
            }else {
                holder.iv_current.setVisibility(View.GONE);
                holder.tv_time.setTextColor(Color.parseColor("#666666"));
                holder.tv_time.setText(s);
            }

            // '&' is tested before '|', so a string holding both is treated as '&'. For
            // "08:15*&A", the '*' is removed above, then the cell shows "08:15" with the point
            // icon and without the line icon.
            if(s.contains("&")){
                holder.iv_line.setVisibility(View.GONE);
                holder.iv_point.setVisibility(View.VISIBLE);
                int i = s.indexOf("&");
                holder.tv_time.setText(s.substring(0,i));
            }else if(s.contains("|")){
                holder.iv_line.setVisibility(View.VISIBLE);
                holder.iv_point.setVisibility(View.GONE);
                int i = s.indexOf("|");
                holder.tv_time.setText(s.substring(0,i));
            }else {
                holder.iv_line.setVisibility(View.GONE);
                holder.iv_point.setVisibility(View.INVISIBLE);
                holder.tv_time.setText(s);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_current;
        private ImageView iv_point;
        private ImageView iv_line;
        private TextView tv_time;

        public MyViewHolder(@NonNull View view) {
            super(view);
            iv_current=(ImageView) view.findViewById(R.id.iv_current);
            iv_point=(ImageView) view.findViewById(R.id.iv_point);
            iv_line=(ImageView) view.findViewById(R.id.iv_line);
            tv_time=(TextView) view.findViewById(R.id.tv_time);

        }
    }
}
