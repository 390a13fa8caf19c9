/*
 * Shows user messages in item_user_message rows with title, content, creation time and an unread
 * marker. RecyclerView's create and bind callbacks delegate to createHolder and bindItem, which
 * copies the fields of the message at the position into the holder. The holder's views are
 * injected by ButterKnife.bind in its constructor, and rows get no click handling. setData must
 * supply the list before getItemCount is first called.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserMessageResBean;

import java.util.List;

import yedemo.ToastUtils;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.MainViewHolder> {
    private Context context;
    private List<UserMessageResBean.Result.MessageList> items;

    public UserMessageAdapter(Context context) {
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
        // The count is read straight from the list, so setData must be called before the adapter
        // is shown.
        return this.items.size();
    }

    /**
     * Keeps the list by reference and does not notify, so the caller refreshes the view after
     * changing it.
     */
    public void setData(@NonNull List<UserMessageResBean.Result.MessageList> items) {
        this.items = items;
    }

    public MainViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message, parent, false);
        return new MainViewHolder(view);
    }


    public void bindItem(MainViewHolder holder, final int position) {
        UserMessageResBean.Result.MessageList messageList = items.get(position);
        if (messageList != null) {
            holder.message_item_title.setText(messageList.getTitle());
            holder.message_item_content.setText(messageList.getContent());
            // The creation date is formatted with the same pattern the task and ticket adapters
            // use.
            holder.user_message_time.setText(ToastUtils.formatDate(messageList.getCreateDate(), "yyyy年MM月dd日 HH:mm"));
            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line
            // up; both states are set explicitly because a recycled holder may carry the other
            // one.
            if (messageList.isRead()) {
                holder.user_message_tip.setVisibility(View.INVISIBLE);
            } else {
                holder.user_message_tip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the matching ids in item_user_message.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_message_tip)
        ImageView user_message_tip;
        @BindView(R.id.message_item_title)
        TextView message_item_title;
        @BindView(R.id.message_item_content)
        TextView message_item_content;
        @BindView(R.id.user_message_time)
        TextView user_message_time;

        public MainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
