/*
 * Shows one row per NewsCategoryListBean, with a module title above a nested vertical list of that
 * module's documents. Each ItemHolder builds its own inner RecyclerView, layout manager,
 * AssistantQuestionSectionAdapter and divider once, in its constructor. On every bind, setData
 * reads the row from the inherited datas by position and hides the row when the entry is null.
 * Otherwise it hands the child adapter either the row's document list or a new empty list, so a
 * recycled holder is always given the current row's data.
 */
package com.zentevio.qdmetro.adapter;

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
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.widget.LinearDecoration;

/**
 * 助手 常见问题 part1
 *
 */
public class AssistantQuestionPartAdapter extends SuperRecyclerAdapter<NewsCategoryListBean, AssistantQuestionPartAdapter.ItemHolder> {
    public AssistantQuestionPartAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params,
        // while leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_assistant_part, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssistantQuestionPartAdapter.ItemHolder holder, int position) {
        // Only the position is passed; the holder looks up its own bean in datas.
        holder.setData(position);
    }


    /**
     * The holder is a non-static inner class so it can use the outer adapter's context and datas
     * fields.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RecyclerView recyclerView;
        /**
         * There is one child adapter per holder, created once and reused on every rebind; only its
         * items change.
         */
        private AssistantQuestionSectionAdapter adapter;
        private LinearDecoration linearDecoration;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);

            recyclerView = itemView.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new AssistantQuestionSectionAdapter(context);
            recyclerView.setAdapter(adapter);

            // The field is still null when the constructor runs, so the divider is added exactly
            // once per holder and rebinding never stacks extra decorations.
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
            final NewsCategoryListBean data = datas.get(position);
            if (data == null) {
                // A null entry keeps its adapter slot but is collapsed with GONE.
                itemView.setVisibility(View.GONE);
                return;
            }
            // Visibility must be reset here because a recycled holder may have been hidden by an
            // earlier null row.
            itemView.setVisibility(View.VISIBLE);
            tvTitle.setText(data.getModuleName());
            // A non-null document list replaces the child adapter's items; otherwise they are cleared.
            if (data != null && data.getDocumentList() != null) {
                adapter.setDatas(data.getDocumentList());
            } else {
                adapter.setDatas(new ArrayList<>());
            }
        }
    }
}
