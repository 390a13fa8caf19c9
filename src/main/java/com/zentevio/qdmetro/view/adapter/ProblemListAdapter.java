/*
 * Shows the messages of a UserMessageResBean list in a RecyclerView, one row per message, using
 * layout item_user_message. Each row displays only the title, after a fixed prefix. Tapping the
 * title text reports the row's position to the MessageItemClickListener.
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
import com.zentevio.qdmetro.bean.UserMessageResBean;

import java.util.List;

public class ProblemListAdapter extends RecyclerView.Adapter{

    /**
     * Null until setItems is called. After that it is held by reference.
     */
    private List<UserMessageResBean.Result.MessageList> items;//当前页的数据
    private Context context;
    private MessageItemClickListener listener;

    public  ProblemListAdapter(Context context){
        this.context = context;
    }

    public void setItems(@NonNull List<UserMessageResBean.Result.MessageList> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MainViewHolder)holder, position);
    }

    public MainViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message,parent,false));
    }

    public void bindViewHolder(MainViewHolder holder, final int position) {


        // The fixed prefix is prepended to the raw title. By Java string concatenation, a null
        // title appears as the text null after the prefix.
        holder.textTitle.setText("标题：" + items.get(position).getTitle());//只展示标题
        // The click target is the title view itself, so only taps on that text are reported, not
        // taps elsewhere in the row.
        holder.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        TextView textTitle;//消息标题
        /**
         * ButterKnife.bind fills textTitle before the holder is returned to the RecyclerView.
         */
        public MainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface MessageItemClickListener {
        void onItemClick(View view, int position);
    }

    public MessageItemClickListener getListener() {
        return listener;
    }

    public void setListener(MessageItemClickListener listener) {
        this.listener = listener;
    }
}
