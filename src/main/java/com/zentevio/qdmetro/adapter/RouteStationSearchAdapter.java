/*
 * Lists station and place suggestions in one of two modes chosen by flags. In history mode the
 * entries show a clock icon and are followed by a delete row. Otherwise, when locationStatus is
 * on, a "my location" row takes position 0 and the entries shift down by one. getItemCount,
 * getItemViewType and onBindViewHolder must agree on this layout. Clicks go to one of the three
 * OnItemClickListener methods depending on the row type. searchKey, when set, highlights its first
 * match in each station title.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;

/**
 * 站点查询 提示适配器
 */
public class RouteStationSearchAdapter extends SuperRecyclerAdapter<RouteSearchPoiBean, RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Checked before locationStatus in binding and view types. If both are true, the list has a
     * delete row and no location row, and entries are not shifted.
     */
    private boolean searchHistory;

    /**
     * 搜索关键字
     */
    private String searchKey;

    /**
     * 是否显示 我的位置
     */
    private boolean locationStatus = false;

    public RouteStationSearchAdapter(Context context) {
        super(context);
    }

    /**
     * 显示 搜索历史数据
     *
     * @param searchHistory true 删除按钮
     */
    public void showSearchHistory(boolean searchHistory) {
        // Does not refresh the list; the new mode shows on the next bind or notify call.
        this.searchHistory = searchHistory;
    }

    /**
     * 设置单击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置 查询关键字，为了高亮关键字
     *
     * @param searchKey
     */
    public void setSearchKey(String searchKey) {
        // Does not refresh; the key is read each time a station row is bound.
        this.searchKey = searchKey;
    }

    /**
     * 我的地址 是否显示
     *
     * @param locationStatus
     */
    public void setLocationStatus(boolean locationStatus) {
        this.locationStatus = locationStatus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row: the delete button at the end in history mode, otherwise my location at the
        // top. A missing or empty list gives 0 rows, so neither is shown.
        if (datas != null && datas.size() > 0) {
            if (locationStatus || searchHistory)
                return datas.size() + 1;// 带我的位置 或 删除按钮
            else
                return datas.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The my-location row reuses the station item layout but gets its own holder with fixed
        // content.
        if (viewType == 2) { // 我的位置
            View view = inflater.inflate(R.layout.item_route_statioin_search_item, parent, false);
            return new MyAddressHolder(view);
        } else if (viewType == 3) {// 删除按钮
            View view = inflater.inflate(R.layout.item_route_station_search_delete, parent, false);
            return new DeleteHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_route_statioin_search_item, parent, false);
            return new PoiHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PoiHolder) {
            // History is tested first so its entries are never shifted. With only locationStatus
            // on, position 1 binds datas.get(0) because position 0 is the location row.
            if (searchHistory) { // 历史搜索记录，没有我的位置
                ((PoiHolder) holder).setData(datas.get(position));
            } else if (locationStatus) { // 有我的位置
                ((PoiHolder) holder).setData(datas.get(position - 1));
            } else {
                ((PoiHolder) holder).setData(datas.get(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // History mode ignores locationStatus. For example, 3 entries give 4 rows, and position 3
        // is type 3.
        if (searchHistory) {
            // The delete row takes the extra last position, after all entries.
            if (position == getItemCount() - 1) {
                return 3;// 这是删除按钮
            }
            return 1;// 历史搜索 数据
        } else {
            // Position 0 is the location row only when it is enabled; otherwise every position is
            // a station row.
            if (position == 0 && locationStatus) {
                return 2;// 在线查询 我的位置
            } else {
                return 1;// 在线查询 站点
            }
        }
    }

    /**
     * 站点信息
     */
    class PoiHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private TextView tvStation;
        private TextView tvAddress;

        /**
         * Set on bind so the click listener, attached once in the constructor, reports the
         * holder's current entry.
         */
        private RouteSearchPoiBean routeSearchPoiBean;

        public PoiHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvStation = itemView.findViewById(R.id.tv_station);
            tvAddress = itemView.findViewById(R.id.tv_address);

            // The address line is shown for every station row; the my-location row, built from the
            // same layout, hides it.
            tvAddress.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (routeSearchPoiBean != null) {
                        onItemClickListener.onItemClick(routeSearchPoiBean);
                    }
                }
            });
        }

        public void setData(RouteSearchPoiBean poiBean) {
            // A null entry hides the row. The visibility is set back to VISIBLE below because
            // holders are recycled.
            if (poiBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            this.routeSearchPoiBean = poiBean;
            // The icon depends on the mode at bind time: a clock for history, a location pin for
            // live results.
            if (searchHistory) { // 搜索历史
                ivImage.setImageResource(R.drawable.ic_route_station_search_clock);
            } else { // 普通站点
                ivImage.setImageResource(R.drawable.ic_route_station_search_location);
            }

            // Joins province, city, AdName and snippet with no separator, with blank parts left
            // out. For example, "A", "B", blank and "C" give "ABC".
            StringBuffer stringBuffer = new StringBuffer();
            // 地址
            stringBuffer.append(TextUtil.isNotBlank(poiBean.getProvinceName()) ? poiBean.getProvinceName() : "")
                    .append(TextUtil.isNotBlank(poiBean.getCityName()) ? poiBean.getCityName() : "")
                    .append(TextUtil.isNotBlank(poiBean.getAdName()) ? poiBean.getAdName() : "")
                    .append(TextUtil.isNotBlank(poiBean.getSnippet()) ? poiBean.getSnippet() : "");
            tvAddress.setText(stringBuffer.toString());

            // Only the first, case-sensitive match of the key is coloured. For example, title
            // "Central Station" with key "Station" gives index 8 and a span from 8 to 15.
            if (TextUtil.isNotBlank(searchKey) && TextUtil.isNotBlank(poiBean.getTitle())) {// 站点名称，高亮关键字
                SpannableStringBuilder spannableString = new SpannableStringBuilder(poiBean.getTitle());
                int index = poiBean.getTitle().indexOf(searchKey);
                if (index >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.txt_green_2fbd4b)),
                            index, index + searchKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Every branch sets the text, so a recycled row never keeps spans from an
                    // earlier title.
                    tvStation.setText(spannableString);
                } else {
                    tvStation.setText(poiBean.getTitle());
                }
            } else {
                tvStation.setText(poiBean.getTitle());
            }
        }
    }

    /**
     * 显示我的位置
     */
    class MyAddressHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private TextView tvStation;
        private TextView tvAddress;

        public MyAddressHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvStation = itemView.findViewById(R.id.tv_station);
            tvAddress = itemView.findViewById(R.id.tv_address);

            // The content is fixed, so it is set once in the constructor instead of on bind.
            ivImage.setImageResource(R.drawable.ic_route_station_search_location);
            tvStation.setText(R.string.txt_my_location);
            tvAddress.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMyAddressClick();
                    }
                }
            });
        }
    }

    /**
     * 删除
     */
    class DeleteHolder extends RecyclerView.ViewHolder {
        public DeleteHolder(View itemView) {
            super(itemView);
            // The row only reports the click; clearing the history and the list is left to the
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteHistory();
                    }
                }
            });
        }

    }

    /**
     * 站点：Item 单击事件
     */
    public interface OnItemClickListener {

        /**
         * 点击站点
         *
         * @param poiBean 站点数据
         */
        void onItemClick(RouteSearchPoiBean poiBean);

        /**
         * 我的位置
         */
        void onMyAddressClick();

        /**
         * 删除搜索记录
         */
        void onDeleteHistory();
    }

}
