/*
 * Shows one NewsCategoryBean section per row: a coloured flag bar, a title and a nested vertical
 * list of that section's news handled by an AssistantNewsAdapter. Each holder sets up its inner
 * list, layout manager and divider once in its constructor, and setData refills them on every
 * bind. The flag colour cycles through three colours by position. The title opens NewsListActivity
 * for the section only while the section has a news list; otherwise its click listener is removed.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.NewsCategoryBean;
import com.zentevio.qdmetro.module.news.NewsListActivity;
import com.zentevio.qdmetro.widget.LinearDecoration;

/**
 * 资讯 一级格式
 */
public class AssistantQuestionSectionAdapter extends SuperRecyclerAdapter<NewsCategoryBean, AssistantQuestionSectionAdapter.ItemHolder> {
    public AssistantQuestionSectionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_assistant_section, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssistantQuestionSectionAdapter.ItemHolder holder, int position) {
        holder.setData(position);
    }


    /**
     * The holder is an inner class so it can reach the adapter's context and datas.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private View viewFlag;
        private TextView tvTitle;
        private RecyclerView recyclerView;
        /**
         * The child adapter is created once per holder; setData only swaps its items.
         */
        private AssistantNewsAdapter adapter;
        private LinearDecoration linearDecoration;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            viewFlag = itemView.findViewById(R.id.view_flag);
            tvTitle = itemView.findViewById(R.id.tv_title);

            recyclerView = itemView.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new AssistantNewsAdapter(context);
            recyclerView.setAdapter(adapter);

            // The field is null at this point in the constructor, so exactly one divider
            // decoration is added per holder.
            if (linearDecoration == null) {
                linearDecoration = new LinearDecoration.Builder(context)
                        .setDivder(R.dimen.gap_semi_dp)
                        .setDividerColor(R.color.grey_e6)
                        .setDividerEnd(1)
                        .build();
                recyclerView.addItemDecoration(linearDecoration);
            }
        }

        public void setData(final int position) {
            final NewsCategoryBean data = datas.get(position);
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // This resets a row that an earlier null entry may have hidden, since holders are
            // recycled.
            itemView.setVisibility(View.VISIBLE);

            // The position is non-negative, so flag is always 0, 1 or 2 and one branch always
            // runs. For example, positions 0 and 3 are green, 1 and 4 are yellow, and 2 and 5 are
            // blue.
            int flag = position % 3;
            if (flag == 0) {
                viewFlag.setBackgroundResource(R.color.green_6CCE7C);
            } else if (flag == 1) {
                viewFlag.setBackgroundResource(R.color.yellow_FFCC2B);
            } else if (flag == 2) {
                viewFlag.setBackgroundResource(R.color.blue_3EC1F7);
            }
            tvTitle.setText(data.getFuncName());
            // A section with a news list gets both the items and a title click. Without one, the
            // child list is emptied and the listener is cleared, so a recycled holder cannot open
            // the previous section.
            if (data != null && data.getNewsList() != null) {
                adapter.setDatas(data.getNewsList());
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This casts context to Activity, so the adapter must be built with an
                        // Activity context or the tap throws ClassCastException. The id and name
                        // are read from the bean captured at bind time.
                        NewsListActivity.start((Activity) context, data.getFuncId(), data.getFuncName(), true);
                    }
                });
            } else {
                adapter.setDatas(new ArrayList<>());
                tvTitle.setOnClickListener(null);
            }

        }
    }
}
