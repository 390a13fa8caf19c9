/*
 * Adapter for the ride-record list, with a header row at position 0 showing the constructor's
 * title and one ticket row per data item after it. getItemViewType gives position 0 view type 0,
 * which onCreateViewHolder turns into a TitleHolder; every other position gets an ItemHolder bound
 * to datas.get(position - 1). TitleHolder stores its text height in scrollHeight after layout, and
 * the hosting activity reads that value to drive its title bar on scroll. Item rows show the first
 * two stations of the record's crossing list, the amount divided by 100 and the reformatted
 * crossing times.
 */
package com.zentevio.qdmetro.module.connect.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectRecordInfo;
import com.zentevio.qdmetro.bean.ConnectRecordStationInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConnectRecordAdapter extends SuperRecyclerAdapter<ConnectRecordInfo, RecyclerView.ViewHolder> {
    private String title;
    /**
     * Stays 0 until the header has been measured; callers treat a value of 0 or less as not yet
     * known.
     */
    private int scrollHeight = 0;
    private OnItemClickListener listener;

    public ConnectRecordAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so the count is 1 even with no data and the header always
        // shows.
        return datas != null ? (datas.size() + 1) : 1;//多了一个标题
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only position 0 has view type 0, as set in getItemViewType.
        if (viewType == 0) {//标题布局
            View view = inflater.inflate(R.layout.item_connect_common_title_fix,
                    parent, false);
            return new TitleHolder(view);
        }
        View view = inflater.inflate(R.layout.item_connect_record_detail_ticket, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Data positions are shifted by one for the header, so adapter position 3 binds
        // datas.get(2).
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setData();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(datas.get(position - 1));
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleItem;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleItem = itemView.findViewById(R.id.tv_title_item);
            int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.gap_7dp);
            int paddingRight = context.getResources().getDimensionPixelSize(R.dimen.gap_7dp);
            tvTitleItem.setPadding(paddingLeft, 0, paddingRight, 0);
            // post runs after layout, so getHeight returns the measured height; read directly in
            // the constructor it would still be 0.
            tvTitleItem.post(() -> scrollHeight = tvTitleItem.getHeight());
        }

        public void setData() {
            tvTitleItem.setText(title);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvCrossType, tvStartStation, tvEndStation, tvDate, tvPrice, tvOrderNo;
        private View rootView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            tvEndStation = itemView.findViewById(R.id.tv_end_station);
            tvStartStation = itemView.findViewById(R.id.tv_start_station);
            tvCrossType = itemView.findViewById(R.id.tv_cross_type);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        }

        public void setData(ConnectRecordInfo ticket) {
            // A null record hides the row but keeps its slot in the list.
            if (ticket == null) {
                itemView.setVisibility(View.GONE);
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            List<ConnectRecordStationInfo> stationList = ticket.getAcrossInfoList();
            String startTime = "", endTime = "";
            String startStation = "", endStation = "";

            // The first entry is the start station and the second the end; later entries are
            // ignored. An entry with a null name leaves both its name and its time empty.
            if (stationList != null && stationList.size() > 0) {

                ConnectRecordStationInfo startInfo = stationList.get(0);
                if (startInfo.getStationName() != null) {
                    startStation = stationList.get(0).getStationName();
                    startTime = stationList.get(0).getAcrossTime();
                }

                if (stationList.size() > 1) {
                    ConnectRecordStationInfo endInfo = stationList.get(1);
                    if (endInfo.getStationName() != null) {
                        endStation = stationList.get(1).getStationName();
                        endTime = stationList.get(1).getAcrossTime();
                    }
                }
            }

            tvCrossType.setText(R.string.txt_scan_code_cross);
            tvStartStation.setText(startStation);
            tvEndStation.setText(endStation);

            try {
                DecimalFormat df = new DecimalFormat("#0.00");
                // The amount is divided by 100 and shown as an absolute value with two decimals,
                // e.g. -350 gives -3.5 and is shown as "3.50". Any exception while parsing or
                // formatting leaves the price blank.
                BigDecimal result = new BigDecimal(ticket.getAmount()).divide(new BigDecimal(100));
                tvPrice.setText(df.format(Math.abs(result.doubleValue())));
            } catch (Exception e) {
                e.printStackTrace();
                tvPrice.setText("");
            }

            StringBuilder dateTime = new StringBuilder();
            String starDateTime = formatTime(startTime, true);
            String endDateTime = formatTime(endTime, false);

            // Start shows date plus hour and minute, end shows only hour and minute, joined by
            // "-". Without a start time, the end time is shown alone; without either, the text is
            // empty.
            if (!TextUtils.isEmpty(starDateTime)) {//进站时间有数据
                dateTime.append(starDateTime);
                if (!TextUtils.isEmpty(endDateTime)) {
                    dateTime.append("-" + endDateTime);
                }
            } else {
                if (!TextUtils.isEmpty(endDateTime)) {
                    dateTime.append(endDateTime);
                }
            }
            tvDate.setText(dateTime.toString());

            // The order number row is hidden when the code is null or empty.
            if (TextUtils.isEmpty(ticket.getOrderCode())) {
                tvOrderNo.setVisibility(View.GONE);
            } else {
                tvOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(ticket.getOrderCode());
            }

            // Clicks are forwarded only when setListener has been called with a listener.
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(ticket);
                }
            });
        }
    }

    /**
     * Parses time as "yyyy-MM-dd HH:mm:ss". A start time keeps the date but drops the seconds; an
     * end time keeps only the hour and minute, so a time part of 08:05:30 becomes 08:05. Blank or
     * unparsable input returns "".
     */
    public String formatTime(String time, boolean isStart) {
        try {
            if (TextUtil.isNotBlank(time)) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
                if (isStart) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                } else {
                    return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public interface OnItemClickListener {
        void onItemClick(ConnectRecordInfo record);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
