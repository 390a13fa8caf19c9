/*
 * Lists tasks in a RecyclerView. setData hands in the list, and onCreateViewHolder inflates
 * item_task into a MainViewHolder whose views ButterKnife binds. onBindViewHolder shows the
 * creation time, title, content and two counts for the entry at that position. It then sets a row
 * click handler that forwards to the listener from setOnItemClickListener when one has been set.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TaskResBean;

import java.util.List;

import yedemo.ToastUtils;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MainViewHolder> {

    private Context context;
    /**
     * This stays null until setData is called, so setData must run before the adapter is
     * attached.
     */
    private List<TaskResBean.Result.ResultList> items;

    public  TaskAdapter(Context context ){
        this.context=context;
    }


    public void setData(@NonNull List<TaskResBean.Result.ResultList> items ){
        this.items=items;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {
        long time = items.get(position).getCreateDate();
        // A creation time of 0 is treated as absent and shown blank. Any other value goes to
        // ToastUtils.formatDate with a year-month-day hour:minute pattern.
        if(time==0){
            holder.item_txt_data.setText("");
        }else{
            holder.item_txt_data.setText(ToastUtils.formatDate(time,
                    "yyyy年MM月dd日 HH:mm"));
        }
        holder.item_txt_name.setText(items.get(position).getTitle());
        holder.item_txt_context.setText(items.get(position).getContent());
        // Each count is appended to a fixed label by string concatenation; for example, a count of
        // 3 shows as the label followed by 3.
        holder.item_txt_xqs.setText("需求数："+items.get(position).getWorkerCount());
        holder.item_txt_bms.setText("报名数："+items.get(position).getRequesterCount());
        // The handler is replaced on each bind, so a recycled row reports the position from its
        // latest bind.
        holder.relative_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets rows be tapped before any listener is set, and nothing
                // happens in that case.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them by
     * name.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_txt_data)
        TextView item_txt_data;
        @BindView(R.id.item_txt_name)
        TextView item_txt_name;
        @BindView(R.id.item_txt_context)
        TextView item_txt_context;
        @BindView(R.id.item_txt_xqs)
        TextView item_txt_xqs;
        @BindView(R.id.item_txt_bms)
        TextView item_txt_bms;
        @BindView(R.id.relative_bg)
        RelativeLayout relative_bg;
        public MainViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills each annotated field from the row by its id when the holder is
            // created.
            ButterKnife.bind(this,itemView);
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
