/*
 * Shows transit route options (BusPath) as cards built from the base adapter's datas and context.
 * A non-null path binds a BusMetroRouteHolder, and a null entry gets an empty NullHolder. Each
 * card shows total duration and walking distance, plus a flow of line chips from a nested
 * RouteStationSearchResultLineAdapter. It also shows one summary line: station count, fare, and
 * the first boarding station. A tap on the card's click view reports the currently bound path to
 * the listener set by setOnItemClickListener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.view.flowlayoutmanager.Alignment;
import com.zentevio.clib.view.flowlayoutmanager.FlowLayoutManager;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;

import java.util.List;

public class RouteStationSearchResultAdapter extends SuperRecyclerAdapter<BusPath, RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public RouteStationSearchResultAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Type 1 is what getItemViewType returns for a non-null path. Any other type gets a bare
        // View wrapped in NullHolder, so null entries show nothing.
        switch (viewType) {
            case 1:
                View viewSearch = layoutInflater.inflate(R.layout.item_route_station_search_result, parent, false);
                return new BusMetroRouteHolder(viewSearch);
            default:
                View view = new View(context);
                return new NullHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // NullHolder rows are left unbound; only route cards read their path from datas.
        if (holder instanceof BusMetroRouteHolder) {
            ((BusMetroRouteHolder) holder).setDatas(datas.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A missing list or a null entry maps to type 0, the empty placeholder, so setDatas is
        // never called with null.
        if (datas == null) {
            return 0;
        }
        BusPath busPath = datas.get(position);
        if (busPath == null) {
            return 0;
        }
        return 1;
    }

    class BusMetroRouteHolder extends RecyclerView.ViewHolder {
        private View clickView;
        private BusPath busPath;
        private TextView tvCostTime;
        private TextView tvWalkDistance;
        private TextView tvInfo;
        private RecyclerView rvByOrder;
        private RouteStationSearchResultLineAdapter routeStationSearchResultLineAdapter;

        public BusMetroRouteHolder(View itemView) {
            super(itemView);
            tvCostTime = itemView.findViewById(R.id.tv_cost_time);
            tvWalkDistance = itemView.findViewById(R.id.tv_walk_distance);
            tvWalkDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_route_station_search_walk_flag, 0, 0, 0);

            tvInfo = itemView.findViewById(R.id.tv_info);
            rvByOrder = itemView.findViewById(R.id.rv_by_order);
            clickView = itemView.findViewById(R.id.click_view);

            // Line chips wrap left-aligned onto as many rows as needed. Auto-measure lets the
            // nested list report its own height inside the card.
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            flowLayoutManager.setAutoMeasureEnabled(true);
            flowLayoutManager.setAlignment(Alignment.LEFT);
            rvByOrder.setLayoutManager(flowLayoutManager);

            // Each holder owns one nested adapter for its whole life, and setDatas refills it on
            // every rebind.
            routeStationSearchResultLineAdapter = new RouteStationSearchResultLineAdapter(context);
            rvByOrder.setAdapter(routeStationSearchResultLineAdapter);

            // The listener is read when the tap happens, so it may be set after holders exist.
            // busPath is also read at tap time, so a recycled card reports the path it currently
            // shows.
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && busPath != null) {
                        onItemClickListener.onItemClick(busPath);
                    }
                }
            });
        }

        /**
         * Fills every view of the card from one path. Each view is set or hidden on both branches,
         * so nothing from a previously bound path stays visible.
         */
        public void setDatas(BusPath busPath) {
            this.busPath = busPath;
            tvCostTime.setText(RouteSearchFormat.formatTime(context, this.busPath.getDuration()));
            // A walking distance of zero or less hides the label instead of showing a zero value.
            if (this.busPath.getWalkDistance() > 0) {
                tvWalkDistance.setVisibility(View.VISIBLE);
                tvWalkDistance.setText(RouteSearchFormat.formatDistanceUnit(context, this.busPath.getWalkDistance()));
            } else {
                tvWalkDistance.setVisibility(View.GONE);
            }

            List<BusStep> busSteps = this.busPath.getSteps();
            // The nested adapter keeps only steps that have bus lines, which is how walk-only
            // steps are left out of the chip row.
            routeStationSearchResultLineAdapter.setDatas(busSteps);

            StringBuffer sbMessage = new StringBuffer();
            // Counts stations across all riding steps, taking only the first line of each step:
            // passed stations plus one. For example, steps passing 4 and 2 stations give 5 + 3 =
            // 8. Steps without lines add nothing.
            int stationNum = 0;
            if (busSteps != null && busSteps.size() > 0) {
                for (BusStep step : busSteps) {
                    if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                        RouteBusLineItem busLineItem = step.getBusLines().get(0);
                        stationNum += busLineItem.getPassStationNum() + 1;
                    }
                }
            }
            if (stationNum > 0) {
                sbMessage.append(context.getResources().getString(R.string.station_unit, stationNum));
            }
            // The fare takes a " · " separator only when the station count was written first. Its
            // text has a trailing ".0" removed, so 2.0 shows as "2" while 2.5 stays "2.5". A cost
            // of zero or less is omitted.
            if (sbMessage.length() > 0 && busPath.getCost() > 0) {
                sbMessage.append(" · ");
                sbMessage.append(context.getResources().getString(R.string.txt_price_unit_format, String.valueOf(busPath.getCost()).replaceAll("\\.0$", "")));
            } else {
                if (busPath.getCost() > 0) {
                    sbMessage.append(context.getResources().getString(R.string.txt_price_unit_format, String.valueOf(busPath.getCost()).replaceAll("\\.0$", "")));
                }
            }

            // Only the first step decides the boarding text. If that step has no bus line, or its
            // line has a blank type or departure station name, no boarding part is added.
            if (busSteps != null && busSteps.size() > 0) {
                BusStep busStep = busSteps.get(0);
                if (busStep != null && busStep.getBusLines() != null && busStep.getBusLines().size() > 0 && busStep.getBusLines().get(0) != null) {
                    RouteBusLineItem busLineItem = busStep.getBusLines().get(0);
                    String type = busLineItem.getBusLineType();
                    if (TextUtil.isNotBlank(type)) {
                        if (busLineItem.getDepartureBusStation() != null && TextUtil.isNotBlank(busLineItem.getDepartureBusStation().getBusStationName())) {
                            if (sbMessage.length() > 0) {
                                sbMessage.append(" · ");
                            }
                            sbMessage.append(busLineItem.getDepartureBusStation().getBusStationName());
                            // For a line type containing "地铁", the first step's entrance name,
                            // when not blank, is added in full-width parentheses after the station
                            // name.
                            if (type.contains("地铁")) {
                                if (busSteps != null && busSteps.size() > 0 && busSteps.get(0) != null && busSteps.get(0).getEntrance() != null) {
                                    if (TextUtil.isNotBlank(busSteps.get(0).getEntrance().getName())) {
                                        sbMessage.append("（");
                                        sbMessage.append(busSteps.get(0).getEntrance().getName());
                                        sbMessage.append("）");
                                    }
                                }
                            }
                            // The boarding suffix string always follows the station name, whether
                            // or not an entrance was added.
                            sbMessage.append(context.getResources().getString(R.string.txt_get_in_transportation));
                        }
                    }
                }
            }

            // An empty summary (no stations, no fare, no boarding station) hides the info line
            // entirely.
            if (sbMessage.length() > 0) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(sbMessage);
            } else {
                tvInfo.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BusPath busPath);
    }
}
