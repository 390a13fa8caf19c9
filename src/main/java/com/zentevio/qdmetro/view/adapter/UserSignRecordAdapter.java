/*
 * Lists sign records in item_sign_record rows, each showing one labelled creation time.
 * RecyclerView's create and bind callbacks delegate to createHolder and bindItem, and the holder
 * gets its textTime view through ButterKnife.bind. setItems supplies the list by reference and
 * must run before getItemCount is first asked.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserSignRecordResBean;

import java.util.List;

import yedemo.ToastUtils;

public class UserSignRecordAdapter extends RecyclerView.Adapter<UserSignRecordAdapter.MainViewHolder> {
    private Context context;
    private List<UserSignRecordResBean.Result.UserList> items;

    public UserSignRecordAdapter(Context context) {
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
     * Stores the list without copying or notifying, so later edits by the caller show up only
     * after the caller notifies the adapter.
     */
    public void setItems(@NonNull List<UserSignRecordResBean.Result.UserList> items) {
        this.items = items;
    }

    public MainViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record, parent, false);
        return new MainViewHolder(view);
    }


    public void bindItem(MainViewHolder holder, final int position) {
        UserSignRecordResBean.Result.UserList userList = items.get(position);
        // The one-argument formatDate is used, so the time format is whatever ToastUtils applies
        // by default rather than the explicit pattern passed in the other adapters here.
        holder.textTime.setText("时间："+ToastUtils.formatDate(userList.getCreateDate()));
    }

    /**
     * textTime is injected by ButterKnife.bind and must exist as a TextView in item_sign_record.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTime)
        TextView textTime;

        public MainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
