/*
 * Binds each facility record to a row with a rounded image, a name, a divider and a nested list
 * built from the record's description text. On each bind the description loses its carriage
 * returns and is split on line feeds. Every piece is trimmed, blank pieces are dropped, and the
 * rest go to a fresh StationDetailInfoBusItemAdapter, which lays out one line per row. The holder
 * reads the inherited datas list and context directly, so that list must match the positions the
 * RecyclerView binds.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationDetailFacilityBean;
import com.zentevio.qdmetro.utils.GlideOptions;

import java.util.ArrayList;
import java.util.List;

public class StationDetailInfoBusAdapter extends SuperRecyclerAdapter<StationDetailFacilityBean, StationDetailInfoBusAdapter.Holder> {

    private LayoutInflater layoutInflater;

    public StationDetailInfoBusAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StationDetailInfoBusAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_detail_info_bus, parent, false);
        return new StationDetailInfoBusAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailInfoBusAdapter.Holder holder, int position) {
        holder.setData(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes whenever items are inserted or removed
        // ahead of it.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder{
        private ImageView ivIcon;
        private TextView tvName;
        private RecyclerView recyclerView;
        private View divider;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            divider = itemView.findViewById(R.id.divider);
        }

        public void setData(int position) {

            // Only the last row hides its divider, for example position 2 of 3 items. INVISIBLE
            // keeps the divider's space, and other rows set VISIBLE again because a reused holder
            // may still carry the hidden state.
            if (position == datas.size()-1){
                divider.setVisibility(View.INVISIBLE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }

            StationDetailFacilityBean data = datas.get(position);

            Glide.with(ivIcon)
                    .load(data.getImagePath())
                    .apply(GlideOptions.radiusOptions(context,R.dimen.gap_4dp))
                    .into(ivIcon);
            tvName.setText(data.getName());

            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous record's lines. With an empty description, the new adapter is
            // never given data.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            StationDetailInfoBusItemAdapter adapter = new StationDetailInfoBusItemAdapter(context);
            recyclerView.setAdapter(adapter);

            String description = data.getDescription();
            if (!TextUtils.isEmpty(description)){
                // Example: "A：1路\r\n\r\n B：2路 " becomes "A：1路", "" and " B：2路 " after the split.
                // Trimming and skipping blanks leaves two items, "A：1路" and "B：2路".
                description = description.replaceAll("\\r","");
                String[] strings = description.split("\\n");

                List<String> items = new ArrayList<>();
                for (String str : strings){
                    if (!TextUtils.isEmpty(str.trim())){
                        items.add(str.trim());
                    }
                }

                adapter.setDatas(items);
            }
        }
    }
}
