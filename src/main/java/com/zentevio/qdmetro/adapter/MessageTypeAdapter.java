package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MessageTypeBean;
import com.zentevio.qdmetro.bean.MessageTypeItemBean;
import com.zentevio.qdmetro.utils.GlideOptions;

/**
 * Lists message categories with an unread marker, filled through setMessageTypeBean rather than
 * the base data list.
 */
public class MessageTypeAdapter extends SuperRecyclerAdapter<MessageTypeItemBean, MessageTypeAdapter.ItemHolder> {

    private MessageTypeBean messageTypeBean;
    private OnReadAllMessageListener onReadAllMessageListener;

    public MessageTypeAdapter(Context context) {
        super(context);
    }

    public void setOnReadAllMessageListener(OnReadAllMessageListener onReadAllMessageListener) {
        this.onReadAllMessageListener = onReadAllMessageListener;
    }

    @Override
    public int getItemCount() {
        // The count is read from the bean, while rows are bound from datas. Both refer to the same
        // list once setMessageTypeBean has assigned it.
        return messageTypeBean == null ? 0 : messageTypeBean.getMessageData().size();
    }

    public void setMessageTypeBean(MessageTypeBean messageTypeBean) {
        this.messageTypeBean = messageTypeBean;
        // A null bean, or a bean without message data, is still stored. In that case datas is left
        // unchanged and no refresh is triggered.
        if (messageTypeBean != null && messageTypeBean.getMessageData() != null) {
            // clear() empties the old list object in place, so any other holder of that list sees
            // it empty.
            if (datas != null) {
                datas.clear();
            }
            this.datas = messageTypeBean.getMessageData();
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public MessageTypeAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_type, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageTypeAdapter.ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private TextView tvCount;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private View layoutType;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            layoutType = itemView.findViewById(R.id.layout_type);
        }

        public void setDatas(final MessageTypeItemBean messageTypeItemBean) {
            // Items with a mailId show the marker when isNeedRead is true. Items without one show
            // it when messageNum is above 0. Only visibility changes here, and no count text is
            // set.
            if (TextUtil.isNotBlank(messageTypeItemBean.getMailId())){
                if(messageTypeItemBean.isNeedRead()){
                    tvCount.setVisibility(View.VISIBLE);
                }else{
                    tvCount.setVisibility(View.GONE);
                }
            }else {
                if (messageTypeItemBean.getMessageNum() > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                } else {
                    tvCount.setVisibility(View.GONE);
                }
            }
            tvTitle.setText(messageTypeItemBean.getTypeName());
            tvContent.setText(messageTypeItemBean.getMessage());
            tvTime.setText(messageTypeItemBean.getTime());
            Glide.with(ivImage).applyDefaultRequestOptions(GlideOptions.baseOptions()).load(messageTypeItemBean.getImgUrl()).into(ivImage);

            // The listener is read at click time. With none set, taps do nothing.
            layoutType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReadAllMessageListener != null) {
                        onReadAllMessageListener.onClickItem(messageTypeItemBean);
                    }
                }
            });

        }
    }

    public interface OnReadAllMessageListener {
        void onClickItem(MessageTypeItemBean messageTypeItemBean);
    }
}
