/*
 * Binds facility records to rows with a name, a description and a rounded image loaded through
 * Glide, separated by dividers. The holder takes each record from the inherited datas list by
 * position and hides the divider only on the last row.
 */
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
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationDetailFacilityBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class StationDetailInfoFacilityAdapter extends SuperRecyclerAdapter<StationDetailFacilityBean, StationDetailInfoFacilityAdapter.Holder> {

    private LayoutInflater layoutInflater;

    public StationDetailInfoFacilityAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StationDetailInfoFacilityAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_detail_info_facility, parent, false);
        return new StationDetailInfoFacilityAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailInfoFacilityAdapter.Holder holder, int position) {
        holder.setData(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position and so is not stable across inserts or removals.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder{
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvDesc;
        private View divider;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            divider = itemView.findViewById(R.id.divider);
        }

        public void setData(int position) {

            // For example, with 5 items position 4 hides the divider. INVISIBLE still reserves its
            // space, and VISIBLE is reset for other positions because views are reused.
            if (position == datas.size()-1){
                divider.setVisibility(View.INVISIBLE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }

            StationDetailFacilityBean data = datas.get(position);

            tvName.setText(data.getName());
            tvDesc.setText(data.getDescription());

            // The image loads asynchronously with corner rounding taken from gap_4dp. Starting a
            // new load on the same view replaces any pending one from a previous bind.
            Glide.with(ivIcon)
                    .load(data.getImagePath())
                    .apply(GlideOptions.radiusOptions(context,R.dimen.gap_4dp))
                    .into(ivIcon);

        }
    }
}
