/*
 * Lists saved search history entries under one fixed title row. Position 0 is always the title, so
 * the item count is the entry count plus one (just 1 when datas is null), and entry i sits at
 * position i + 1. Each entry row shows the station name, formatted by MetroStationFormatter, and
 * one line chip with the entry's line name and a colour dot from MetroLineColorUtil. Tapping a row
 * reports the entry to the listener unless the entry is disabled.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.common.function.MetroStationFormatter;

public class SearchHistoryAdapter extends SuperRecyclerAdapter<HistorySearchBean, RecyclerView.ViewHolder> {
    public static final String LINE_NMAE_2 = "2号线";
    public static final String LINE_NMAE_3 = "3号线";
    public static final String LINE_NMAE_11 = "11号线";
    public static final String LINE_NMAE_13 = "13号线";

    private OnItemClickListener onItemClickListener;
    /**
     * Created once in the constructor and reused both for row inflation and for the line chip
     * added on every bind.
     */
    private LayoutInflater layoutInflater;

    public SearchHistoryAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The title row is counted even when there is no data, so the header always shows.
        return datas != null ? 1 + datas.size() : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View titleView = layoutInflater.inflate(R.layout.item_station_info_search_stations_title, parent, false);
                return new TitleHolder(titleView);
            default:
                View view = layoutInflater.inflate(R.layout.item_station_info_search_stations, parent, false);
                return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item rows read datas at position - 1 to skip the title row.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setDatas();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setDatats(datas.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title; every later position is a history entry.
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ViewGroup layoutLines;
        private TextView tvStation;
        private View layoutStation;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            layoutLines = itemView.findViewById(R.id.layout_lines);
            tvStation = itemView.findViewById(R.id.tv_station);
            layoutStation = itemView.findViewById(R.id.layout_station);
        }

        /**
         * A null entry returns early and leaves the row's previous content and click handler in
         * place.
         */
        public void setDatats(HistorySearchBean stationDataBean) {
            if (stationDataBean == null) {
                return;
            }

            SpannableStringBuilder spannableStringBuilder = MetroStationFormatter.formatStation(stationDataBean.getName());
            tvStation.setText(spannableStringBuilder);

            // Old chips are removed first, because a recycled row would otherwise collect one more
            // chip on every bind.
            layoutLines.removeAllViews();
            // The chip is inflated with no parent and then added by hand. Without a parent, the
            // chip layout's root layout parameters are not applied.
            View view = layoutInflater.inflate(R.layout.item_station_info_station_lines, null);
            layoutLines.addView(view);

            TextView tvLineName = view.findViewById(R.id.tv_name);
            View viewPoint = itemView.findViewById(R.id.flag);
            tvLineName.setText(stationDataBean.getLineName());
            // The dot's background resource is chosen by the entry's line name.
            viewPoint.setBackgroundResource(MetroLineColorUtil.getLinePointByName(stationDataBean.getLineName()));

            // The handler is replaced on every bind and captures this entry. The listener is read
            // at tap time, and a disabled entry does nothing when tapped.
            layoutStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        if (stationDataBean.isDisable()) {
                            return;
                        }
                        onItemClickListener.onItemClick(stationDataBean);
                    }
                }
            });
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvText;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }

        /**
         * The title text is a fixed string resource, not taken from data.
         */
        public void setDatas() {
            tvText.setText(R.string.txt_search_history);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HistorySearchBean stationDataBean);
    }
}
