/*
 * Shows function sections, each a title over its own nested RecyclerView that lays out the
 * section's icons in a grid of COLUMN_NUM columns through a FunctionItemAdapter. Each outer holder
 * builds its grid and inner adapter once, and binding only hands the section's icons to that inner
 * adapter.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.FunctionAllBean;

public class FunctionAllAdapter extends SuperRecyclerAdapter<FunctionAllBean, FunctionAllAdapter.ItemHolder> {

    private LayoutInflater inflater;

    /**
     * Column count of every section's icon grid. With 12 icons the grid fills three rows of 5, 5
     * and 2.
     */
    private final static int COLUMN_NUM = 5;

    public FunctionAllAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_function_all, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(getItem(position));
    }



    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RecyclerView recyclerView;
        private FunctionItemAdapter adapter;

        public ItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recycler_view);
            // The layout manager and inner adapter are created per holder, not per bind, so a
            // recycled holder reuses them and only its data changes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, COLUMN_NUM);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new FunctionItemAdapter(context);
            recyclerView.setAdapter(adapter);
        }

        public void setData(FunctionAllBean allBean) {
            // A null section keeps its slot in the list, but its row is hidden.
            if (allBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            tvTitle.setText(allBean.getTypeTitle());
            adapter.setDatas(allBean.getIcons());
        }
    }


}
