/*
 * Binds StationBean rows into a RecyclerView list of stations. Each row shows the formatted
 * station name, colored dark or grey by its disabled flag, and interchange stations also get a row
 * of line badges. onCreateViewHolder inflates the row layout, and onBindViewHolder hands the bean
 * at that position to ItemHolder, which fills the views and sets a click handler. A tap reaches
 * the OnItemClickListener set through setOnItemClickListener only for stations that are not
 * disabled. A disabled station shows a toast instead, and nothing happens at all while no listener
 * is set.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.common.function.MetroStationFormatter;

public class MetroStationAdapter extends SuperRecyclerAdapter<StationBean,MetroStationAdapter.ItemHolder>{

    private OnItemClickListener onItemClickListener;
    /**
     * Used to inflate the line badges inside each row; created once from the constructor's
     * context.
     */
    private LayoutInflater layoutInflater;

    public MetroStationAdapter(Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_info_stations, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // datas and context are not declared here but inherited from SuperRecyclerAdapter; the
        // adapter position is used directly as the list index.
        holder.setDataList(datas.get(position));
    }

    /**
     * Receives the bound StationBean when an enabled row is tapped.
     */
    public interface OnItemClickListener{
        void onItemClick(StationBean stationBean);
    }

    class ItemHolder extends RecyclerView.ViewHolder{

        private TextView tvStation;
        private LinearLayout layoutLine;

        /**
         * The whole row view, which carries the click listener, so the entire row is tappable.
         */
        private View view;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            tvStation = itemView.findViewById(R.id.tv_station);
            layoutLine = itemView.findViewById(R.id.layout_line);
        }

        public void setDataList(final StationBean stationBean){
            // A null bean or null name clears the row, its badges and its click listener before
            // returning, so nothing from an earlier station is left on the reused row.
            if(stationBean == null || stationBean.getName() == null){
                tvStation.setText("");
                layoutLine.removeAllViews();
                layoutLine.setVisibility(View.GONE);
                view.setOnClickListener(null);
                return;
            }
            tvStation.setText(MetroStationFormatter.formatStation(stationBean.getName()));
            if (!stationBean.isDisable()) {
                tvStation.setTextColor(context.getResources().getColor(R.color.txt_black_59));
            } else {
                tvStation.setTextColor(context.getResources().getColor(R.color.txt_grey_b3));
            }
            // Badges are drawn only for an interchange station with a non-empty line name; any
            // other station just hides the badge container.
            if(stationBean.isExchangeStation() && !TextUtils.isEmpty(stationBean.getLineName())){
                layoutLine.setVisibility(View.VISIBLE);
                // A recycled row may still hold badges from another station, so they are cleared
                // before new ones are added; without this, badges would pile up on each bind.
                layoutLine.removeAllViews();
                // Both suffixes are stripped so that only the line identifiers remain, then the
                // text is split on commas; for example "2-line,3-line" becomes "2" and "3", which
                // gives two badges.
                String lineName = stationBean.getLineName().replaceAll("号线","").replaceAll("-line","");
                String[] lineNames = lineName.split(",");
                for(String tempLineName:lineNames){
                    View view = layoutInflater.inflate(R.layout.item_station_info_line_flag, null);
                    TextView tvLine = view.findViewById(R.id.tv_line_name);
                    tvLine.setText(tempLineName);
                    // The badge background is looked up from the stripped line text, so it must
                    // match the keys MetroLineColorUtil uses.
                    tvLine.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByNum(tempLineName));
                    layoutLine.addView(view);
                }
            }else{
                layoutLine.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so that it captures the bean now shown; the
            // disabled flag is read at the moment of the tap.
            view.setOnClickListener(v ->{
                if(onItemClickListener != null){
                    if (stationBean.isDisable()) {
                        ToastUtil.showText(context, R.string.txt_unopen_station);
                    } else {
                        onItemClickListener.onItemClick(stationBean);
                    }
                }
            });
        }

    }

}
