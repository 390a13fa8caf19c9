/*
 * Shows the station on an AMap map and lists its entrances. initView sets up the list and the map:
 * zoom buttons and rotate gestures are turned off, and a map click closes the marker's info
 * window. initData reads the detail record from StationDetailActivity, places one marker titled
 * with the station name, centres the camera on it, and hands the entrance list to the adapter. The
 * fragment's onResume, onPause and onDestroy are passed on to the MapView.
 */
package com.zentevio.qdmetro.module.station.detail;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.StationDetailInfoEntranceAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.bean.StationDetailFacilityBean;
import com.zentevio.qdmetro.bean.StationPositionBean;
import com.zentevio.qdmetro.common.BaseFragment;

import java.util.List;

/**
 * 车站出入口
 */
public class StationDetailEntranceFragment extends BaseFragment {


    // 高德地图
    private MapView mapView;
    // 车站位置点
    private Marker marker;

    private RecyclerView recyclerView;
    private StationDetailInfoEntranceAdapter adapter;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StationDetailInfoEntranceAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // 地图初始化
        mapView = rootView.findViewById(R.id.map_view);
        // MapView must receive onCreate before getMap is used. The later lifecycle calls are
        // passed on in onResume, onPause and onDestroy below.
        mapView.onCreate(null);
        // 隐藏放大缩小按钮
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 隐藏显示的infoWindow
                if (marker != null && marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Requires a StationDetailActivity host. A null record skips both the marker and the
        // entrance list.
        StationDetailActivity activity = (StationDetailActivity) getActivity();
        StationDetailBean stationDetailInfo = activity.getStationDetailInfo();
        String stationName = activity.getStationName();
        if (stationDetailInfo == null) return;
        if (stationDetailInfo.getRegion() != null) {
            LatLng latLng;
            StationPositionBean region = stationDetailInfo.getRegion();
            if (region != null) { // 有车站位置信息，则使用车站位置信息，否则使用当前位置信息
                // LatLng takes latitude first and longitude second, so region x is used as
                // latitude and y as longitude.
                latLng = new LatLng(region.getX(), region.getY());
            } else {
                latLng = new LatLng(Double.parseDouble(Global.getCurLatitude()), Double.parseDouble(Global.getCurLongitude()));
            }
            // 创建marker点
            if (marker == null) {
                // The marker is created and the camera centred at zoom level 18 only on the first
                // call. A later initData only moves the existing marker through setPosition below.
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .title(stationName);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_location_green)));
                // The returned marker is kept for later moves and for the info-window check in the
                // map click listener.
                marker = mapView.getMap().addMarker(markerOptions);
                // 设置车站位置为地图中心点，并设置缩放值
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
            marker.setPosition(latLng);
        }
        List<StationDetailFacilityBean> entranceList = stationDetailInfo.getEntranceList();
        // The entrance list is passed on as it is, whether or not a region was present.
        adapter.setDatas(entranceList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map follows the fragment's visibility, resuming and pausing together with it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map together with the fragment.
        mapView.onDestroy();
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_station_detail_entrance;
    }
}
