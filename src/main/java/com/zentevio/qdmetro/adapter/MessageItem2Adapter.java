/*
 * Lists inbox messages with a title, content, time and a more marker, over SuperRecyclerAdapter's
 * datas list. The marker is shown, and a tap on the item does anything, only when the bean carries
 * a mail jump object. The tap then opens that object's URL through WebActivityStartConstructor.
 * The context passed in is kept in mContext and cast to Activity for that launch, so it has to be
 * an Activity.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MessageItemBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class MessageItem2Adapter extends SuperRecyclerAdapter<MessageItemBean, MessageItem2Adapter.ItemHolder> {
    private Context mContext;


    public MessageItem2Adapter(Context context) {
        super(context);
        mContext = context;

    }



    @Override
    public int getItemCount() {
        // A null data list counts as empty instead of failing.
        return datas == null ? 0 : datas.size();
    }


    @NonNull
    @Override
    public MessageItem2Adapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message2_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageItem2Adapter.ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvMore;
        private View view_root;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMore = itemView.findViewById(R.id.tv_more);
            view_root = itemView.findViewById(R.id.view_root);
        }

        public void setDatas(final MessageItemBean messageItemBean) {
            tvTitle.setText(messageItemBean.getTitle());

            // TextUtils.isEmpty treats null and the empty string alike, so both show the fixed
            // placeholder text below.
            if (!TextUtils.isEmpty(messageItemBean.getContent())) {
                tvContent.setText(messageItemBean.getContent());
            } else {
                tvContent.setText("[图片][图片]");
            }

            tvTime.setText(messageItemBean.getTime());
            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // marker shown for one message would remain on the next.
            if (messageItemBean!=null&&messageItemBean.getMailJumpVo()!=null) {
                tvMore.setVisibility(View.VISIBLE);
            }else {
                tvMore.setVisibility(View.GONE);
            }
            view_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a message without a jump object, the tap does nothing.
                    if (messageItemBean!=null&&messageItemBean.getMailJumpVo()!=null) {
                        WebActivityStartConstructor.start((Activity) mContext, messageItemBean.getMailJumpVo().getUrl(),0);
                    }

                }
            });

        }
    }
}
