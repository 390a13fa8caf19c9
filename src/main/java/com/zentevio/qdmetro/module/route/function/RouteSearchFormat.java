/*
 * Static helpers that turn route-search results into display text and decisions: distance and
 * duration strings, a transport category derived from the line type text, line labels for bus and
 * metro segments, and checks on whether two stops or positions coincide. trafficType is the hub,
 * because each formatLineNumber variant and checkBusEndToNextBusStart call it to choose between
 * the metro, bus and other branches. Depending on the variant, formatLineNumber writes the label
 * into a TextView and styles it, hands it to an OnLineNumberMatcherListener, or does both.
 * makeMyAddressBean builds a position from the current location held in Global.
 */
package com.zentevio.qdmetro.module.route.function;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.zentevio.clib.utils.Arith;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RouteSearchFormat {

	/**
	 * 根据距离，获取距离组成的字段
     * 距离，单位：m
	 * @param context
	 * @param distance
	 * @return
	 */
	public static String formatDistance(Context context, float distance) {

		// Below 1 km the value is truncated to whole meters, and zero or negative is raised to 1:
		// 0 gives 1 and 999.7 gives 999. From 1000 up, the float's string form (1530 becomes
		// "1530.0") and "1000" go to Arith.div with a scale argument of 1.
		if (distance < 1000) {
			if (distance <= 0) {
				distance = 1;
			}
			return context.getResources().getString(R.string.distance_unit_m, (int) distance);
		}

		return context.getResources().getString(R.string.distance_unit_km, Arith.div(distance + "", "1000", 1));

	}


	/**
	 * 根据距离，获取距离组成的字段
	 * @param context
	 * @param distance
	 * @return
	 */
	public static String formatDistanceUnit(Context context, float distance) {

		// Same thresholds and handling as formatDistance, but it uses the distance_unit_meter and
		// distance_unit_kilometer strings.
		if (distance < 1000) {
			if (distance <= 0) {
				distance = 1;
			}
			return context.getResources().getString(R.string.distance_unit_meter, (int) distance);
		}

		return context.getResources().getString(R.string.distance_unit_kilometer, Arith.div(distance + "", "1000", 1));

	}

	/**
	 * 根据时间，获取时间组成的字段
     * 单位: s
	 * @param context
	 * @param time
	 * @return
	 */
	public static String formatTime(Context context, long time) {
		// Input is seconds. Every value from 0 to 59 maps to the default string filled with 1.
		// Anything else, negatives included, is multiplied by 1000 and passed to
		// TimeUtils.millis2FitTimeSpan with 3 as the second argument; for example, 90 becomes
		// 90000 ms.
		if(time >= 0 && time < 60) {
			return context.getResources().getString(R.string.txt_route_search_default_time, 1);
		}
		return TimeUtils.millis2FitTimeSpan(time * 1000, 3);
	}

	/**
	 * 交通类型判断
	 * @param trafficType
	 * @return
	 */
	public static int trafficType(String trafficType) {
		// Classifies by substring of the line type: 地铁 (subway) gives TYPE_METRO; otherwise 公交
		// (bus) or 无轨电车 (trolleybus) gives TYPE_BUS; blank or anything else gives TYPE_OTHER.
		// Metro is checked first, so a type containing both words counts as metro.
		int type = TrafficType.TYPE_OTHER;
		if (TextUtil.isBlank(trafficType)) {
			return type;
		}
		if (trafficType.contains("地铁")) {
			type = TrafficType.TYPE_METRO;
		} else if (trafficType.contains("公交") || trafficType.contains("无轨电车")) {
			type = TrafficType.TYPE_BUS;
		} else {
			type = TrafficType.TYPE_OTHER;
		}

		return type;
	}

	/**
	 * 全路线查询的列表显示公交、地铁线路名
	 * @param context
	 * @param busStep
	 * @param tvLineName  显示公交、地铁线路
	 */
	public static void formatLineNumber(Context context, BusStep busStep, TextView tvLineName){
		String lineUnit = context.getResources().getString(R.string.metro_line_unit);
		// Captures the first run of digits in a line name, for example 3 from 地铁3号线.
		Pattern pattern = Pattern.compile("(\\d+)");   //数字匹配
		StringBuffer buffer = new StringBuffer();
		// Joins every alternative line of the step with "/", and formats all of them by the type
		// of the first line; for metro, the background comes from the first line's number. A null
		// or empty step leaves the buffer empty, and the TextView is still set to that empty text.
		if (busStep != null && busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
			String trafficType = busStep.getBusLines().get(0).getBusLineType();
			for (int i = 0; i < busStep.getBusLines().size(); i++) {
				RouteBusLineItem lineItem = busStep.getBusLines().get(i);
				if( TextUtil.isNotBlank(lineItem.getBusLineName())) {
					if (i > 0) {
						buffer.append("/");
					}
					if (trafficType(trafficType) == TrafficType.TYPE_METRO) {
						Matcher matcher = pattern.matcher(lineItem.getBusLineName());
						if (matcher.find()) {
							String lineNumber = matcher.group(0);            //地铁线路号
							buffer.append(matcher.group(0));                 //地铁线路号
							buffer.append(lineUnit);
							if (i == 0) {
								tvLineName.setBackgroundResource(MetroLineColorUtil.getRouteSearchResultLineBg(lineNumber));
							}

						}
					} else if (trafficType(trafficType) == TrafficType.TYPE_BUS) {
						// Bus names keep only the text before the first '(', so 125路(A-B) becomes
						// 125路.
						if (lineItem.getBusLineName().contains("(")) {    //去掉括号
							buffer.append(lineItem.getBusLineName(), 0, lineItem.getBusLineName().indexOf("("));
						} else {
							buffer.append(lineItem.getBusLineName());
						}
					} else {
						buffer.append(lineItem.getBusLineName());
					}
				}
			}

			// Metro gets white text over the per-line background set above; bus and other types
			// get blue text on the blue rounded background.
			if (trafficType(trafficType) == TrafficType.TYPE_METRO) {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_white));
			}else if(trafficType(trafficType) == TrafficType.TYPE_BUS) {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_blue_49a8f2));
				tvLineName.setBackgroundResource(R.drawable.round_rect_radius4dp_blue49a8f2_bg);
			}else {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_blue_49a8f2));
				tvLineName.setBackgroundResource(R.drawable.round_rect_radius4dp_blue49a8f2_bg);
			}
		}
		tvLineName.setText(buffer);

	}

	/**
	 * 全路线查询的列表显示公交、地铁线路名
	 * @param context
	 * @param busStep
	 * @param tvLineName  显示公交、地铁线路
	 */
	public static void formatLineNumber(Context context, BusStep busStep, TextView tvLineName, int index, OnLineNumberMatcherListener lineNumberMatcherListener){
		String lineUnit = context.getResources().getString(R.string.metro_line_unit);
		Pattern pattern = Pattern.compile("(\\d+)");   //数字匹配
		StringBuffer buffer = new StringBuffer();
		if (busStep != null && busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
			// Formats only the line at index, which must be within the step's line list or get
			// throws. The type comes from that line itself, not from the first line.
			RouteBusLineItem lineItem = busStep.getBusLines().get(index);
			String trafficType = lineItem.getBusLineType();
			if( TextUtil.isNotBlank(lineItem.getBusLineName())) {
				Matcher matcher = pattern.matcher(lineItem.getBusLineName());
				if (trafficType(trafficType) == TrafficType.TYPE_METRO) {
					if (matcher.find()) {
						String lineNumber = matcher.group(0);            //地铁线路号
						buffer.append(matcher.group(0));                 //地铁线路号
						buffer.append(lineUnit);

						tvLineName.setBackgroundResource(MetroLineColorUtil.getRouteSearchResultLineBg(lineNumber));

						// The listener receives the bare number without the unit here. The bus
						// branch passes the bracket-stripped name, and other types get no
						// callback.
						if (lineNumberMatcherListener != null) {
							lineNumberMatcherListener.onLineNumberMatcher(lineNumber);
						}

					}
				} else if (trafficType(trafficType) == TrafficType.TYPE_BUS) {
					if (lineItem.getBusLineName().contains("(")) {    //去掉括号
						buffer.append(lineItem.getBusLineName(), 0, lineItem.getBusLineName().indexOf("("));
					} else {
						buffer.append(lineItem.getBusLineName());
					}
					if (lineNumberMatcherListener != null) {
						lineNumberMatcherListener.onLineNumberMatcher(buffer.toString());
					}
				} else {
					buffer.append(lineItem.getBusLineName());
				}
			}

			if (trafficType(trafficType) == TrafficType.TYPE_METRO) {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_white));
			}else if(trafficType(trafficType) == TrafficType.TYPE_BUS) {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_blue_49a8f2));
				tvLineName.setBackgroundResource(R.drawable.round_rect_radius4dp_blue49a8f2_bg);
			}else {
				tvLineName.setTextColor(context.getResources().getColor(R.color.txt_blue_49a8f2));
				tvLineName.setBackgroundResource(R.drawable.round_rect_radius4dp_blue49a8f2_bg);
			}
		}
		tvLineName.setText(buffer);

	}

	/**
	 * 全路线查询的列表显示公交、地铁线路名
	 * @param context
	 * @param lineItem
	 */
	public static void formatLineNumber(Context context, RouteBusLineItem lineItem, OnLineNumberMatcherListener lineNumberMatcherListener){
		String lineUnit = context.getResources().getString(R.string.metro_line_unit);
		Pattern pattern = Pattern.compile("(\\d+)");   //数字匹配
		// Reports through the listener only and touches no view: metro gives the number plus the
		// unit string, and bus gives the name before any '('. Other types, blank names and metro
		// names without digits report nothing.
		if (lineItem != null) {
			String trafficType = lineItem.getBusLineType();
			if( TextUtil.isNotBlank(lineItem.getBusLineName())) {
				Matcher matcher = pattern.matcher(lineItem.getBusLineName());
				if (trafficType(trafficType) == TrafficType.TYPE_METRO) {
					if (matcher.find()) {
						String lineNumber = matcher.group(0);            //地铁线路号
						if (lineNumberMatcherListener != null) {
							lineNumberMatcherListener.onLineNumberMatcher(lineNumber + lineUnit);
						}

					}
				} else if (trafficType(trafficType) == TrafficType.TYPE_BUS) {
					if (lineItem.getBusLineName().contains("(")) {    //去掉括号
						if (lineNumberMatcherListener != null) {
							lineNumberMatcherListener.onLineNumberMatcher(lineItem.getBusLineName().substring(0, lineItem.getBusLineName().indexOf("(")));
						}
					} else if (lineNumberMatcherListener != null) {
						lineNumberMatcherListener.onLineNumberMatcher(lineItem.getBusLineName());
					}
				} 
			}
		}

	}



	/**
	 * 全路线查询的列表公交、地铁线路名确认回调
	 */
	public interface OnLineNumberMatcherListener {

		/**
		 * Receives the formatted line label; its form depends on which formatLineNumber variant
		 * calls it.
		 */
		void onLineNumberMatcher(String lineNumber);
	}

	/**
	 * Category codes returned by trafficType; TYPE_OTHER is the fallback for blank or unrecognised
	 * types.
	 */
	public interface TrafficType {
		int TYPE_METRO = 1;
		int TYPE_BUS = 2;
		int TYPE_OTHER = 0;
	}

	/**
	 * @param prevStep 上一段公交线路
	 * @param nextStep 下一段公交线路
	 * @return
	 */
	public static boolean checkBusEndToNextBusStart (RouteBusLineItem prevStep, RouteBusLineItem nextStep) {
		// Any missing line, station or coordinate means the two segments do not connect.
		if (prevStep == null || prevStep.getArrivalBusStation() == null || prevStep.getArrivalBusStation().getLatLonPoint() == null
				|| nextStep == null || nextStep.getDepartureBusStation() == null || nextStep.getDepartureBusStation().getLatLonPoint() == null){
			return false;
		}
		 // Segments of different categories are never treated as continuous, for example a bus
		 // that ends where a metro starts.
		 if(trafficType(prevStep.getBusLineType())!= trafficType(nextStep.getBusLineType())) {
			 return false;
		 }
		double distanceOffset = 0.0001;
		LatLng prevEndPoi = convertToLatLng(prevStep.getArrivalBusStation().getLatLonPoint());
		LatLng nextStartPoi = convertToLatLng(nextStep.getDepartureBusStation().getLatLonPoint());
		double latOff = Math.abs(nextStartPoi.latitude - prevEndPoi.latitude);
		double lngOff = Math.abs(nextStartPoi.longitude - prevEndPoi.longitude);
		// Metro stops match with a looser 0.0015-degree tolerance on each axis, but only when the
		// station names compare equal through TextUtil.isEqualNotNull. For example, offsets of
		// 0.0008 and 0.0003 at the same metro station return true, while the same offsets between
		// bus stops fail the 0.0001 check below.
		if (trafficType(prevStep.getBusLineType()) == TrafficType.TYPE_METRO && TextUtil.isEqualNotNull(prevStep.getArrivalBusStation().getBusStationName(), nextStep.getDepartureBusStation().getBusStationName())&& latOff <= 0.0015 && lngOff <= 0.0015) {
			return true;
		}
		// Every category falls back to a 0.0001-degree tolerance on both latitude and longitude.
		if (latOff <= distanceOffset && lngOff <= distanceOffset) {
			return true;
		}
		return false;
	}


	/**
	 * Plain conversion with no null check and, unlike RouteOverlay.convertToLatLng, no bounding
	 * box to update.
	 */
	public static LatLng convertToLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	/**
	 * 位置信息比较
	 * @param pos1
	 * @param pos2
	 * @return
	 */
	public static boolean comparePos(PositionSelectBean pos1, PositionSelectBean pos2) {

		if (pos1 != null && pos2 != null) {
			double pos2Latitude;
			// Only pos2 is shortened: its decimal string is cut to the first 7 characters, which
			// truncates rather than rounds. For example, 36.067189 becomes 36.0671 and 120.38234
			// becomes 120.382, so the number of kept decimals depends on the digits before the
			// point.
			if (String.valueOf(pos2.getLatitude()).length() >= 7) {
				pos2Latitude = Double.valueOf(String.valueOf(pos2.getLatitude()).substring(0, 7));
			} else {
				pos2Latitude = pos2.getLatitude();
			}
			double pos2Longitude;
			if (String.valueOf(pos2.getLongitude()).length() >= 7) {
				pos2Longitude = Double.valueOf(String.valueOf(pos2.getLongitude()).substring(0, 7));
			} else {
				pos2Longitude = pos2.getLongitude();
			}
			// pos1 is compared unchanged with exact double equality, so it must already hold the
			// shortened values to match; a null argument gives false.
			if (pos1.getLatitude() == pos2Latitude && pos1.getLongitude()
					== pos2Longitude) {
				return true;
			}
		}
		return false;

	}

	public static PositionSelectBean makeMyAddressBean(Context context){
		PositionSelectBean myAddressBean = new PositionSelectBean();
		myAddressBean.setTitle(context.getResources().getString(R.string.txt_my_location));
		// Global holds the location as strings, and Double.parseDouble throws if they are not
		// numeric. The POI id is the two raw strings joined by a comma, for example
		// "36.06,120.38".
		myAddressBean.setLatitude(Double.parseDouble(Global.getCurLatitude()));
		myAddressBean.setLongitude(Double.parseDouble(Global.getCurLongitude()));
		myAddressBean.setCityCode(Global.getCurLocationCityCode());
		myAddressBean.setCityName(Global.getCurLocationCity());
		myAddressBean.setPoiId(Global.getCurLatitude() + "," + Global.getCurLongitude());
		myAddressBean.setStationFrom(3);
		return myAddressBean;
	}

}
