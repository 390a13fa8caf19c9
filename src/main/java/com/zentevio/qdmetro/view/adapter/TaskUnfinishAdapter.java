/*
 * Shows task entries in RecyclerView rows inflated from item_mytask and reports row taps to an
 * OnItemClickListener. RecyclerView's create and bind callbacks delegate to createHolder and
 * bindItem. bindItem takes the task of the entry at the position and copies its title, content,
 * two counts and creation date into the holder's views. items starts null, so setItems must run
 * before RecyclerView asks for getItemCount, and a listener is expected to be set before a row
 * with a task is tapped.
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
import com.zentevio.qdmetro.bean.MyTaskResBean;

import java.util.List;

import yedemo.ToastUtils;

public class TaskUnfinishAdapter extends RecyclerView.Adapter<TaskUnfinishAdapter.MainViewHolder> {
    private Context context;
    private List<MyTaskResBean.Result.ResultList> items;
    private OnItemClickListener listener;

    public TaskUnfinishAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the caller's list by reference and triggers no change notification, so a caller that
     * replaces or edits the list has to notify the adapter itself.
     */
    public void setItems(@NonNull List<MyTaskResBean.Result.ResultList> items) {
        this.items = items;
    }

    public MainViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params are still applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytask, parent, false);
        return new MainViewHolder(view);
    }


    public void bindItem(MainViewHolder holder, final int position) {
        // Rows whose task is null show empty text and have no click handler.
        MyTaskResBean.Result.ResultList.Task task = this.items.get(position).getTask();

        if (task != null) {
            holder.item_txt_name.setText(task.getTitle());
            holder.item_txt_context.setText(task.getContent());
            // Joining the count to the label yields a String; a bare int passed to setText would
            // be read as a string resource id.
            holder.item_txt_xqs.setText("需求数："+task.getWorkerCount());
            holder.item_txt_bms.setText("报名数："+task.getRequesterCount());
            long createDate = task.getCreateDate();
            // A creation date of 0 is shown as blank text rather than being formatted.
            if (createDate == 0) {
                holder.item_txt_data.setText("");
            } else {
                holder.item_txt_data.setText(ToastUtils.formatDate(createDate, "yyyy年MM月dd日 HH:mm"));
            }

            // The handler is reset on every bind because holders are reused; it captures position
            // at bind time, so the listener gets the index the row had when last bound.
            holder.relative_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        } else {
            holder.item_txt_name.setText("");
            holder.item_txt_context.setText("");
            holder.item_txt_xqs.setText("");
            holder.item_txt_bms.setText("");
            holder.item_txt_data.setText("");
            // Removing the handler matters because a recycled holder may still carry the one
            // attached for an earlier row that had a task.
            holder.relative_bg.setOnClickListener(null);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor and must match views
     * of those ids and types in item_mytask.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
