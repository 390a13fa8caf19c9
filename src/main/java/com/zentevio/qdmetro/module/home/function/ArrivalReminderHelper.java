/*
 * Builds a row of equal-width line tabs for a nearby station and, for the selected line, fills two
 * panels with every timed entry for each direction. initView must run first on the inflated
 * layout, then setLines whenever new station data arrives; setLines rebuilds the tabs and shows
 * the line at currentPos, and each tab click moves currentPos and calls setInfo. currentPos,
 * currentTab and tabBgs are shared between setLines and the click listeners, so the selected line
 * survives a refresh while the new data still has that many lines. Each setInfo call stores the
 * line id and reports it to the optional OnLineChangeListener.
 */
package com.zentevio.qdmetro.module.home.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.bean.StationLineTimeBean;
import com.zentevio.qdmetro.bean.StationLineTimeInfoBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.widget.LineTabBgView;

import java.util.ArrayList;
import java.util.List;

public class ArrivalReminderHelper {
    private final Context context;

    private LayoutInflater layoutInflater;

    private LinearLayout layoutLines;
    /**
     * Index of the selected tab; kept across setLines calls and reset to 0 only when the new line
     * list is too short to contain it.
     */
    private int currentPos = 0;
    /**
     * Tab view of the selected line, used by the click listener to clear its selected state before
     * another tab is selected.
     */
    private View currentTab = null;
    /**
     * Tab backgrounds in the same order as the children of layoutLines, so index i here and child
     * i describe the same line; neighbours of the selected tab are looked up here by index.
     */
    private List<LineTabBgView> tabBgs;

    private View flagGoLeft;
    private TextView tvGoLastStation;
    private LinearLayout layoutGoTime;

    private View flagBackRight;
    private TextView tvBackLastStation;
    private LinearLayout layoutBackTime;

    public ArrivalReminderHelper(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Must run before setLines, which uses layoutLines, tabBgs and the panel views found here. The
     * left and right panels use the same child ids, so each lookup is scoped to its own panel to
     * keep the going and return views apart.
     */
    public void initView(View view) {
        tabBgs = new ArrayList<>();

        layoutLines = view.findViewById(R.id.layout_lines);

        View viewLeft = view.findViewById(R.id.layout_info_left);
        View viewRight = view.findViewById(R.id.layout_info_right);

        // 去程
        flagGoLeft = viewLeft.findViewById(R.id.line);
        tvGoLastStation = viewLeft.findViewById(R.id.tv_last_station);
        layoutGoTime = viewLeft.findViewById(R.id.layout_station_time);

        // 返程
        flagBackRight = viewRight.findViewById(R.id.line);
        tvBackLastStation = viewRight.findViewById(R.id.tv_last_station);
        layoutBackTime = viewRight.findViewById(R.id.layout_station_time);
    }


    /**
     * Id of the line last shown by setInfo; null until setInfo first runs.
     */
    private String curLindId;

    /**
     * Example: if the third line (index 2) was selected and the new data has only two lines, 2 is
     * not below size 2, so the selection falls back to the first line.
     */
    public void setLines(NearStationBean nearStationBean) {

        if (nearStationBean.getLineData() != null && currentPos >= nearStationBean.getLineData().size()) {
            currentPos = 0;
            currentTab = null;
        }

        // With no line data the method returns before removing anything, so the previous tabs and
        // panels stay on screen.
        if (nearStationBean.getLineData() == null || nearStationBean.getLineData().size() <= 0) {
            return;
        }

        layoutLines.removeAllViews();
        tabBgs.clear();

        final int size = nearStationBean.getLineData().size();
        for (int i = 0; i < size; i++) {
            final View v = layoutInflater.inflate(R.layout.item_home_nearby_station_title_line, null);
            // Width 0 with weight 1 gives every tab an equal share of the row; with three lines
            // each takes a third.
            layoutLines.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView tv = v.findViewById(R.id.tv_line);
            StationLineBean stationLineBean = nearStationBean.getLineData().get(i);
            tv.setText(stationLineBean.getLine() + context.getResources().getString(R.string.metro_line_unit));
            tv.setBackgroundResource(MetroLineColorUtil.getLineTabRectBgStyle1(stationLineBean.getLineId() + ""));
            LineTabBgView lineTabBgView = v.findViewById(R.id.tab_view);
            tabBgs.add(lineTabBgView);
            // Each background is given its position among size tabs and the selected index so it
            // can draw relative to the selection; changeStatus applies those settings.
            lineTabBgView.setMode(i, size)
                    .setIndex(i, currentPos)
                    .initColor(MetroLineColorUtil.getGradientColorArray(stationLineBean.getLineId() + ""), new int[]{R.color.white, R.color.grey_f0f0f0}, R.color.grey_f7)
                    .changeStatus();
            if (currentPos == i) {
                currentTab = v;
                lineTabBgView.setSelected(true);
                currentTab.setSelected(true);
            } else {
                lineTabBgView.setSelected(false);
                v.setSelected(false);
            }
            // Copied into a final local so the anonymous listener captures this tab's own index.
            final int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the tab that is already selected does nothing, so setInfo and the
                    // listener are not run again.
                    if (currentPos == finalI) {
                        return;
                    }
                    //取消上一次的点击效果
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    // The tabs beside the old selection are given the new selected index so they
                    // redraw. Example: with three tabs, moving from 0 to 2 updates tab 1 here and
                    // again below as the neighbour of tab 2, while indexes -1 and 3 are skipped by
                    // the bounds checks.
                    if (currentPos - 1 >= 0) {
                        tabBgs.get(currentPos - 1).setIndex(currentPos - 1, finalI).changeStatus();
                    }
                    if (currentPos + 1 < tabBgs.size()) {
                        tabBgs.get(currentPos + 1).setIndex(currentPos + 1, finalI).changeStatus();
                    }
                    currentPos = finalI;
                    // The tab is fetched from the row by index, which is the same view as v while
                    // the row holds only these tabs.
                    currentTab = layoutLines.getChildAt(currentPos);
                    //设置当前tab的效果效果
                    if (currentTab != null) {
                        currentTab.setSelected(true);
                    }
                    if ((finalI - 1) >= 0) {
                        tabBgs.get(finalI - 1).setIndex(finalI - 1, finalI).changeStatus();
                    }
                    if ((finalI + 1) < tabBgs.size()) {
                        tabBgs.get(finalI + 1).setIndex(finalI + 1, finalI).changeStatus();
                    }
                    // Uses the bean from the setLines call that created this listener; a later
                    // setLines replaces every tab and listener together.
                    setInfo(nearStationBean.getLineData().get(finalI));
                }
            });
        }
        // Runs after every rebuild, so the listener is notified on each refresh even when the line
        // has not changed.
        setInfo(nearStationBean.getLineData().get(currentPos));
    }

    /**
     * startMap fills the left (going) panel and endMap the right (return) panel; the rows of both
     * are removed first so each call replaces rather than appends.
     */
    private void setInfo(StationLineBean infoBean) {
        curLindId = infoBean.getLineId() + "";
        // The listener receives the id as a string before any panel is changed.
        if (onLineChangeListener != null) {
            onLineChangeListener.onChange(curLindId);
        }
        // 线路色块填充
        final int lineFlag = MetroLineColorUtil.getLineFlagBackground(String.valueOf(infoBean.getLineId()));
        flagGoLeft.setBackgroundResource(lineFlag);
        flagBackRight.setBackgroundResource(lineFlag);

        layoutGoTime.removeAllViews();
        layoutBackTime.removeAllViews();

        StationLineTimeBean startMap = infoBean.getStartMap();
        // When startMap is null the going rows stay empty, while the destination text keeps
        // whatever the previously shown line set.
        if (startMap != null) {
            tvGoLastStation.setText(startMap.getDestination());
            List<StationLineTimeInfoBean> stationTimeList = startMap.getStationTimeList();
            if (stationTimeList != null) {
                for (int i = 0; i < stationTimeList.size(); i++) {
                    final StationLineTimeInfoBean timeInfoBean = stationTimeList.get(i);

                    View itemView = layoutInflater.inflate(R.layout.item_home_nearby_station_time, null, false);
                    View divider = itemView.findViewById(R.id.divider);

                    TextView tvMetroFlagTime = itemView.findViewById(R.id.tv_metro_flag_time);
                    TextView tvMetroArriveTime = itemView.findViewById(R.id.tv_metro_arrive_time);

                    TextView tvMetroFlagSection = itemView.findViewById(R.id.tv_metro_flag_section);
                    TextView tvMetroStation = itemView.findViewById(R.id.tv_metro_station);

                    // The first row's divider is made invisible but keeps its space, so rows stay
                    // aligned with no line drawn above the first entry.
                    if (i == 0) {
                        divider.setVisibility(View.INVISIBLE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    tvMetroFlagTime.setText(timeInfoBean.getTitle());
                    tvMetroArriveTime.setText(timeInfoBean.getTime());
                    tvMetroFlagSection.setText(timeInfoBean.getType());
                    tvMetroStation.setText(timeInfoBean.getStationName());

                    layoutGoTime.addView(itemView);
                }
            }
        }

        // Same steps as the going direction, applied to the return panel.
        StationLineTimeBean endMap = infoBean.getEndMap();
        if (endMap != null) {
            tvBackLastStation.setText(endMap.getDestination());
            List<StationLineTimeInfoBean> stationTimeList = endMap.getStationTimeList();
            if (stationTimeList != null) {
                for (int i = 0; i < stationTimeList.size(); i++) {
                    final StationLineTimeInfoBean timeInfoBean = stationTimeList.get(i);

                    View itemView = layoutInflater.inflate(R.layout.item_home_nearby_station_time, null, false);
                    View divider = itemView.findViewById(R.id.divider);

                    TextView tvMetroFlagTime = itemView.findViewById(R.id.tv_metro_flag_time);
                    TextView tvMetroArriveTime = itemView.findViewById(R.id.tv_metro_arrive_time);

                    TextView tvMetroFlagSection = itemView.findViewById(R.id.tv_metro_flag_section);
                    TextView tvMetroStation = itemView.findViewById(R.id.tv_metro_station);

                    if (i == 0) {
                        divider.setVisibility(View.INVISIBLE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    tvMetroFlagTime.setText(timeInfoBean.getTitle());
                    tvMetroArriveTime.setText(timeInfoBean.getTime());
                    tvMetroFlagSection.setText(timeInfoBean.getType());
                    tvMetroStation.setText(timeInfoBean.getStationName());

                    layoutBackTime.addView(itemView);
                }
            }
        }
    }

    /**
     * Returns the id stored by the last setInfo call, or null if no line has been shown yet.
     */
    public String getCurLineId() {
        return curLindId;
    }


    public interface OnLineChangeListener {
        void onChange(String lineId);
    }

    private OnLineChangeListener onLineChangeListener;

    public void setOnLineChangeListener(OnLineChangeListener onLineChangeListener) {
        this.onLineChangeListener = onLineChangeListener;
    }
}
