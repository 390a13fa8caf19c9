/*
 * Lists messages with a title, content and time, plus a more link that routes the message's jump
 * object through SwitchHelper. The link is visible only when the bean has a jump object and
 * SwitchHelper.Instance().canBannerSwitch accepts its URL and type. Tapping it converts the jump
 * object with SwitchConverter.convertMessage and hands the result to switchBanners with the
 * adapter's context. The item count is 0 when the data list is null.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MessageItemBean;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;

public class MessageItemAdapter extends SuperRecyclerAdapter<MessageItemBean, MessageItemAdapter.ItemHolder> {

    public MessageItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    @NonNull
    @Override
    public MessageItemAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageItemAdapter.ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvMore;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMore = itemView.findViewById(R.id.tv_more);
        }

        public void setDatas(final MessageItemBean messageItemBean) {
            tvTitle.setText(messageItemBean.getTitle());
            tvContent.setText(messageItemBean.getContent());
            tvTime.setText(messageItemBean.getTime());
            if (messageItemBean!=null&&messageItemBean.getMailJumpVo()!=null) {
                // Both the URL and the type of the jump object decide whether the link is offered.
                // Every path below sets visibility, so a recycled holder does not keep a previous
                // message's state.
                if ( SwitchHelper.Instance().canBannerSwitch(messageItemBean.getMailJumpVo().getUrl(),messageItemBean.getMailJumpVo().getType())) {
                    tvMore.setVisibility(View.VISIBLE);
                }else{
                    tvMore.setVisibility(View.GONE);
                }
            } else {
                tvMore.setVisibility(View.GONE);
            }
            // The listener is bound to the more link and not the row, so a message whose link is
            // GONE gets no jump from this code. It is replaced on each bind so that it acts on the
            // current message.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageItemBean!=null&&messageItemBean.getMailJumpVo()!=null) {
                        SwitchHelper.Instance().switchBanners(context, SwitchConverter.convertMessage(messageItemBean.getMailJumpVo()));
                    }

                }
            });

        }
    }
}
