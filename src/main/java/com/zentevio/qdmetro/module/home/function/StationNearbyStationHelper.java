/*
 * Builds a row of tabs, one per metro line serving a station, keeps one tab selected and fills a
 * go panel and a back panel with the selected line's next two trains in each direction. initView
 * must run first, because setLines uses the views and the tab list that it creates. setLines
 * rebuilds every tab on each call, picks the selection and shows that line's info. A tab click
 * moves the selection and shows the clicked line. currentPos, currentTab and tabBgs are shared by
 * setLines, the click handlers and setInfo, and each setInfo call reports the line id to the
 * listener.
 */
package com.zentevio.qdmetro.module.home.function;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.bean.StationLineTimeBean;
import com.zentevio.qdmetro.bean.StationLineTimeInfoBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.widget.LineTabBgView;

import java.util.ArrayList;
import java.util.List;

public class StationNearbyStationHelper {
    private final Context context;
    private LayoutInflater layoutInflater;
    private LinearLayout layoutLines;
    /**
     * Index of the selected tab within the last list passed to setLines. It survives a refresh, so
     * the same position stays selected when no lineId is given and the position is still in range.
     */
    private int currentPos = 0;
    /**
     * Tab backgrounds, kept in the same order as the children of layoutLines so one index works
     * for both.
     */
    private List<LineTabBgView> tabBgs;
    /**
     * Child view of the selected tab; it is null until the first setLines call with data.
     */
    private View currentTab = null;
    //去信息
    private View viewGoLineFlag;
    private TextView tvGoLastStation;
    private TextView tvGoCurArriveTime;
    private TextView tvGoCurMetroType;
    private TextView tvGoCurArriveStation;
    private TextView tvGoNextArriveTime;
    private TextView tvGoNextMetroType;
    private TextView tvGoNextArriveStation;
    //返回信息
    private View viewBackLineFlag;
    private TextView tvBackLastStation;
    private TextView tvBackCurArriveTime;
    private TextView tvBackCurMetroType;
    private TextView tvBackCurArriveStation;
    private TextView tvBackNextArriveTime;
    private TextView tvBackNextMetroType;
    private TextView tvBackNextArriveStation;
    /**
     * Line id of the line whose info was last shown, as the decimal string of getLineId.
     */
    private String curLindId;
    private OnLineChangeListener onLineChangeListener;

    public StationNearbyStationHelper(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The top and bottom info containers use the same child ids, so each lookup is scoped to its
     * container: top is the go direction and bottom is the back direction.
     */
    public void initView(View view) {
        tabBgs = new ArrayList<>();
        layoutLines = (LinearLayout) view.findViewById(R.id.layout_lines);
        //信息view
        View viewInfoTop = view.findViewById(R.id.layout_info_top);
        View viewInfoBottom = view.findViewById(R.id.layout_info_bottom);
        //去信息
        viewGoLineFlag = viewInfoTop.findViewById(R.id.view_line_flag);
        tvGoLastStation = (TextView) viewInfoTop.findViewById(R.id.tv_last_station);
        tvGoCurArriveTime = (TextView) viewInfoTop.findViewById(R.id.tv_cur_metro_arrive_time);
        tvGoCurMetroType = (TextView) viewInfoTop.findViewById(R.id.tv_cur_metro_type);
        tvGoCurArriveStation = (TextView) viewInfoTop.findViewById(R.id.tv_cur_metro_station);
        tvGoNextArriveTime = (TextView) viewInfoTop.findViewById(R.id.tv_next_metro_arrive_time);
        tvGoNextMetroType = (TextView) viewInfoTop.findViewById(R.id.tv_next_metro_type);
        tvGoNextArriveStation = (TextView) viewInfoTop.findViewById(R.id.tv_next_metro_station);
        //返回信息
        viewBackLineFlag = viewInfoBottom.findViewById(R.id.view_line_flag);
        tvBackLastStation = (TextView) viewInfoBottom.findViewById(R.id.tv_last_station);
        tvBackCurArriveTime = (TextView) viewInfoBottom.findViewById(R.id.tv_cur_metro_arrive_time);
        tvBackCurMetroType = (TextView) viewInfoBottom.findViewById(R.id.tv_cur_metro_type);
        tvBackCurArriveStation = (TextView) viewInfoBottom.findViewById(R.id.tv_cur_metro_station);
        tvBackNextArriveTime = (TextView) viewInfoBottom.findViewById(R.id.tv_next_metro_arrive_time);
        tvBackNextMetroType = (TextView) viewInfoBottom.findViewById(R.id.tv_next_metro_type);
        tvBackNextArriveStation = (TextView) viewInfoBottom.findViewById(R.id.tv_next_metro_station);
    }

    public void setLines(final List<StationLineBean> lineDataList, String lineId) {
        // A selection left over from a longer list is reset so a refresh with fewer lines never
        // indexes past the end. For example, a previous selection of 3 with a new list of 2 lines
        // starts again at 0.
        if (lineDataList != null && !lineDataList.isEmpty() && currentPos >= lineDataList.size()) {
            currentPos = 0;
            currentTab = null;
        }
        // A null or empty list leaves the old tabs and the shown info as they are.
        if (lineDataList != null && lineDataList.size() > 0) {
            layoutLines.removeAllViews();
            tabBgs.clear();
            int length = lineDataList.size();
            // When lineId is given, the last line with that id becomes the selection; when no line
            // matches, the earlier selection is kept.
            if (!TextUtils.isEmpty(lineId)) {
                for (int j = 0; j < length; j++) {
                    if (lineId.equals(String.valueOf(lineDataList.get(j).getLineId()))) {
                        currentPos = j;
                    }
                }
            }
            for (int i = 0; i < length; i++) {
                // The tab is inflated without a parent, so the params below set its size: zero
                // width with weight 1 gives each tab an equal share of the row.
                final View childView = layoutInflater.inflate(R.layout.item_home_nearby_station_title_line, null);
                layoutLines.addView(childView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                //lineTab
                TextView tvLine = (TextView) childView.findViewById(R.id.tv_line);
                final StationLineBean lineBean = lineDataList.get(i);
                // The label is the line value followed by the unit string from resources.
                tvLine.setText(String.valueOf(lineBean.getLine()).concat(context.getResources().getString(R.string.metro_line_unit)));
                //设置TextView样式
                tvLine.setBackgroundResource(MetroLineColorUtil.getLineTabRectBgStyle1(String.valueOf(lineBean.getLineId())));
                //槽bg
                final LineTabBgView lineTabBg = (LineTabBgView) childView.findViewById(R.id.tab_view);
                tabBgs.add(lineTabBg);
                // Each background gets its position among length tabs, the selected index, the
                // line's gradient colours, white and a grey, and then changeStatus is called.
                lineTabBg.setMode(i, length)
                        .setIndex(i, currentPos)
                        .initColor(MetroLineColorUtil.getGradientColorArray(String.valueOf(lineBean.getLineId())), new int[]{R.color.white, R.color.white}, R.color.grey_f7)
                        .changeStatus();
                //判断是否选中
                if (!TextUtils.isEmpty(lineId) && lineId.equals(String.valueOf(lineBean.getLineId())) && currentPos != i) {
                    currentTab.setSelected(false);
                    currentPos = i;
                }
                // Both the child view and its background carry the selected flag, and the child is
                // kept as currentTab for later clicks.
                if (currentPos == i) {
                    currentTab = childView;
                    lineTabBg.setSelected(true);
                    currentTab.setSelected(true);
                } else {
                    lineTabBg.setSelected(false);
                    childView.setSelected(false);
                }

                // Copied to a final local so the click handler can capture this tab's index.
                final int finalI = i;
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the tab that is already selected returns early, so neither
                        // setInfo nor the listener runs.
                        if (currentPos == finalI) {
                            return;
                        }
                        if (currentTab != null) {
                            currentTab.setSelected(false);
                        }
                        // The neighbours of the old selection get the new selected index first,
                        // then the neighbours of the new one; no other tab is updated. With four
                        // tabs, moving from 1 to 3 updates tabs 0 and 2, then tab 2 again, and
                        // skips index 4 as out of range.
                        if (currentPos - 1 >= 0) {
                            //上一个
                            tabBgs.get(currentPos - 1).setIndex(currentPos - 1, finalI).changeStatus();
                        }
                        if (currentPos + 1 < tabBgs.size()) {
                            //下一个
                            tabBgs.get(currentPos + 1).setIndex(currentPos + 1, finalI).changeStatus();
                        }
                        currentPos = finalI;
                        // Children were added in list order, so the child at the new index is the
                        // clicked tab.
                        currentTab = layoutLines.getChildAt(currentPos);
                        if (currentTab != null) {
                            currentTab.setSelected(true);
                        }
                        if (finalI - 1 >= 0) {
                            //上一个
                            tabBgs.get(finalI - 1).setIndex(finalI - 1, finalI).changeStatus();
                        }
                        if (finalI + 1 < tabBgs.size()) {
                            //下一个
                            tabBgs.get(finalI + 1).setIndex(finalI + 1, finalI).changeStatus();
                        }

                        // Reads from the list passed to this setLines call, not from any later
                        // one.
                        StationLineBean lineBeanInner = lineDataList.get(finalI);
                        setInfo(lineBeanInner);
                    }
                });
            }
            // Shows the selected line once the row is built, which also fires the listener.
            StationLineBean lineBean = lineDataList.get(currentPos);
            setInfo(lineBean);
        }

    }

    /**
     * Stores the line id and notifies the listener on every call, even when the id is unchanged. The
     * text views are cleared first, so a missing start or end map leaves that panel empty. Only the
     * first two entries of a time list are shown: index 0 is the current train and index 1 is the next train.
     */
    private void setInfo(StationLineBean lineBean) {
        curLindId = String.valueOf(lineBean.getLineId());
        if (onLineChangeListener != null ) {
            onLineChangeListener.onChange(curLindId);
        }
        // Both panels share one flag background, chosen by the line id.
        int flagBackground = MetroLineColorUtil.getLineFlagBackground(String.valueOf(lineBean.getLineId()));
        viewGoLineFlag.setBackgroundResource(flagBackground);
        viewBackLineFlag.setBackgroundResource(flagBackground);
        for (TextView tv : new TextView[]{tvGoLastStation, tvGoCurArriveTime, tvGoCurMetroType,
                tvGoCurArriveStation, tvGoNextArriveTime, tvGoNextMetroType, tvGoNextArriveStation,
                tvBackLastStation, tvBackCurArriveTime, tvBackCurMetroType, tvBackCurArriveStation,
                tvBackNextArriveTime, tvBackNextMetroType, tvBackNextArriveStation}) {
            tv.setText("");
        }
        //去
        StationLineTimeBean goInfo = lineBean.getStartMap();
        if (goInfo != null) {
            tvGoLastStation.setText(goInfo.getDestination());
            List<StationLineTimeInfoBean> infoList = goInfo.getStationTimeList();
            // A null list, an empty list or a null first entry leaves the current-train row blank;
            // a list with one entry fills only that row.
            if (infoList != null && infoList.size() > 0 && infoList.get(0) != null) {
                StationLineTimeInfoBean curStationInfo = infoList.get(0);
                tvGoCurArriveTime.setText(curStationInfo.getTime());
                tvGoCurMetroType.setText(curStationInfo.getType());
                tvGoCurArriveStation.setText(curStationInfo.getStationName());
            }
            if (infoList != null && infoList.size() > 1 && infoList.get(1) != null) {
                StationLineTimeInfoBean nextStationInfo = infoList.get(1);
                tvGoNextArriveTime.setText(nextStationInfo.getTime());
                tvGoNextMetroType.setText(nextStationInfo.getType());
                tvGoNextArriveStation.setText(nextStationInfo.getStationName());
            }
        }
        //返回
        StationLineTimeBean backInfo = lineBean.getEndMap();
        if (backInfo != null) {
            tvBackLastStation.setText(backInfo.getDestination());
            List<StationLineTimeInfoBean> infoList = backInfo.getStationTimeList();
            if (infoList != null && infoList.size() > 0 && infoList.get(0) != null) {
                StationLineTimeInfoBean curStationInfo = infoList.get(0);
                tvBackCurArriveTime.setText(curStationInfo.getTime());
                tvBackCurMetroType.setText(curStationInfo.getType());
                tvBackCurArriveStation.setText(curStationInfo.getStationName());
            }
            if (infoList != null && infoList.size() > 1 && infoList.get(1) != null) {
                StationLineTimeInfoBean nextStationInfo = infoList.get(1);
                tvBackNextArriveTime.setText(nextStationInfo.getTime());
                tvBackNextMetroType.setText(nextStationInfo.getType());
                tvBackNextArriveStation.setText(nextStationInfo.getStationName());
            }
        }
    }

    /**
     * Null until setInfo has run once.
     */
    public String  getCurLineId() {
        return curLindId;
    }

    public void setOnLineChangeListener(OnLineChangeListener onLineChangeListener) {
        this.onLineChangeListener = onLineChangeListener;
    }

    /**
     * Receives the same string that getCurLineId returns, on each setInfo call, including the one
     * at the end of setLines.
     */
    public interface OnLineChangeListener {
        void onChange(String lineId);
    }
}
