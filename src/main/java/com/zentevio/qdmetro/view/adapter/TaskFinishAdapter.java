/*
 * Lists entries that each wrap a task, one row per entry. setItems supplies the list, and
 * onCreateViewHolder inflates item_mytask into a MainViewHolder bound by ButterKnife.
 * onBindViewHolder reads the nested task to fill in the title, content, two counts and creation
 * time, and it wires a row click that reports the position to the listener from
 * setOnItemClickListener.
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

/*参加过的任务列表适配器*/
public class TaskFinishAdapter extends  RecyclerView.Adapter<TaskFinishAdapter.MainViewHolder>{

    private Context context;
    /**
     * Null until setItems is called. getItemCount reads it directly, so the list must be set
     * before the adapter is attached.
     */
    private List<MyTaskResBean.Result.ResultList> items;

    public TaskFinishAdapter(Context context ){
        this.context=context;
    }


    /**
     * Stores the reference only, and the RecyclerView shows the new list after the caller requests
     * a refresh.
     */
    public void setItems(@NonNull List<MyTaskResBean.Result.ResultList> items ){
        this.items=items;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_mytask, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // The row shows the task nested in each entry. The entry itself must not be null, and an
        // entry whose task is null shows a blank row with no click action.
        MyTaskResBean.Result.ResultList.Task model=this.items.get(position).getTask();
        if(model!=null){
            holder.item_txt_name.setText(model.getTitle());
            holder.item_txt_context.setText(model.getContent());
            holder.item_txt_xqs.setText("需求数："+model.getWorkerCount());
            holder.item_txt_bms.setText("报名数："+model.getRequesterCount());
            // A time of 0 is shown blank; any other value goes to ToastUtils.formatDate with a
            // year-month-day hour:minute pattern.
            long time = model.getCreateDate();
            if(time==0){
                holder.item_txt_data.setText("");
            }else{
                holder.item_txt_data.setText(ToastUtils.formatDate(time,
                        "yyyy年MM月dd日 HH:mm"));
            }
            // The handler is replaced on each bind, so the position it reports is the one from the
            // latest bind of this holder.
            holder.relative_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   onItemClickListener.onItemClick(view, position);
                }
            });
        }else{
            // Every field is cleared and the click handler is removed, because the holder may be a
            // recycled row still showing another task.
            holder.item_txt_name.setText("");
            holder.item_txt_context.setText("");
            holder.item_txt_xqs.setText("");
            holder.item_txt_bms.setText("");
            holder.item_txt_data.setText("");
            holder.relative_bg.setOnClickListener(null);
        }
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
