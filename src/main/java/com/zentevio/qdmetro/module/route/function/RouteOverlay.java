/*
 * Draws a route result on an AMap map and keeps handles to everything it draws, so the route can
 * be removed or re-framed later. The constructor seeds a bounding box from the start and end
 * points. Each point passed through convertToLatLng or convertArrList widens that box, and
 * zoomToSpan or zoomToSpanExpand then animate the camera to it. Markers and polylines go through
 * addStartAndEndMarker, addStationMarker and addPolyLine, which record them in the lists that
 * removeFromMap and removeStationMarker walk. The add methods dereference mAMap without a null
 * check, so it must be set before they run; only the zoom methods tolerate a null map.
 */
package com.zentevio.qdmetro.module.route.function;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.zentevio.qdmetro.R;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {

	protected AMap mAMap;
	private Context mContext;
	/**
	 * North-west and south-east corners of the area to frame: topLeftPoint holds the largest
	 * latitude and smallest longitude seen so far, and bottomRightPoint holds the smallest
	 * latitude and largest longitude.
	 */
	private LatLng topLeftPoint, bottomRightPoint;
	protected LatLng startPoint,endPoint;
	protected Marker startMarker, endMarker;
	protected List<Marker> stationMarkers = new ArrayList<Marker>();
	/**
	 * Bubble markers drawn above station markers whose options enable an info window; they are
	 * kept apart from stationMarkers, so setNodeIconVisibility does not reach them.
	 */
	private List<Marker> stationInfoMarkers = new ArrayList<Marker>();
	protected List<Polyline> allPolyLines = new ArrayList<Polyline>();
	/**
	 * Pixel size of the gap_50dp dimension, read once in the constructor and used as camera
	 * padding by both zoom methods.
	 */
	private int routePadding;
	/**
	 * Visibility given to each info bubble when it is created; updated by setNodeIconVisibility.
	 */
	protected boolean nodeIconVisible = true;
	public RouteOverlay(Context context, LatLonPoint start, LatLonPoint end) {
		mContext = context;
		routePadding = mContext.getResources().getDimensionPixelSize(
				R.dimen.gap_50dp);
		startPoint = new LatLng(start.getLatitude(),
				start.getLongitude());
		endPoint = new LatLng(end.getLatitude(), end.getLongitude());
		// Example: start (36.07, 120.38) and end (36.10, 120.33) give topLeftPoint (36.10, 120.33)
		// and bottomRightPoint (36.07, 120.38).
		topLeftPoint = new LatLng(StrictMath.max(startPoint.latitude,
				endPoint.latitude), StrictMath.min(startPoint.longitude,
				endPoint.longitude));
		bottomRightPoint = new LatLng(StrictMath.min(startPoint.latitude,
				endPoint.latitude), StrictMath.max(startPoint.longitude,
				endPoint.longitude));

	}

	public void removeFromMap() {
		if (startMarker != null) {
			startMarker.remove();
		}
		if (endMarker != null) {
			endMarker.remove();
		}
		for (Marker mark : stationMarkers) {
			mark.remove();
		}
		for(Marker mark : stationInfoMarkers) {
            mark.remove();
        }
		for (Polyline line : allPolyLines) {
			line.remove();
		}

	}

	protected BitmapDescriptor getStartBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_start);
	}
	protected BitmapDescriptor getEndBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_end);
	}
	protected BitmapDescriptor getBusBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_up);
	}
	protected BitmapDescriptor getBusEndBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_down);
	}
	protected BitmapDescriptor getRouteTextureArrow() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_arrow_bottom_white);
	}
	protected BitmapDescriptor getWalkBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
	}
	protected BitmapDescriptor getDriveBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.amap_car);
	}
	protected BitmapDescriptor getChangeBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_change);
	}
	protected BitmapDescriptor getWalkPolylineStartBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_detail_walk_start);
	}
	protected BitmapDescriptor getWalkPolylineEndBitmapDescriptor() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_detail_walk_end);
	}
	/**
	 * Requires mAMap to be set; the icons come from the overridable descriptor getters, so a
	 * subclass can swap them.
	 */
	protected void addStartAndEndMarker() {
		startMarker = mAMap
				.addMarker((new MarkerOptions()).position(startPoint)
						.icon(getStartBitmapDescriptor()));
		endMarker = mAMap.addMarker((new MarkerOptions()).position(endPoint)
				.icon(getEndBitmapDescriptor()));
	}

	protected BitmapDescriptor getBusPolylineBgtexture() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_detail_bus_polyline_bg);
	}
	protected BitmapDescriptor getWalkPolylineBgtexture() {
		return  BitmapDescriptorFactory.fromResource(R.drawable.ic_route_search_result_detail_walk_polyline_bg);
	}


	/**
	 * Frames the bounding box with routePadding on the left, right and top, and routePadding plus
	 * height at the bottom, leaving room for something of that height over the map. For example,
	 * routePadding 150 px and height 400 give a bottom padding of 550. The animation runs 500 ms,
	 * and any failure is printed and swallowed.
	 */
	public void zoomToSpan(int height) {
		if (topLeftPoint == null || bottomRightPoint == null) {
			return;
		}
		if (mAMap == null) {
			return;
		}
		try {
			LatLngBounds bounds = getLatLngBounds();
			mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
					routePadding, routePadding, routePadding, routePadding
							+ height), 500, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Same framing with the padding doubled by the left shift: routePadding 150 becomes 300 on
	 * each side and 300 plus height at the bottom, so the route is drawn smaller inside the view.
	 */
	public void zoomToSpanExpand(int height) {
		if (topLeftPoint == null || bottomRightPoint == null) {
			return;
		}
		if (mAMap == null) {
			return;
		}
		try {
			LatLngBounds bounds = getLatLngBounds();
			mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
					routePadding << 1, routePadding << 1, routePadding << 1, (routePadding << 1) + height), 500, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds fresh bounds from the two corners on each call, so points converted through
	 * convertToLatLng since the last zoom are included.
	 */
	protected LatLngBounds getLatLngBounds() {
		LatLngBounds.Builder builder = LatLngBounds.builder();
		builder.include(new LatLng(topLeftPoint.latitude,
				topLeftPoint.longitude));
		builder.include(new LatLng(bottomRightPoint.latitude,
				bottomRightPoint.longitude));
		return builder.build();
	}

	/**
	 * Stores the flag for info bubbles created later and applies it now to the station markers;
	 * errors from the map are printed and ignored.
	 */
	public void setNodeIconVisibility(boolean visible) {
		try {
			nodeIconVisible = visible;
			if (stationMarkers != null && stationMarkers.size() > 0) {
				for (int i = 0; i < stationMarkers.size(); i++) {
					Marker marker = stationMarkers.get(i);
					marker.setVisible(visible);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

    /**
     * Adds a station marker and, when its options enable an info window, a separate bubble marker
     * built from the station's title and snippet. Null options or a null marker from the map add
     * nothing.
     */
    protected void addStationMarker(MarkerOptions options) {
		if (options == null) {
			return;
		}
		Marker marker = mAMap.addMarker(options);
		if (marker != null) {
			if (options.isInfoWindowEnable()) {
                addStationInfoMarker(marker);
            }
			stationMarkers.add(marker);
		}
	}

	private void addStationInfoMarker(Marker stationMarker) {
        // An anchor y of 1.15 places the bubble's bottom edge 15% of its height above the station
        // point, so it sits over the station icon rather than on it.
        Marker stationInfoMarker = mAMap.addMarker(new MarkerOptions().position
                (stationMarker.getPosition()).anchor(0.5f, 1.15f).visible(nodeIconVisible).icon(getMarkInfoIcon
                (stationMarker.getTitle(), stationMarker.getSnippet())));
        if(stationInfoMarker != null) {
            stationInfoMarkers.add(stationInfoMarker);
        }
    }

	/**
	 * Inflates a fresh view on each call, fills the title and snippet text, and renders the view
	 * into a bitmap descriptor for use as a marker icon.
	 */
	public BitmapDescriptor getMarkInfoIcon(String title,String snippet) {

		View view = getMarkInfoView();
		TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
		TextView tv_snippet = (TextView)view.findViewById(R.id.tv_snippet);
		tv_title.setText(title);
		tv_snippet.setText(snippet);
		return BitmapDescriptorFactory.fromView(view);
	}

	public View getMarkInfoView(){

		return LayoutInflater.from(mContext).inflate(R.layout.info_window_route_search_result_detail, null);
	}
	/**
	 * Removes the station markers and their bubbles from the map, skipping null entries, then
	 * empties stationMarkers; nothing happens when there are no station markers.
	 */
	protected void removeStationMarker() {
		if (stationMarkers != null && stationMarkers.size() > 0) {
			for (Marker mark : stationMarkers) {
				if (mark != null) {
					mark.remove();
				}
			}
			for (Marker mark : stationInfoMarkers) {
				if (mark != null) {
					mark.remove();
				}
			}
			stationMarkers.clear();
		}
	}

	/**
	 * A polyline is tracked only when the map returns one, so removeFromMap can later take it off.
	 */
	protected void addPolyLine(PolylineOptions options) {
		if (options == null) {
			return;
		}
		Polyline polyline = mAMap.addPolyline(options);
		if (polyline != null) {

			allPolyLines.add(polyline);
		}
	}

	/**
	 * Route line width in pixels, taken from the gap_10dp dimension.
	 */
	protected float getRouteWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.gap_10dp);
	}
	protected int getWalkColor() {
		return mContext.getResources().getColor(R.color.theme_color);
	}

	protected int getBusColor() {
		return mContext.getResources().getColor(R.color.theme_color);
	}

	protected int getDriveColor() {
		return Color.parseColor("#537edc");
	}
	protected int getWalkTransitionColor() {
		return mContext.getResources().getColor(R.color.grey_9);
	}

	/**
	 * Besides converting, this widens the bounding box to include the point, so each shape point
	 * converted here affects later zoomToSpan framing. A null point returns null without touching
	 * the box.
	 */
	public LatLng convertToLatLng(LatLonPoint point) {
		if (point == null) {
			return null;
		}
		reContrcutPoint(point);
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	/**
	 * Converts in order; a null entry yields a null in the result, and a null list throws.
	 */
	public ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
		ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
		for (LatLonPoint point : shapes) {
			LatLng latLngTemp = convertToLatLng(point);
			lineShapes.add(latLngTemp);
		}
		return lineShapes;
	}

	// Grows the bounding box so that it also contains the given point
	public void reContrcutPoint(LatLonPoint point) {
		// Example: box (36.10, 120.33)-(36.07, 120.38) and point (36.12, 120.40) become top-left
		// (36.12, 120.33) and bottom-right (36.07, 120.40). The point must not be null.
		topLeftPoint = new LatLng(StrictMath.max(point.getLatitude(),
				topLeftPoint.latitude), StrictMath.min(point.getLongitude(),
				topLeftPoint.longitude));
		bottomRightPoint = new LatLng(StrictMath.min(point.getLatitude(),
				bottomRightPoint.latitude), StrictMath.max(point.getLongitude(),
				bottomRightPoint.longitude));
	}

}
