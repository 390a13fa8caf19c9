/*
 * Lists station search results and colours the part of each name that matches the search key.
 * setDatas(list, key) stores the key, and every bind then reads it. If the whole station name
 * occurs inside the key, the whole name is coloured. Otherwise the first occurrence of the key
 * inside the name is coloured. Tapping a row reports the station to the listener unless the
 * station is disabled.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.module.common.function.MetroStationFormatter;

import java.util.List;

public class SearchStationsAdapter extends SuperRecyclerAdapter<StationBean, SearchStationsAdapter.ItemHolder> {
    private String searchKey;

    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;

    public SearchStationsAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The key is stored before the list goes to the base class, so any rebind triggered there
     * already sees the new key.
     */
    public void setDatas(List<StationBean> list, String searchKey) {
        this.searchKey = searchKey;
        super.setDatas(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_info_search_stations, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatats(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvStation;
        private View layoutStation;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvStation = itemView.findViewById(R.id.tv_station);
            layoutStation = itemView.findViewById(R.id.layout_station);
        }

        /**
         * A null station returns early, leaving the recycled row's earlier text and handler as
         * they were.
         */
        public void setDatats(StationBean stationBean) {
            if (stationBean == null) {
                return;
            }

            SpannableStringBuilder spannableStringBuilder = MetroStationFormatter.formatStation(stationBean.getName());

            // A blank name or a blank key skips highlighting and shows the plain formatted name.
            if (TextUtil.isNotBlank(stationBean.getName()) && TextUtil.isNotBlank(searchKey)) {
                // This first checks whether the name lies within the key. For example, key
                // "Central Station East" with name "Central Station" gives a match, and the span
                // then covers the name from 0 to its length.
                int start = searchKey.indexOf(stationBean.getName());
                if (start >= 0) {
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)),
                            0,
                            stationBean.getName().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Falls back to the key inside the name. For example, name "Central" with key
                    // "tral" gives start 3, so characters 3 to 7 are coloured. No match leaves the
                    // name uncoloured.
                    start = stationBean.getName().indexOf(searchKey);
                    if (start >= 0) {
                        spannableStringBuilder.setSpan(
                                new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)),
                                start,
                                (start + searchKey.length()),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            tvStation.setText(spannableStringBuilder);

            // The handler is replaced on every bind and captures this station. The listener is
            // read at tap time, and disabled stations do nothing when tapped.
            layoutStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        if (stationBean.isDisable()) {
                            return;
                        }
                        onItemClickListener.onItemClick(stationBean);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(StationBean stationBean);
    }
}
