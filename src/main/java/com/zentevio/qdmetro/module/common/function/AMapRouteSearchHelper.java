/*
 * Wraps AMap route and POI searching. One RouteSearch, with this helper as its listener, runs
 * asynchronous walk, bus and ride queries built by the inner builder classes, and each result goes
 * to the matching listener set on the helper. The builders share the helper's fromAndTo, startPos
 * and endPos, so PosBuilder.build must run before the parameterless query methods. A POI-ID query
 * rewrites the FromAndTo that other builders may also use. PoiPosSearch stands apart and runs a
 * blocking keyword search.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.List;

/**
 * 地图服务
 *
 */
public class AMapRouteSearchHelper implements RouteSearch.OnRouteSearchListener {

    private RouteSearch routeSearch;
    /**
     * Shared by every builder made from this helper. POI-ID queries mutate it in place, while
     * coordinate queries replace it.
     */
    private RouteSearch.FromAndTo fromAndTo;
    /**
     * Written by PosBuilder.build and read by the parameterless make*Query methods; it stays null
     * until build runs.
     */
    private LatLonPoint startPos;
    private LatLonPoint endPos;

    private OnWalkRouteQueryListener onWalkRouteQueryListener;
    private OnRideRouteQueryListener onRideRouteQueryListener;
    private OnBusRouteQueryListener onBusRouteQueryListener;
    private OnPoiSearchPosListener onPoiSearchPosListener;

    /**
     * If RouteSearch construction throws, the exception is printed and routeSearch stays null.
     */
    public AMapRouteSearchHelper(Context context) {
        try {
            routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnWalkRouteQueryListener(OnWalkRouteQueryListener listener) {
        this.onWalkRouteQueryListener = listener;
    }

    public void setOnRideRouteQueryListener(OnRideRouteQueryListener listener) {
        this.onRideRouteQueryListener = listener;
    }

    public void setOnBusRouteQueryListener(OnBusRouteQueryListener listener) {
        this.onBusRouteQueryListener = listener;
    }

    public void setOnPoiSearchListener(OnPoiSearchPosListener listener) {
        this.onPoiSearchPosListener = listener;
    }

    /**
     * Called by RouteSearch after calculateBusRouteAsyn. The result and rCode are passed on
     * unchanged, and nothing happens when no listener is set.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        if (null != onBusRouteQueryListener) {
            onBusRouteQueryListener.onBusRouteQuery(busRouteResult, rCode);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {

        if (null != onRideRouteQueryListener) {
            onRideRouteQueryListener.onRideRouteQuery();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        if (null != onWalkRouteQueryListener) {
            onWalkRouteQueryListener.onWalkRouteQuery(walkRouteResult, rCode);
        }
    }

    /**
     * The ride listener is only notified; the result and rCode are not passed on.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
        if (null != onRideRouteQueryListener) {
            onRideRouteQueryListener.onRideRouteQuery();
        }
    }

    /**
     * Builds a new PoiSearch query from its own fields each time search runs and does not touch
     * the outer helper. The defaults are city 青岛, page 0 and 10 results per page.
     */
    public static class PoiPosSearch {
        private PoiSearch poiSearch;
        private PoiSearch.Query query;
        private Context context;
        private String searchKey;
        private String searchCity = "青岛";
        private int page;
        private int pageSize = 10;

        public PoiPosSearch(Context context) {
            this.context = context;
        }

        public PoiPosSearch setSearchKey(String searchKey) {
            this.searchKey = searchKey;
            return this;
        }

        public PoiPosSearch setSearchCity(String searchCity) {
            this.searchCity = searchCity;
            return this;
        }

        public PoiPosSearch setPage(int page) {
            this.page = page;
            return this;
        }

        public PoiPosSearch setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * searchPOI blocks until the AMap service answers, so this must run off the main thread.
         * Returns the page of POIs, or null when the result is null or an AMapException is thrown.
         */
        public List<PoiItem> search() {
            query = new PoiSearch.Query(searchKey, "", searchCity);
            query.setPageNum(page);
            query.setPageSize(pageSize);
            try {
                poiSearch = new PoiSearch(context, query);
                PoiResult poiResult = poiSearch.searchPOI();
                return poiResult != null ? poiResult.getPois() : null;
            } catch (AMapException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void destroy() {
            poiSearch = null;
        }

    }

    /**
     * Each getter returns a new builder, but all of them read and write the same outer fields.
     */
    public PosBuilder getPosBuilder() {
        return new PosBuilder();
    }

    public WalkRouteSearch getWalkRouteSearch() {
        return new WalkRouteSearch();
    }

    public BusRouteSearch getBusRouteSearch() {
        return new BusRouteSearch();
    }

    /**
     * After this, routeSearch is null, so no builder from this helper may call search again.
     */
    public void destroy() {
        routeSearch.setRouteSearchListener(null);
        routeSearch = null;
    }

    // <editor-fold desc="WalkRouteSearch">
    public final class WalkRouteSearch {

        private RouteSearch.WalkRouteQuery walkRouteQuery;

        /**
         * Writes the POI IDs into the shared FromAndTo, creating it only if absent, and builds a
         * walk query with mode 0.
         */
        public WalkRouteSearch makeWalkQuery(String fromPoiId, String toPoiId) {
            if (null == fromAndTo) {
                fromAndTo = new RouteSearch.FromAndTo();
            }
            fromAndTo.setStartPoiID(fromPoiId);
            fromAndTo.setDestinationPoiID(toPoiId);
            walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            return this;
        }

        /**
         * Uses the positions set by PosBuilder.build; if build has not run, both points are null.
         */
        public WalkRouteSearch makeWalkQuery() {
            fromAndTo = new RouteSearch.FromAndTo(startPos, endPos);
            walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            return this;
        }

        /**
         * Runs asynchronously, and the result arrives in onWalkRouteSearched. A make call must
         * come first, or a null query is sent.
         */
        public void search() {
            routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
        }
    }

    // </editor-fold>

    // <editor-fold desc="BusRouteSearch">
    public final class BusRouteSearch {

        private RouteSearch.BusRouteQuery busRouteQuery;

        public BusRouteSearch makeBusQuery(String fromPoiId, String toPoiId, String city, int busMode) {
            if (null == fromAndTo) {
                fromAndTo = new RouteSearch.FromAndTo();
            }
            fromAndTo.setStartPoiID(fromPoiId);
            fromAndTo.setDestinationPoiID(toPoiId);
            // busMode and city go straight into the AMap query, and the trailing 0 is a fixed
            // argument.
            busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, busMode, city, 0);
            return this;
        }


        public BusRouteSearch makeBusQuery(String city, int busMode) {
            fromAndTo = new RouteSearch.FromAndTo(startPos, endPos);
            busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, busMode, city, 0);
            return this;
        }

        /**
         * The result arrives through onBusRouteSearched and goes to the bus listener.
         */
        public void search() {
            routeSearch.calculateBusRouteAsyn(busRouteQuery);
        }

    }

    // </editor-fold>

    // <editor-fold desc="RideRouteSearch">
    public final class RideRouteSearch {
        private RouteSearch.RideRouteQuery rideRouteQuery;

        public RideRouteSearch makeRideQuery(String fromPoiId, String toPoiId) {
            if (null == fromAndTo) {
                fromAndTo = new RouteSearch.FromAndTo();
            }
            fromAndTo.setStartPoiID(fromPoiId);
            fromAndTo.setDestinationPoiID(toPoiId);
            rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            return this;
        }

        public RideRouteSearch makeRideQuery() {
            fromAndTo = new RouteSearch.FromAndTo(startPos, endPos);
            rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            return this;
        }

        /**
         * The result arrives through onRideRouteSearched, which notifies the ride listener without
         * passing any data.
         */
        public void search() {
            routeSearch.calculateRideRouteAsyn(rideRouteQuery);
        }
    }


    // </editor-fold>

    // <editor-fold desc="Pos Builder">
    public final class PosBuilder {

        /**
         * The coordinates stay 0.0 until set. For example, calling build after only setStartPos
         * puts the end point at latitude 0, longitude 0.
         */
        private double startLatitude;
        private double startLongitude;
        private double endLatitude;
        private double endLongitude;

        public PosBuilder setStartPos(double startLatitude, double startLongitude) {
            this.startLatitude = startLatitude;
            this.startLongitude = startLongitude;
            return this;
        }

        public PosBuilder setEndPos(double endLatitude, double endLongitude) {
            this.endLatitude = endLatitude;
            this.endLongitude = endLongitude;
            return this;
        }

        /**
         * Updates existing LatLonPoint objects in place when they are present, and creates them
         * otherwise.
         */
        public void build() {
            if (null != startPos) {
                startPos.setLatitude(startLatitude);
                startPos.setLongitude(startLongitude);
            } else {
                startPos = new LatLonPoint(startLatitude, startLongitude);
            }
            if (null != endPos) {
                endPos.setLatitude(endLatitude);
                endPos.setLongitude(endLongitude);
            } else {
                endPos = new LatLonPoint(endLatitude, endLongitude);
            }
        }

    }

    // </editor-fold>

    // <editor-fold desc="Route Query Listener">
    public interface OnWalkRouteQueryListener {
        void onWalkRouteQuery(WalkRouteResult walkRouteResult, int rCode);
    }

    public interface OnRideRouteQueryListener {
        void onRideRouteQuery();
    }

    public interface OnBusRouteQueryListener {
        void onBusRouteQuery(BusRouteResult busRouteResult, int rCode);
    }

    public interface OnPoiSearchPosListener {
        void onPoiSearch(List<PoiItem> pois);
    }

    // </editor-fold>
}
