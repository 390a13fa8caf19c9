/*
 * Draws one bus or subway transfer plan from a BusPath onto the map: walking segments as textured
 * polylines, and for each ride segment one chosen line with its route and station markers,
 * followed by the start and end markers. selectLines holds the chosen line per step and
 * changeSelectLine rewrites it, then clears and redraws everything. currentZoom is remembered so a
 * redraw keeps the same marker visibility, and changeMarker only toggles the station markers
 * already on the map without redrawing.
 */
package com.zentevio.qdmetro.module.route.function;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交/地铁换乘方案的地图覆盖物：步行段、乘车段（每段用选中的那条线路）、上下车站和途经站标记。
 * 站点标记只在地图放大到 MARKER_ZOOM 及以上时显示，起终点标记一直显示。
 */
public class BusRouteOverlay extends RouteOverlay {

    /**
     * Station markers show from this level up: at zoom 14.5 they are hidden, at 15 they are shown.
     */
    private static final float MARKER_ZOOM = 15;

    private final BusPath busPath;
    /**
     * 每个乘车段选中的线路序号（同一段可有多条可选线路），默认第一条。
     */
    private final List<Integer> selectLines = new ArrayList<>();
    /**
     * Last zoom passed to addToMap or changeMarker, reused when changeSelectLine redraws.
     */
    private float currentZoom;

    public BusRouteOverlay(Context context, AMap amap, BusPath busPath, LatLonPoint start, LatLonPoint end) {
        super(context, start, end);
        this.mAMap = amap;
        this.busPath = busPath;
        List<BusStep> steps = busPath.getSteps();
        // One entry per step, each starting at 0; when getSteps() is null the list stays empty and
        // changeSelectLine rejects every stepIndex.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            selectLines.add(0);
        }
    }

    /**
     * 按当前缩放级别画出整条方案。
     */
    public void addToMap(float zoom) {
        currentZoom = zoom;
        // Must be set before the steps are drawn, because addStation reads nodeIconVisible for
        // each new marker's visibility.
        nodeIconVisible = zoom >= MARKER_ZOOM;
        // Any exception while drawing is printed and stops the rest of the drawing, including the
        // start and end markers if it happens before they are added.
        try {
            List<BusStep> steps = busPath.getSteps();
            for (int i = 0; steps != null && i < steps.size(); i++) {
                BusStep step = steps.get(i);
                addWalkSteps(step.getWalk());
                List<RouteBusLineItem> lines = step.getBusLines();
                if (lines != null && lines.size() > 0) {
                    // A stored index past the end falls back to the first line: with
                    // selectLines[i] = 3 and two lines, lines.get(0) is drawn.
                    int index = selectLines.get(i) < lines.size() ? selectLines.get(i) : 0;
                    addBusLine(lines.get(index));
                }
            }
            addStartAndEndMarker();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 缩放级别跨过 MARKER_ZOOM 时显示或隐藏途经站标记。
     */
    public void changeMarker(float zoom) {
        currentZoom = zoom;
        setNodeIconVisibility(zoom >= MARKER_ZOOM);
    }

    /**
     * 换成第 stepIndex 段的第 lineIndex 条线路并重画。
     */
    public void changeSelectLine(int stepIndex, int lineIndex) {
        if (stepIndex < 0 || stepIndex >= selectLines.size()) {
            return;
        }
        selectLines.set(stepIndex, lineIndex);
        // Old route and station markers are removed and allPolyLines emptied first, so the redraw
        // does not stack on the previous plan.
        removeFromMap();
        removeStationMarker();
        allPolyLines.clear();
        addToMap(currentZoom);
    }

    private void addWalkSteps(RouteBusWalkItem walk) {
        if (walk == null || walk.getSteps() == null) {
            return;
        }
        for (WalkStep walkStep : walk.getSteps()) {
            // Walk steps without points are skipped, so a zero-length walk adds no polyline.
            if (walkStep.getPolyline() == null || walkStep.getPolyline().isEmpty()) {
                continue;
            }
            addPolyLine(new PolylineOptions()
                    .width(getRouteWidth())
                    .setCustomTexture(getWalkPolylineBgtexture())
                    .setUseTexture(true)
                    .addAll(convertArrList(walkStep.getPolyline())));
        }
    }

    private void addBusLine(RouteBusLineItem line) {
        if (line.getPolyline() != null && !line.getPolyline().isEmpty()) {
            addPolyLine(new PolylineOptions()
                    .width(getRouteWidth())
                    .color(getBusColor())
                    .setCustomTexture(getBusPolylineBgtexture())
                    .setUseTexture(true)
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .addAll(convertArrList(line.getPolyline())));
        }
        // Boarding and alighting stops get the transfer icon and an info window; the stops passed
        // through get the bus icon and no info window, and every marker carries the line name as
        // its snippet.
        addStation(line.getDepartureBusStation(), line.getBusLineName(), true);
        if (line.getPassStations() != null) {
            for (BusStationItem station : line.getPassStations()) {
                addStation(station, line.getBusLineName(), false);
            }
        }
        addStation(line.getArrivalBusStation(), line.getBusLineName(), true);
    }

    /**
     * 站点标记随缩放显示；上下车站用换乘图标并带名称标签。
     */
    private void addStation(BusStationItem station, String lineName, boolean getOnOrOff) {
        if (station == null || station.getLatLonPoint() == null) {
            return;
        }
        LatLng position = convertToLatLng(station.getLatLonPoint());
        // Anchor (0.5, 0.5) centres the icon on the station point.
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .title(station.getBusStationName())
                .snippet(lineName)
                .anchor(0.5f, 0.5f)
                .visible(nodeIconVisible)
                .infoWindowEnable(getOnOrOff)
                .icon(getOnOrOff ? getChangeBitmapDescriptor() : getBusBitmapDescriptor());
        addStationMarker(options);
    }
}
