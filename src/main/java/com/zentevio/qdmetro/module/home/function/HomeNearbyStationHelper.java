/*
 * Builds a row of equal-width line tabs for a nearby station and, for the selected line, shows
 * only the current and next entries of each direction in fixed text views. initView must be called
 * first to find the tab row and the top (going) and bottom (return) panels; setLines then rebuilds
 * the tabs whenever data arrives and shows the line at currentPos, and each tab click updates
 * currentPos and calls setInfo. Selection is kept in currentPos and currentTab across refreshes,
 * and every setInfo call reports the line id to the optional OnLineChangeListener.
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

import java.util.List;

public class HomeNearbyStationHelper {
    private final Context context;

    private LayoutInflater layoutInflater;

    private LinearLayout layoutLines;
    /**
     * Index of the selected tab, kept across setLines calls so a refresh shows the same line while
     * the new list is long enough.
     */
    private int currentPos = 0;
    /**
     * Tab view of the selected line, deselected by the click listener before another tab takes
     * over.
     */
    private View currentTab = null;

    private View viewGoLineFlag;
    private TextView tvGoLastStation;
    private TextView tvGoCurArriveTime;
    private TextView tvGoCurMetroType;
    private TextView tvGoCurArriveStation;
    private TextView tvGoNextArriveTime;
    private TextView tvGoNextMetroType;
    private TextView tvGoNextArriveStation;

    private View viewBackLineFlag;
    private TextView tvBackLastStation;
    private TextView tvBackCurArriveTime;
    private TextView tvBackCurMetroType;
    private TextView tvBackCurArriveStation;
    private TextView tvBackNextArriveTime;
    private TextView tvBackNextMetroType;
    private TextView tvBackNextArriveStation;

    public HomeNearbyStationHelper(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Must run before setLines. The top and bottom panels share child ids, so each lookup is
     * scoped to its own panel.
     */
    public void initView(View view) {
        layoutLines = view.findViewById(R.id.layout_lines);

        View viewTop = view.findViewById(R.id.layout_info_top);
        View viewBttom = view.findViewById(R.id.layout_info_bottom);

        // 去程
        viewGoLineFlag = viewTop.findViewById(R.id.view_line_flag);
        tvGoLastStation = viewTop.findViewById(R.id.tv_last_station);
        tvGoCurArriveTime = viewTop.findViewById(R.id.tv_cur_metro_arrive_time);
        tvGoCurMetroType = viewTop.findViewById(R.id.tv_cur_metro_type);
        tvGoCurArriveStation = viewTop.findViewById(R.id.tv_cur_metro_station);
        tvGoNextArriveTime = viewTop.findViewById(R.id.tv_next_metro_arrive_time);
        tvGoNextMetroType = viewTop.findViewById(R.id.tv_next_metro_type);
        tvGoNextArriveStation = viewTop.findViewById(R.id.tv_next_metro_station);

        // 返程
        viewBackLineFlag = viewBttom.findViewById(R.id.view_line_flag);
        tvBackLastStation = viewBttom.findViewById(R.id.tv_last_station);
        tvBackCurArriveTime = viewBttom.findViewById(R.id.tv_cur_metro_arrive_time);
        tvBackCurMetroType = viewBttom.findViewById(R.id.tv_cur_metro_type);
        tvBackCurArriveStation = viewBttom.findViewById(R.id.tv_cur_metro_station);
        tvBackNextArriveTime = viewBttom.findViewById(R.id.tv_next_metro_arrive_time);
        tvBackNextMetroType = viewBttom.findViewById(R.id.tv_next_metro_type);
        tvBackNextArriveStation = viewBttom.findViewById(R.id.tv_next_metro_station);
    }


    /**
     * Id of the line last shown by setInfo; null until then.
     */
    private String curLindId;

    public void setLines(NearStationBean nearStationBean) {

        // Example: a selection at index 3 with new data of 3 lines resets to index 0 and drops the
        // old tab reference.
        if (nearStationBean.getLineData() != null && currentPos >= nearStationBean.getLineData().size()) {
            currentPos = 0;
            currentTab = null;
        }

        // 没有数据
        if (nearStationBean.getLineData() == null || nearStationBean.getLineData().size() <= 0) {
            // Returns before removing any view, so the tabs and texts from the last data stay
            // visible.
            return;
        }

        layoutLines.removeAllViews();

        // 添加tab
        final int size = nearStationBean.getLineData().size();
        for (int i = 0; i < size; i++) {
            final StationLineBean stationLineBean = nearStationBean.getLineData().get(i);
            final View v = layoutInflater.inflate(R.layout.item_home_nearby_station_line_tab, null);
            // Weight 1 with width 0 splits the row equally among the tabs; height fills the row.
            layoutLines.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

            TextView tv = v.findViewById(R.id.tv_line);
            tv.setText(String.valueOf(stationLineBean.getLine())
                    .concat(context.getResources().getString(R.string.metro_line_unit)));
            tv.setBackgroundResource(MetroLineColorUtil.getLineTabRectBgStyle2(String.valueOf(stationLineBean.getLineId())));
            // The text colour is a colour state list, so the selected state set on the tab below,
            // which a ViewGroup passes on to its children, switches the label colour.
            tv.setTextColor(context.getResources().getColorStateList(MetroLineColorUtil.getLineColorWithWhiteSelector(String.valueOf(stationLineBean.getLineId()))));

            if (currentPos == i) {
                currentTab = v;
                currentTab.setSelected(true);
            } else {
                v.setSelected(false);
            }

            // Copied into a final local so the anonymous listener captures this tab's own index.
            final int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the selected tab is ignored, so setInfo and the listener do not run
                    // again.
                    if (currentPos == finalI) {
                        return;
                    }
                    //取消上一次的点击效果
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    currentPos = finalI;
                    // Fetched from the row by index, which is the same view as v while the row
                    // holds only these tabs.
                    currentTab = layoutLines.getChildAt(currentPos);
                    //设置当前tab的效果效果
                    if (currentTab != null) {
                        currentTab.setSelected(true);
                    }

                    // Uses the bean from the setLines call that created this listener; a later
                    // setLines replaces all tabs and listeners.
                    setInfo(nearStationBean.getLineData().get(finalI));
                }
            });
        }
        // Runs after every rebuild, so the listener is notified on each refresh even when the
        // selected line is unchanged.
        setInfo(nearStationBean.getLineData().get(currentPos));
    }

    /**
     * The text views are cleared first. If a direction, its list or an entry is missing, its
     * fields stay empty.
     */
    private void setInfo(StationLineBean stationLineBean) {
        // getCurLineId returns this value, and the listener receives it before any text changes.
        curLindId = stationLineBean.getLineId() + "";
        if (onLineChangeListener != null) {
            onLineChangeListener.onChange(curLindId);
        }
        // 线路色块填充
        final int lineFlag = MetroLineColorUtil.getLineFlagBackground(String.valueOf(stationLineBean.getLineId()));
        viewGoLineFlag.setBackgroundResource(lineFlag);
        viewBackLineFlag.setBackgroundResource(lineFlag);
        // Blanking here means a line with no endMap, or a list with only one entry, shows empty
        // fields instead of values left from the previous line.
        for (TextView tv : new TextView[]{tvGoLastStation, tvGoCurArriveTime, tvGoCurMetroType,
                tvGoCurArriveStation, tvGoNextArriveTime, tvGoNextMetroType, tvGoNextArriveStation,
                tvBackLastStation, tvBackCurArriveTime, tvBackCurMetroType, tvBackCurArriveStation,
                tvBackNextArriveTime, tvBackNextMetroType, tvBackNextArriveStation}) {
            tv.setText("");
        }

        StationLineTimeBean startMap = stationLineBean.getStartMap();
        if (startMap != null) {
            // 去程
            tvGoLastStation.setText(startMap.getDestination());
            List<StationLineTimeInfoBean> stationTimeList = startMap.getStationTimeList();
            if (stationTimeList != null) {
                // Entry 0 is shown as the current train and entry 1 as the next; further entries
                // are not shown. Example: a list of three fills both slots and ignores the third,
                // while a list of one leaves the next slot blank.
                if (stationTimeList.size() > 0 && stationTimeList.get(0) != null) {
                    StationLineTimeInfoBean timeInfoBean0 = stationTimeList.get(0);
                    tvGoCurArriveTime.setText(timeInfoBean0.getTime());
                    tvGoCurMetroType.setText(timeInfoBean0.getType());
                    tvGoCurArriveStation.setText(timeInfoBean0.getStationName());
                }
                if (stationTimeList.size() > 1 && stationTimeList.get(1) != null) {
                    StationLineTimeInfoBean timeInfoBean1 = stationTimeList.get(1);
                    tvGoNextArriveTime.setText(timeInfoBean1.getTime());
                    tvGoNextMetroType.setText(timeInfoBean1.getType());
                    tvGoNextArriveStation.setText(timeInfoBean1.getStationName());
                }
            }
        }

        // Return direction, same rules as above, written into the bottom panel.
        StationLineTimeBean endMap = stationLineBean.getEndMap();
        if (endMap != null) {
            // 返程
            tvBackLastStation.setText(endMap.getDestination());
            List<StationLineTimeInfoBean> stationTimeList = endMap.getStationTimeList();
            if (stationTimeList != null) {
                if (stationTimeList.size() > 0 && stationTimeList.get(0) != null) {
                    StationLineTimeInfoBean timeInfoBean0 = stationTimeList.get(0);
                    tvBackCurArriveTime.setText(timeInfoBean0.getTime());
                    tvBackCurMetroType.setText(timeInfoBean0.getType());
                    tvBackCurArriveStation.setText(timeInfoBean0.getStationName());
                }
                if (stationTimeList.size() > 1 && stationTimeList.get(1) != null) {
                    StationLineTimeInfoBean timeInfoBean1 = stationTimeList.get(1);
                    tvBackNextArriveTime.setText(timeInfoBean1.getTime());
                    tvBackNextMetroType.setText(timeInfoBean1.getType());
                    tvBackNextArriveStation.setText(timeInfoBean1.getStationName());
                }
            }
        }
    }

    /**
     * Returns the id stored by the last setInfo call, or null if no line has been shown.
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
