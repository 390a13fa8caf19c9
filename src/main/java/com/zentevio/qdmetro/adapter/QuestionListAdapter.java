/*
 * Lists follow-up question texts from QuestionSolutionBean items, one text view per row, and
 * reports a tapped item through OnItemClickListener. QuestionContactAdapter embeds it in its rows,
 * supplies the data through setDatas and forwards the click to its own listener.
 */
package com.zentevio.qdmetro.adapter;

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
import com.zentevio.qdmetro.bean.QuestionSolutionBean;

public class QuestionListAdapter extends SuperRecyclerAdapter<QuestionSolutionBean, QuestionListAdapter.ItemHolder> {

    private OnItemClickListener listener;

    public QuestionListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_contact_solution_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Reads the superclass datas list directly by position.
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public ItemHolder(@NonNull View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }

        public void setData(QuestionSolutionBean questionSolutionBean) {
            // Rows without a bean or with empty question text are hidden. The else branch sets
            // VISIBLE again because a recycled holder may have been hidden by an earlier bind.
            if (questionSolutionBean == null || TextUtils.isEmpty(questionSolutionBean.getQuestion())) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tvContent.setText(questionSolutionBean.getQuestion());
                // Only the text view is clickable, not the whole row. The bean is captured at bind
                // time and the listener is read at tap time, so a null listener makes the tap a
                // no-op.
                tvContent.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(questionSolutionBean);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(QuestionSolutionBean questionSolutionBean);
    }
}
