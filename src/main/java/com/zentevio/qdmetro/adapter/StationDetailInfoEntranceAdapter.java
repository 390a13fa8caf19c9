/*
 * Binds facility records to entrance rows, each showing a name, a description and a rounded image
 * loaded through Glide, with a divider below. The holder reads the inherited datas list and
 * context, and hides the divider only on the final row.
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

public class StationDetailInfoEntranceAdapter extends SuperRecyclerAdapter<StationDetailFacilityBean, StationDetailInfoEntranceAdapter.Holder> {

    private LayoutInflater layoutInflater;

    public StationDetailInfoEntranceAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StationDetailInfoEntranceAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_detail_info_entrance, parent, false);
        return new StationDetailInfoEntranceAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailInfoEntranceAdapter.Holder holder, int position) {
        holder.setData(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift when rows are added or removed earlier
        // in the list.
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

            // With 4 items only position 3 hides the divider. INVISIBLE keeps its height, and
            // VISIBLE is set explicitly for other rows because holders are recycled.
            if (position == datas.size()-1){
                divider.setVisibility(View.INVISIBLE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }

            StationDetailFacilityBean data = datas.get(position);

            tvName.setText(data.getName());
            tvDesc.setText(data.getDescription());

            // Glide ties the load to the image view, and a new into() on a recycled view replaces
            // its earlier request, so an old image does not land in a reused row. The corner
            // radius comes from the gap_4dp dimension.
            Glide.with(ivIcon)
                    .load(data.getImagePath())
                    .apply(GlideOptions.radiusOptions(context,R.dimen.gap_4dp))
                    .into(ivIcon);
        }
    }
}
