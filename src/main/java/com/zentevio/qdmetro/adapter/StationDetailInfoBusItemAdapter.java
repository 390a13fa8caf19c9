/*
 * Turns one text line into a title and a set of tags. The text before the last full-width colon
 * becomes the title. The text after it is split on full-width commas, and each piece is inflated
 * from a small layout and added to a FlowLayout. The flow layout is emptied on every bind before
 * tags are added, so a reused holder shows only the current line's tags.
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
import com.zentevio.qdmetro.widgets.FlowLayout;

public class StationDetailInfoBusItemAdapter extends SuperRecyclerAdapter<String, StationDetailInfoBusItemAdapter.Holder> {

    private LayoutInflater layoutInflater;

    public StationDetailInfoBusItemAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StationDetailInfoBusItemAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_detail_info_bus_item, parent, false);
        return new StationDetailInfoBusItemAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailInfoBusItemAdapter.Holder holder, int position) {
        holder.setData(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it is not stable when the list changes.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder{
        private TextView tvName;
        private FlowLayout layoutBus;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            layoutBus = itemView.findViewById(R.id.layout_bus);
        }

        public void setData(int position) {
            String data = datas.get(position);
            // Lines without a full-width colon are skipped, and the holder is cleared.
            if (!data.contains("：")) {
                tvName.setText("");
                layoutBus.removeAllViews();
                return;
            }

            // Only carriage returns, line feeds and ASCII spaces are removed; for example "1 路"
            // becomes "1路". Full-width spaces are kept.
            data = data.replaceAll("\\r","");
            data = data.replaceAll("\\n","");
            data = data.replaceAll(" ","");

            // Using the last colon means a title that itself holds a colon keeps it. For example
            // "A：B：1，2" gives the title "A：B" and the tags "1" and "2".
            int index = data.lastIndexOf("：");

            String name = "";
            String until = "";

            try {
                name = data.substring(0,index);
                // When the colon is the final character, until stays empty. Splitting "" still
                // yields one empty string, so a single empty tag view is added.
                if (index < data.length()-1){
                    until = data.substring(index+1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            tvName.setText(name);

            String[] unitArray = until.split("，");

            layoutBus.removeAllViews();

            for (String unit : unitArray){
                // Inflating against itemView without attaching gives the tag view layout params
                // from the row's root, which is cast to ViewGroup. The view is then attached to
                // layoutBus.
                View view = layoutInflater.inflate(R.layout.item_station_detail_info_bus_item_menu, (ViewGroup) itemView, false);
                // This local tvName shadows the holder field, so only the tag's own text view is
                // set here.
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(unit);
                layoutBus.addView(view);
            }

        }
    }
}
