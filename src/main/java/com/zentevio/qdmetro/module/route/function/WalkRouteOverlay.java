/*
 * Draws one walking route on an AMap from a WalkPath. The points of every step go into one
 * textured PolylineOptions, which goes to the map only after all steps are read. Markers sit on
 * the first point of the first step and the last point of the last step. Dashed connector lines
 * join the overlay's own start and end points to the path wherever they differ from those points.
 * addToMap drives the whole sequence and rebuilds the shared line options on each call.
 */
package com.zentevio.qdmetro.module.route.function;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * 输入起点到终点的步行（poi点）类，用于生成一条起点和终点的步行导航线路。
 */
public class WalkRouteOverlay extends RouteOverlay {

	/**
	 * Collects the points of every step into a single solid line. initPolylineOptions recreates it
	 * on each addToMap call, and showPolyline hands it to the map.
	 */
	private PolylineOptions mPolylineOptions;
	private WalkPath walkPath;

	/**
	 * 通过此构造函数创建步行（poi点）对象。
	 *
	 * @param walkPath 步行线路规划的一条线路。
	 * @param start    步行线路的起点。
	 * @param end      步行线路的终点。
	 */
	public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath,
							LatLonPoint start, LatLonPoint end) {
		super(context, start, end);
		// The super constructor only receives the context and the two end points, so the inherited
		// map field is set here.
		this.mAMap = amap;
		this.walkPath = walkPath;
	}

	/**
	 * 添加步行路线到地图中。
	 */
	public void addToMap() {
		// Must run before the loop because addWalkPolyLines appends to these options; a second
		// addToMap call therefore starts a new line instead of extending the old one.
		initPolylineOptions();
		try {
			List<WalkStep> walkPaths = walkPath.getSteps();
			for (int i = 0; i < walkPaths.size(); i++) {
				WalkStep walkStep = walkPaths.get(i);
				// First step only: a start marker goes on its first point. The size check guards
				// getFirstWalkPoint, which would throw on an empty polyline.
				if (i == 0) {
					if (walkStep != null && walkStep.getPolyline() != null
							&& walkStep.getPolyline().size() > 0) {
						LatLng startPointStart = convertToLatLng(getFirstWalkPoint(walkStep));
						addWalkPolylineStart(startPointStart, walkStep);
						// checkPoint uses exact LatLng equality, so even a tiny coordinate
						// difference produces a dashed connector from startPoint.
						if (!checkPoint(startPoint, startPointStart)) {
							addTransitionPolyline(startPoint, startPointStart);
						}
					}
				}
				// Runs for every step. With a single-step path, index 0 is also size minus 1, so
				// both the start and end handling run for that same step.
				addWalkPolyLines(walkStep);
				// Last step only: an end marker goes on its final point, and a dashed connector
				// runs on to endPoint when the two differ.
				if (i == walkPaths.size() - 1) {
					if (walkStep != null && walkStep.getPolyline() != null
							&& walkStep.getPolyline().size() > 0) {
						LatLng endPointEnd = convertToLatLng(getLastWalkPoint(walkStep));
						addWalkPolylineEnd(endPointEnd);
						if (!checkPoint(endPointEnd, endPoint)) {
							addTransitionPolyline(endPointEnd, endPoint);
						}
					}
				}
			}
			// Markers are placed before the solid line, which is submitted only after every step's
			// points have been appended.
			addStartAndEndMarker();
			showPolyline();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	private void checkDistanceToNextStep(WalkStep curStep, WalkStep nextStep) {
		LatLonPoint curEndPoint = getLastWalkPoint(curStep);
		LatLonPoint nextStartPoint = getFirstWalkPoint(nextStep);
		if (!curEndPoint.equals(nextStartPoint)) {
			addWalkPolyLine(curEndPoint, nextStartPoint);
		}

	}

	/**
	 * Returns true only when both points are exactly equal.
	 */
	private boolean checkPoint(LatLng pointA, LatLng pointB) {
		if (!pointA.equals(pointB)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Precondition: the step's polyline is non-empty. addToMap checks size > 0 before calling
	 * this.
	 */
	private LatLonPoint getLastWalkPoint(WalkStep walkStep) {
		return walkStep.getPolyline().get(walkStep.getPolyline().size() - 1);
	}

	private LatLonPoint getFirstWalkPoint(WalkStep walkStep) {
		return walkStep.getPolyline().get(0);
	}

	private void addWalkPolyLine(LatLonPoint curLatLonPoint,
								 LatLonPoint nextLatLonPoint) {
		LatLng curLatLngPoint = convertToLatLng(curLatLonPoint);
		LatLng nextLatLngPoint = convertToLatLng(nextLatLonPoint);
		addWalkPolyLine(curLatLngPoint, nextLatLngPoint);

	}

	private void addWalkPolyLine(LatLng curLatLngPoint, LatLng nextLatLngPoint) {
		mPolylineOptions.add(curLatLngPoint, nextLatLngPoint);

	}

	/**
	 * The same style values are reapplied for every step; only addAll changes the line, appending
	 * this step's points after those of earlier steps.
	 */
	private void addWalkPolyLines(WalkStep walkStep) {
		mPolylineOptions.width(getRouteWidth())
				.setFootPrintTexture(getRouteTextureArrow())
				.setFootPrintGap(180)
				.setCustomTexture(getWalkPolylineBgtexture())
				.lineCapType(PolylineOptions.LineCapType.LineCapRound)
				.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
				.geodesic(false)
				.setUseTexture(true)
				.addAll(convertArrList(walkStep.getPolyline()));
	}

	/**
	 * Builds a separate dashed line in the transition color and adds it at once, independent of
	 * mPolylineOptions.
	 */
	private void addTransitionPolyline(LatLng latLng, LatLng latLng1) {
		PolylineOptions lineOptions = new PolylineOptions();
		lineOptions.width(getRouteWidth())
				.color(getWalkTransitionColor())
				.setDottedLine(true) //是否虚线
				.setDottedLineType(0)//虚线类型
				.add(latLng, latLng1);
		addPolyLine(lineOptions);
	}

	/**
	 * The marker is centred on the point with anchor 0.5/0.5, has no info window, and follows
	 * nodeIconVisible for visibility.
	 */
	private void addWalkPolylineStart(LatLng latlngStart, final WalkStep walkStep) {
		addStationMarker(new MarkerOptions()
				.position(latlngStart)
				.visible(this.nodeIconVisible)
				.infoWindowEnable(false)
				.anchor(0.5f, 0.5f)
				.icon(getWalkPolylineStartBitmapDescriptor()));
	}

	private void addWalkPolylineEnd(LatLng latlngEnd) {
		addStationMarker(new MarkerOptions()
				.position(latlngEnd)
				.visible(this.nodeIconVisible)
				.infoWindowEnable(false)
				.anchor(0.5f, 0.5f)
				.icon(getWalkPolylineEndBitmapDescriptor()));
	}

	private void initPolylineOptions() {
		mPolylineOptions = null;
		mPolylineOptions = new PolylineOptions();
		mPolylineOptions.color(getWalkColor()).width(getRouteWidth());
	}

	private void showPolyline() {
		addPolyLine(mPolylineOptions);
	}

}
