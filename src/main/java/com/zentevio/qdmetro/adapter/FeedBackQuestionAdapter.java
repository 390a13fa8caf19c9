/*
 * Lists feedback question types as selectable rows showing each problem text, with one row
 * selected at a time. Tapping a row passes that item's id to OnItemClickListener and moves the
 * selection.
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
import com.zentevio.qdmetro.bean.QuestTypeBean;

public class FeedBackQuestionAdapter extends SuperRecyclerAdapter<QuestTypeBean, FeedBackQuestionAdapter.ItemHolder> {

    /**
     * Selected position. It starts at 0, so the first row shows as selected before any tap.
     */
    private int currentPos;
    private OnItemClickListener onItemClickListener;

    public FeedBackQuestionAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(String questionID);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_feed_back_question,parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(position);
    }

    class ItemHolder extends RecyclerView.ViewHolder{

        private View rootView;
        private TextView tvQuestion;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView =itemView.findViewById(R.id.root_view);
            tvQuestion =itemView.findViewById(R.id.tv_question);

        }


        public void setDatas(int position){
            // Rows are reused, so the selected state must be set both ways on every bind.
            if (currentPos == position) {
                rootView.setSelected(true);
            } else {
                rootView.setSelected(false);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is reported on every tap, including taps on the row that is already
                    // selected.
                    if(onItemClickListener !=null){
                        onItemClickListener.OnItemClick(datas.get(position).getId());
                    }
                    // The tapped view is marked selected directly, and notifyItemChanged rebinds
                    // only the old row so it loses its mark. That call must come before currentPos
                    // is reassigned, or it would refresh the new position instead.
                    if (currentPos != position) {
                        rootView.setSelected(true);
                        notifyItemChanged(currentPos);
                        currentPos = position;
                    }

                }
            });
            tvQuestion.setText(datas.get(position).getProblem());
        }

    }

}
