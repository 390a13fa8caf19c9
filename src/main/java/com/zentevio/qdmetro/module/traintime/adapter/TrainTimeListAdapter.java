/*
 * Shows a collapsible list of time groups, each with a title, an arrow, a four-column grid of
 * TrainTimeGridAdapter cells and a notice area. Tapping a title either opens that group and closes
 * all the others, or closes everything if that group was already open. It does this by rewriting
 * the open flag on every TimeListBean and then rebinding the whole list. Tapping a grid cell reads
 * that cell's raw string and replaces the default notice with text naming the terminal of a
 * partial-route train or the destination of a direct train. Because the open flags live in the
 * shared beans, the expansion state survives rebinding and recycling.
 */
package com.zentevio.qdmetro.module.traintime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.traintime.bean.TrainTimeBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 列车时间表适配器
 */
public class TrainTimeListAdapter extends BaseRecyclerViewAdapter<TrainTimeListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Groups in display order; their open flags are changed here in place.
     */
    private List<TrainTimeBean.StationTimeListBean.TimeListBean> timeList;

    public TrainTimeListAdapter(Context context, List<TrainTimeBean.StationTimeListBean.TimeListBean> timeList) {
        this.context = context;
        this.timeList = timeList;
    }


    @Override
    public int wgetItemCount() {
        return timeList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_train_time_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        TrainTimeBean.StationTimeListBean.TimeListBean timeListBean = timeList.get(position);

        try {
            holder.tv_time.setText(timeListBean.getTitle()+"");
            // Four columns per row, so ten times fill three rows and the last row holds two.
            holder.rc_time.setLayoutManager(new GridLayoutManager(context,4));
            TrainTimeGridAdapter adapter=new TrainTimeGridAdapter(context,timeListBean.getTimeList());
            holder.rc_time.setAdapter(adapter);

            // Every bind resets the notice to the default layout, so a notice from an earlier cell
            // tap disappears once any expand or collapse rebinds the rows.
            holder.ll_notice1.setVisibility(View.VISIBLE);
            holder.tv_notice2.setVisibility(View.GONE);

            // The arrow and the content visibility come only from the bean's open flag, not from
            // holder state, so a recycled holder shows the state of its current group.
            if(timeListBean.isOpen()){
                holder.ll_content.setVisibility(View.VISIBLE);
                holder.iv_open.setImageResource(R.mipmap.icon_train_time_arrow_up);
            }else {
                holder.ll_content.setVisibility(View.GONE);
                holder.iv_open.setImageResource(R.mipmap.icon_train_time_arrow_down);
            }

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {

                    // position1 indexes the same list the grid shows. The raw string is read here
                    // because the grid adapter strips markers only from the displayed text.
                    String content = timeListBean.getTimeList().get(position1);
                    if(content.contains("&")){
                        int i = content.indexOf("&");
                        holder.ll_notice1.setVisibility(View.GONE);
                        holder.tv_notice2.setVisibility(View.VISIBLE);
                        // Everything after the first '&' becomes the terminal, so "22:10&A"
                        // produces a notice ending in "A".
                        holder.tv_notice2.setText("非全程车："+"此班列车为非全程车，终到"+content.substring(i + 1, content.length()));
                    }else if(content.contains("|")){
                        int i = content.indexOf("|");
                        holder.ll_notice1.setVisibility(View.GONE);
                        holder.tv_notice2.setVisibility(View.VISIBLE);
                        holder.tv_notice2.setText("直达车："+"此班列车为直达车，直达"+content.substring(i + 1, content.length()));
                    }else {
                        holder.ll_notice1.setVisibility(View.VISIBLE);
                        holder.tv_notice2.setVisibility(View.GONE);
                    }
                }
            });

            holder.ll_timeTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // After this handler runs, at most one group is open: an open group closes all
                    // groups, otherwise only the tapped position opens.
                    if(timeListBean.isOpen()){
                        for (int i=0;i<timeList.size();i++){
                            timeList.get(i).setOpen(false);
                        }
                    }else {
                        for (int i=0;i<timeList.size();i++) {
                            if(i==position){
                                timeList.get(i).setOpen(true);
                            }else {
                                timeList.get(i).setOpen(false);
                            }
                        }
                    }
                    // A full refresh is needed because the row that was open before, anywhere in
                    // the list, must collapse as well.
                    notifyDataSetChanged();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private ImageView iv_open;
        private LinearLayout ll_timeTitle;
        private RecyclerView rc_time;
        private LinearLayout ll_notice1;
        private TextView tv_notice2;
        private LinearLayout ll_content;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_time=(TextView) view.findViewById(R.id.tv_time);
            iv_open=(ImageView) view.findViewById(R.id.iv_open);
            ll_timeTitle=(LinearLayout) view.findViewById(R.id.ll_timeTitle);
            rc_time=(RecyclerView) view.findViewById(R.id.rc_time);
            ll_notice1=(LinearLayout) view.findViewById(R.id.ll_notice1);
            tv_notice2=(TextView) view.findViewById(R.id.tv_notice2);
            ll_content=(LinearLayout) view.findViewById(R.id.ll_content);

        }
    }
}
