/*
 * Shows a transit route's steps as a vertical list. Each BusStep becomes one row that combines the
 * walk leading into it and, when present, the bus or metro ride; one trailing padding row follows
 * the steps. Binding runs through BusHolder.setDatas, which draws the walk part via setWalk and
 * then the ride. It records in startEndList the departure and arrival texts plus the chosen
 * alternative line for that position. Later rows and the navigation button read those entries, and
 * a tap on a row's line info records curSelectPosition so that a later setSelectLine call stores
 * the chosen line there and rebinds every row.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RouteSearchResultDetailAdapter extends SuperRecyclerAdapter<BusStep, RecyclerView.ViewHolder> {
    /**
     * Origin and destination picked by the user. Their titles label the first walk, the final
     * arrival row and the navigation names at both ends of the route. A null value gives an empty
     * name.
     */
    private PositionSelectBean startPos;
    private PositionSelectBean endPos;
    /**
     * Holds one entry per bound position: that step's displayed departure and arrival texts and
     * the index of its chosen alternative line. It is filled during binding, so entries exist only
     * for positions bound so far. The next row's setWalk and the navigation button read it.
     */
    private List<StartEndBean> startEndList = new ArrayList<>();
    private OnNavigationClickListener onNavigationClickListener;
    /**
     * Position whose line info was tapped last; setSelectLine writes the chosen index into the
     * entry at this position.
     */
    private int curSelectPosition;

    public RouteSearchResultDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces origin and destination and drops every stored entry. Line choices therefore reset
     * to the first alternative, and the station texts are rebuilt on the next bind.
     */
    public void setStartEndPos(PositionSelectBean startPos, PositionSelectBean endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
        startEndList.clear();
        notifyDataSetChanged();
    }

    /**
     * Record for one position. selectLine starts at 0, the step's first bus line, and both texts
     * stay null until a ride is bound.
     */
    class StartEndBean {
        private String startPos;
        private String endPos;
        private int selectLine;

        public String getStartPos() {
            return startPos;
        }

        public void setStartPos(String startPos) {
            this.startPos = startPos;
        }

        public String getEndPos() {
            return endPos;
        }

        public void setEndPos(String endPos) {
            this.endPos = endPos;
        }

        public int getSelectLine() {
            return selectLine;
        }

        public void setSelectLine(int selectLine) {
            this.selectLine = selectLine;
        }
    }

    /**
     * Stores index as the chosen line for the row tapped last, then rebinds all rows so the ride
     * and the walks on either side are redrawn. An out-of-range curSelectPosition leaves the
     * choices unchanged but still refreshes. The index later goes straight into getBusLines().get,
     * so it must be below that step's line count.
     */
    public void setSelectLine(int index) {
        if (startEndList == null) {
            startEndList = new ArrayList<>();
        } else if (curSelectPosition >= 0 && curSelectPosition < startEndList.size()) {
            startEndList.get(curSelectPosition).setSelectLine(index);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra item follows the steps for the bottom padding row. With three steps the count
        // is 4: positions 0 to 2 are steps and 3 is padding. With no steps there are no rows at
        // all, padding included.
        return datas != null && datas.size() > 0 ? datas.size() + 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        // The types come from getItemViewType: 1 is a step row, 2 is the trailing padding, and
        // anything else gets an empty placeholder view.
        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_route_search_result_detail_bus_step, parent, false);
                holder = new BusHolder(view);
                break;
            case 2:
                View padding = inflater.inflate(R.layout.item_route_search_result_detail_padding, parent, false);
                holder = new BottomPaddingHolder(padding);
                break;
            default:
                View nullView = new View(context);
                holder = new NullHolder(nullView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only step rows need binding. Padding and placeholder rows carry no data, and the padding
        // position is never used to index datas.
        if (holder instanceof BusHolder) {
            ((BusHolder) holder).setDatas(datas.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (datas == null) {
            return 0;
        }
        // The position just past the last step is the padding row added by getItemCount.
        if (position == datas.size()) {
            return 2;
        } else {
            BusStep step = datas.get(position);
            // A step is drawn only if it has at least one bus line or a walk; otherwise it falls
            // through to the empty type 0.
            if (null != step && ((step.getBusLines() != null && step.getBusLines().size() > 0) || step.getWalk() != null)) {
                return 1;
            }
        }
        return 0;
    }

    class BottomPaddingHolder extends RecyclerView.ViewHolder {
        public BottomPaddingHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for one step: a walk section on top, then either the ride section or, for the last step,
     * the destination. The ride section holds the line number, departure, arrival and a
     * collapsible list of stations passed. busStep and position are refreshed on each bind, so the
     * click listeners set once in the constructor act on the current step.
     */
    class BusHolder extends RecyclerView.ViewHolder {
        private BusStep busStep;
        private TextView tvWalkDistance, btnNavigation, tvStart, tvEnd, tvStartStation, tvEndStation, tvByCost, tvLineNumber, tvDirection;
        private View layoutWalk, layoutStart, layoutEnd, layoutStations, layoutLineInfo;
        private ImageView ivEnd, ivStart, ivLineType, ivMultiLine;
        private RecyclerView rvByStations;
        private RouteSearchResultDetaiPassStationlAdapter routeSearchResultDetaiPassStationlAdapter;
        private LinearDecoration linearDecoration;
        private View flagLine, topPadding, bottomPadding;
        /**
         * Whether the stations-passed list is open. It belongs to the holder, so it keeps its last
         * value when the holder is reused for another position.
         */
        private boolean expend = true;
        private int position;

        public BusHolder(View itemView) {
            super(itemView);
            tvWalkDistance = itemView.findViewById(R.id.tv_walk_distance);
            btnNavigation = itemView.findViewById(R.id.btn_navigation);
            tvStart = itemView.findViewById(R.id.tv_start);
            layoutStart = itemView.findViewById(R.id.layout_start);
            tvEnd = itemView.findViewById(R.id.tv_end);
            layoutWalk = itemView.findViewById(R.id.layout_walk);
            layoutStations = itemView.findViewById(R.id.layout_stations);
            tvStartStation = itemView.findViewById(R.id.tv_start_station);
            tvLineNumber = itemView.findViewById(R.id.tv_line_number);
            layoutEnd = itemView.findViewById(R.id.layout_end);
            tvByCost = itemView.findViewById(R.id.tv_by_cost);
            ivLineType = itemView.findViewById(R.id.iv_line_type);
            rvByStations = itemView.findViewById(R.id.rv_by_stations);
            flagLine = itemView.findViewById(R.id.flag_line);
            ivStart = itemView.findViewById(R.id.iv_start);
            ivEnd = itemView.findViewById(R.id.iv_end);
            tvEndStation = itemView.findViewById(R.id.tv_end_station);
            topPadding = itemView.findViewById(R.id.top_padding);
            bottomPadding = itemView.findViewById(R.id.bottom_padding);
            layoutLineInfo = itemView.findViewById(R.id.layout_line_info);
            tvDirection = itemView.findViewById(R.id.tv_direction);
            ivMultiLine = itemView.findViewById(R.id.iv_mulit_line);

            // The stations passed are listed by a nested vertical list with its own adapter and a
            // 4dp divider, set up once per holder.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvByStations.setLayoutManager(manager);
            routeSearchResultDetaiPassStationlAdapter = new RouteSearchResultDetaiPassStationlAdapter(context);
            if (linearDecoration == null) {
                linearDecoration = new LinearDecoration.Builder(context)
                        .setDivder(R.dimen.gap_4dp)
                        .build();
                rvByStations.addItemDecoration(linearDecoration);
            }
            rvByStations.setAdapter(routeSearchResultDetaiPassStationlAdapter);
            btnNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only steps with a walk navigate, passing the walk's origin and destination
                    // points along with place names. The start name is the origin title for the
                    // first step, otherwise the arrival text stored for the previous step. A
                    // missing entry leaves an empty name.
                    if (busStep != null && busStep.getWalk() != null && onNavigationClickListener != null) {
                        String startName = "", endName = "";
                        if (position - 1 < 0) {
                            if (startPos != null) {
                                startName = startPos.getTitle();
                            }
                        } else {
                            if (position - 1 < startEndList.size()) {
                                startName = startEndList.get(position - 1).getEndPos();
                            }
                        }
                        // The end name is this step's stored departure text, or the destination
                        // title when position is at or past the last stored entry. With four
                        // entries, positions 0 to 2 end at their own departure station and
                        // position 3 ends at the destination.
                        if (position < startEndList.size() - 1) {
                            endName = startEndList.get(position).getStartPos();
                        } else {
                            if (endPos != null) {
                                endName = endPos.getTitle();
                            }
                        }
                        onNavigationClickListener.onNavigationClick(busStep.getWalk().getOrigin(), busStep.getWalk().getDestination(), startName, endName);
                    }
                }
            });

            layoutLineInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recorded before the check, so a tap on a single-line step also moves the
                    // target of setSelectLine.
                    curSelectPosition = position;
                    // The listener hears only about steps that offer more than one line to choose
                    // from.
                    if (onNavigationClickListener != null &&
                            busStep != null &&
                            busStep.getBusLines() != null &&
                            busStep.getBusLines().size() > 1) {
                        onNavigationClickListener.onBusLineSelect(busStep, position);
                    }
                }
            });
        }

        /**
         * Binds one step. The walk part is drawn first because setWalk reads stored entries for
         * this and the previous position. The ride texts are built next and finally saved into
         * startEndList at this position, where the next row and the navigation button look them
         * up.
         */
        public void setDatas(BusStep busStep, int position) {
            this.busStep = busStep;
            this.position = position;
            if (busStep == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            if (position == 0) {
                topPadding.setVisibility(View.VISIBLE);
            } else {
                topPadding.setVisibility(View.GONE);
            }
            // Bottom padding marks the last step, not the padding row that follows it.
            if (position == datas.size() - 1) {
                bottomPadding.setVisibility(View.VISIBLE);
            } else {
                bottomPadding.setVisibility(View.GONE);
            }

            // The traffic type used below for styling and station suffixes comes from the first
            // bus line, even when another alternative is selected.
            String finalLineType = null;
            if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0 && busStep.getBusLines().get(0) != null) {
                finalLineType = busStep.getBusLines().get(0).getBusLineType();
            }
            setWalk(busStep, finalLineType, position);

            StringBuffer stringBuffer = new StringBuffer();
            StartEndBean startEndBean = new StartEndBean();
            if (startEndList != null && position < startEndList.size()) {
                startEndBean = startEndList.get(position);
            }
            if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
                layoutEnd.setVisibility(View.GONE);
                layoutStations.setVisibility(View.VISIBLE);

                String finalFinalLineType = finalLineType;
                // formatLineNumber fills in the number of the chosen line and calls back with the
                // matched text. Type 1 uses that text to pick metro colour, station flags and
                // icon; type 2 gets a fixed blue bus style. Any other type only clears the
                // line-type icon.
                RouteSearchFormat.formatLineNumber(context, busStep, tvLineNumber, startEndBean.getSelectLine(), new RouteSearchFormat.OnLineNumberMatcherListener() {
                    @Override
                    public void onLineNumberMatcher(String matcher) {
                        if (RouteSearchFormat.trafficType(finalFinalLineType) == 1) {
                            flagLine.setBackgroundResource(MetroLineColorUtil.getRouteSearchResultColor(matcher));
                            ivStart.setImageResource(MetroLineColorUtil.getRouteSearchResultStationFlag(matcher));
                            ivEnd.setImageResource(MetroLineColorUtil.getRouteSearchResultStationFlag(matcher));
                            ivLineType.setImageResource(MetroLineColorUtil.getRouteSearchResultDetailMetro(matcher));
                        } else if (RouteSearchFormat.trafficType(finalFinalLineType) == 2) {
                            flagLine.setBackgroundResource(R.color.blue_49A8F2);
                            ivStart.setImageResource(R.drawable.ring_stroke2dp_blue49a8f2_bg);
                            ivEnd.setImageResource(R.drawable.ring_stroke2dp_blue49a8f2_bg);
                            ivLineType.setImageResource(R.drawable.ic_route_search_detail_bus);
                        } else {
                            ivLineType.setImageDrawable(null);
                        }
                    }
                });
                // A second icon shows that this step has alternative lines to pick from.
                if (busStep.getBusLines().size() > 1) {
                    ivMultiLine.setVisibility(View.VISIBLE);
                } else {
                    ivMultiLine.setVisibility(View.GONE);
                }

                stringBuffer = new StringBuffer();
                // The stored index picks the alternative, or 0 when nothing has been chosen.
                RouteBusLineItem routeBusLineItem = busStep.getBusLines().get(startEndBean.getSelectLine());
                if (routeBusLineItem != null) {
                    // The departure text is the station name, then for metro the station suffix
                    // and the entrance name in parentheses, or for bus the bus station suffix. It
                    // is empty when the name is blank, and that empty text is still stored.
                    if (routeBusLineItem.getDepartureBusStation() != null &&
                            TextUtil.isNotBlank(routeBusLineItem.getDepartureBusStation().getBusStationName())) {
                        stringBuffer.append(routeBusLineItem.getDepartureBusStation().getBusStationName());
                        if (RouteSearchFormat.trafficType(finalLineType) == 1) {
                            stringBuffer.append("  ").append(context.getResources().getString(R.string.txt_route_search_result_metro_station_suffix));
                            if (busStep.getEntrance() != null && TextUtil.isNotBlank(busStep.getEntrance().getName())) {
                                stringBuffer.append("(").append(busStep.getEntrance().getName()).append(")");
                            }
                        } else if (RouteSearchFormat.trafficType(finalLineType) == 2) {
                            stringBuffer.append("  ").append(context.getResources().getString(R.string.txt_route_search_result_bus_station_suffix));
                        }
                    }
                    tvStartStation.setText(stringBuffer.toString());
                    startEndBean.setStartPos(stringBuffer.toString());
                    stringBuffer = new StringBuffer();
                    // The arrival text follows the same pattern, with the exit name in place of
                    // the entrance.
                    if (routeBusLineItem.getArrivalBusStation() != null &&
                            TextUtil.isNotBlank(routeBusLineItem.getArrivalBusStation().getBusStationName())) {
                        stringBuffer.append(routeBusLineItem.getArrivalBusStation().getBusStationName());
                        if (RouteSearchFormat.trafficType(finalLineType) == 1) {
                            stringBuffer.append("  " + context.getResources().getString(R.string.txt_route_search_result_metro_station_suffix));
                            if (busStep.getExit() != null && TextUtil.isNotBlank(busStep.getExit().getName())) {
                                stringBuffer.append("(").append(busStep.getExit().getName()).append(")");
                            }
                        } else if (RouteSearchFormat.trafficType(finalLineType) == 2) {
                            stringBuffer.append("  ").append(context.getResources().getString(R.string.txt_route_search_result_bus_station_suffix));
                        }
                    }
                    tvEndStation.setText(stringBuffer.toString());
                    startEndBean.setEndPos(stringBuffer.toString());
                    stringBuffer = new StringBuffer();
                    // The count shown adds one to the stations passed, so 4 passed shows 5. The
                    // ride duration follows in full-width parentheses.
                    stringBuffer.append(context.getResources().getString(R.string.station_unit, routeBusLineItem.getPassStationNum() + 1))
                            .append("（").append(RouteSearchFormat.formatTime(context, (long) routeBusLineItem.getDuration())).append("）");
                    tvByCost.setText(stringBuffer.toString());
                    // The cost text toggles the stations list only when stations were passed. The
                    // arrow and the list visibility start from the holder's current expend value.
                    if (routeBusLineItem.getPassStationNum() > 0) {
                        tvByCost.setCompoundDrawablesWithIntrinsicBounds(expend ? R.drawable.ic_arrow_top_grey_soild : R.drawable.ic_arrow_bottom_grey_soild, 0, 0, 0);
                        rvByStations.setVisibility(expend ? View.VISIBLE : View.GONE);
                        // Each bind replaces the earlier listener. A tap flips expend and swaps
                        // the arrow and list visibility directly, without a rebind.
                        tvByCost.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (expend) {
                                    expend = false;
                                    tvByCost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_bottom_grey_soild, 0, 0, 0);
                                    rvByStations.setVisibility(View.GONE);
                                } else {
                                    expend = true;
                                    tvByCost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_top_grey_soild, 0, 0, 0);
                                    rvByStations.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        // No stations passed: no arrow, and the list is hidden.
                        tvByCost.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        rvByStations.setVisibility(View.GONE);
                    }
                    if (TextUtil.isBlank(routeBusLineItem.getBusLineName())) {
                        tvDirection.setText(null);
                    } else {
                        Pattern p = Pattern.compile("(\\(\\S+\\))");
                        Matcher matcher = p.matcher(routeBusLineItem.getBusLineName());
                        if (matcher.find()) {
                            tvDirection.setText(matcher.group(0));
                            String matcherStr = matcher.group(0);
                            if (TextUtil.isNotBlank(matcherStr)) {
                                matcherStr = matcherStr.substring(1, matcherStr.length() - 1);
                                String[] lineStationStrs = matcherStr.split("--");
                                if (lineStationStrs == null || lineStationStrs.length < 2) {
                                    tvDirection.setText(null);
                                } else {
                                    tvDirection.setText(context.getResources().getString(R.string.txt_route_search_result_direction, lineStationStrs[1]));
                                }
                            } else {
                                tvDirection.setText(null);
                            }
                        } else {
                            tvDirection.setText(null);
                        }
                    }

                    // Hands the stations passed on the chosen line to the nested list.
                    routeSearchResultDetaiPassStationlAdapter.setDatas(routeBusLineItem.getPassStations());
                }
            } else {
                // Step without bus lines: removes a toggle left from an earlier bind of this
                // holder and hides the ride section. Only the final step with a walk shows the
                // destination.
                tvByCost.setOnClickListener(null);
                layoutStations.setVisibility(View.GONE);
                if (position == datas.size() - 1 && busStep.getWalk() != null) {
                    layoutEnd.setVisibility(View.VISIBLE);
                    tvEnd.setText(endPos != null ? endPos.getTitle() : "");
                } else {
                    layoutEnd.setVisibility(View.GONE);
                }
            }
            // Appends when this position has no entry yet, first filling any missing earlier
            // positions with default entries so the entry lands at index position. Otherwise only
            // the texts are refreshed, keeping the stored line choice.
            if (startEndList.size() < position + 1) {
                while (startEndList.size() < position) {
                    startEndList.add(new StartEndBean());
                }
                startEndList.add(startEndBean);
            } else {
                startEndList.get(position).setStartPos(startEndBean.getStartPos());
                startEndList.get(position).setEndPos(startEndBean.getEndPos());
            }
        }

        /**
         * Draws the walk into this step. A walk into a later step is labelled as a transfer when
         * checkBusEndToNextBusStart accepts the previous step's chosen line and this step's;
         * otherwise it is a plain walk with navigation. With no walk, the first step shows no walk
         * section and later steps still show a transfer label without distance.
         */
        public void setWalk(BusStep busStep, String finalLineType, int position) {
            if (busStep.getWalk() != null) {
                if (position == 0) {//第一个行程为步行，显示起点
                    layoutWalk.setVisibility(View.VISIBLE);
                    layoutStart.setVisibility(View.VISIBLE);
                    distanceWalk(busStep.getWalk().getDistance(), busStep.getWalk().getDuration());
                    tvStart.setText(startPos != null ? startPos.getTitle() : "");
                } else {
                    layoutStart.setVisibility(View.GONE);

                    // Both chosen lines come from startEndList, so choosing a new line on either
                    // step changes this label after the next rebind.
                    RouteBusLineItem lastRouteBusLineItem = getSelectBusLine(getItem(position - 1), startEndList, position - 1);
                    RouteBusLineItem curRouteBusLineItem = getSelectBusLine(busStep, startEndList, position);

                    if (RouteSearchFormat.checkBusEndToNextBusStart(
                            lastRouteBusLineItem,
                            curRouteBusLineItem)) {
                        stationWalk(finalLineType, busStep.getWalk().getDistance(), busStep.getWalk().getDuration());
                    } else {
                        distanceWalk(busStep.getWalk().getDistance(), busStep.getWalk().getDuration());
                    }
                }
            } else {
                layoutStart.setVisibility(View.GONE);
                btnNavigation.setVisibility(View.GONE);
                if (position == 0) {
                    layoutWalk.setVisibility(View.GONE);
                } else {
                    // Zero distance makes appendWalkInfo return an empty text, so only the
                    // transfer label shows.
                    stationWalk(finalLineType, 0, 0);
                }
            }
        }

        /**
         * Plain walk: the section and the navigation button are shown, with text built from
         * distance and time.
         */
        public void distanceWalk(float distance, long duration) {
            layoutWalk.setVisibility(View.VISIBLE);
            btnNavigation.setVisibility(View.VISIBLE);
            tvWalkDistance.setText(context.getResources().getString(R.string.txt_walk_suffix, appendWalkInfo(distance, duration)));
        }

        /**
         * Transfer between rides: the navigation button is hidden. Metro and bus types get their
         * own transfer text, and any other type hides the walk section.
         */
        public void stationWalk(String finalLineType, float distance, long duration) {
            btnNavigation.setVisibility(View.GONE);
            if (RouteSearchFormat.trafficType(finalLineType) == 1) {
                layoutWalk.setVisibility(View.VISIBLE);
                tvWalkDistance.setText(context.getResources().getString(R.string.txt_change_line_metro, appendWalkInfo(distance, duration)));
            } else if (RouteSearchFormat.trafficType(finalLineType) == 2) {
                layoutWalk.setVisibility(View.VISIBLE);
                tvWalkDistance.setText(context.getResources().getString(R.string.txt_change_line_bus, appendWalkInfo(distance, duration)));
            } else {
                layoutWalk.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the formatted distance, followed by the time in full-width parentheses when the
         * time text is not blank. A distance of zero or less gives an empty string, time included.
         */
        public String appendWalkInfo(float distance, long duration) {
            StringBuilder sb = new StringBuilder();
            if (distance > 0) {
                sb.append(RouteSearchFormat.formatDistanceUnit(context, distance));
                String time = RouteSearchFormat.formatTime(context, duration);
                if (TextUtil.isNotBlank(time)) {
                    sb.append("（").append(time).append("）");
                }
            }
            return sb.toString();
        }

        /**
         * Returns the step's chosen alternative line, using the index stored for that position or
         * 0 when no entry exists yet. Returns null when the step has no bus lines.
         */
        public RouteBusLineItem getSelectBusLine(BusStep currentBusStep, List<StartEndBean> selectBusLineList, int postion) {
            if (currentBusStep == null || currentBusStep.getBusLines() == null || currentBusStep.getBusLines().size() <= 0) {
                return null;
            }
            int busLineSeq = 0;
            if (selectBusLineList != null && postion < selectBusLineList.size()) {
                busLineSeq = selectBusLineList.get(postion).getSelectLine();
            }
            return currentBusStep.getBusLines().get(busLineSeq);
        }
    }

    /**
     * With no listener, taps on the navigation button and the line info do nothing beyond
     * recording curSelectPosition.
     */
    public void setOnNavigationClickListener(OnNavigationClickListener onNavigationClickListener) {
        this.onNavigationClickListener = onNavigationClickListener;
    }

    /**
     * Callbacks from the rows. onNavigationClick carries a walk's end points and place names.
     * onBusLineSelect carries a step with several lines and its position, the same position that
     * setSelectLine later writes to.
     */
    public interface OnNavigationClickListener {
        void onNavigationClick(LatLonPoint startPos, LatLonPoint endPos, String startName, String endName);

        void onBusLineSelect(BusStep currentBusStep, int postion);
    }
}
