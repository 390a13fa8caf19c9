/*
 * Describes a chosen place: id, latitude, longitude, title, city, POI id and a source code that
 * tells how it was picked. Static convert overloads build one from a POI search result, a raw
 * title and coordinates, a station, a history entry, a line-diagram position or a nearby station.
 * Apart from the POI path, each overload fills in a fixed city code and name. Instances are
 * Parcelable, and the writer and reader keep the same field order. isFromMap and isFromLineDiagram
 * test the source code that convert set.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.database.entity.StationBean;

public class PositionSelectBean implements Parcelable {

    /**
     * Source codes for stationFrom; a new instance keeps 0 until a setter or convert changes it.
     */
    public static final int MY_ADDRESS_NONE_POS = 0x00000000;  //未知位置
    public static final int MY_ADDRESS_START_POS = 0x00000001; //起点位置
    public static final int MY_ADDRESS_END_POS = 0x00000002; //终点位置

    public static final int STATION_MAP = 0x00000003;


    public static final int STATION_LINE_DIAGRAM = 0x00000004; //从地铁图上选取的站点

    /**
     * Stays 0 when the POI or raw-coordinate convert overloads are used, since they never set it.
     */
    private long sId;
    private double latitude;
    private double longitude;
    private String title;
    private String cityCode;
    private String cityName;
    private int stationFrom;
    private String poiId;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public PositionSelectBean() {
    }


    /**
     * Reads in the same order writeToParcel writes: poiId comes before stationFrom, so the two
     * lists must change together.
     */
    protected PositionSelectBean(Parcel in) {
        this.sId = in.readLong();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.title = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.poiId = in.readString();
        this.stationFrom = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.title);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.poiId);
        dest.writeInt(this.stationFrom);
    }


    public static final Creator<PositionSelectBean> CREATOR = new Creator<PositionSelectBean>() {
        @Override
        public PositionSelectBean createFromParcel(Parcel source) {
            return new PositionSelectBean(source);
        }

        @Override
        public PositionSelectBean[] newArray(int size) {
            return new PositionSelectBean[size];
        }
    };

    public long getsId() {
        return sId;
    }

    public void setsId(long sId) {
        this.sId = sId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStationFrom(int stationFrom) {
        this.stationFrom = stationFrom;
    }

    /**
     * Compares against the literal 3, the same value as STATION_MAP, so the constant and this
     * literal must stay in step.
     */
    public boolean isFromMap() {
        return this.stationFrom == 3;
    }

    /**
     * Compares against the literal 4, the same value as STATION_LINE_DIAGRAM.
     */
    public boolean isFromLineDiagram() {
        return this.stationFrom == 4;
    }

    /**
     * Copies a POI search result, cutting each coordinate's decimal text to its first 7 characters
     * rather than rounding; bean must not be null. Example: latitude 36.0671234 prints as
     * "36.0671234" and becomes 36.0671, while longitude 120.3812345 becomes 120.381, one decimal
     * fewer because of the longer integer part. A value whose text is under 7 characters, such as
     * 36.06, is kept as is.
     */
    public static PositionSelectBean convert(RouteSearchPoiBean bean) {
        PositionSelectBean res = new PositionSelectBean();
        if (String.valueOf(bean.getLatitude()).length() >= 7) {
            res.setLatitude(Double.valueOf(String.valueOf(bean.getLatitude()).substring(0, 7)));
        } else {
            res.setLatitude(bean.getLatitude());
        }

        if (String.valueOf(bean.getLongitude()).length() >= 7) {
            res.setLongitude(Double.valueOf(String.valueOf(bean.getLongitude()).substring(0, 7)));
        } else {
            res.setLongitude(bean.getLongitude());
        }

        res.setPoiId(bean.getPoiId());
        res.setTitle(bean.getTitle());
        res.setCityCode(bean.getCityCode());
        res.setCityName(bean.getCityName());
        // City code and name come from the POI itself here, unlike the other overloads, and the
        // result is marked as picked on the map.
        res.setStationFrom(PositionSelectBean.STATION_MAP);

        return res;
    }

    /**
     * Builds a map-picked place from a title and coordinates, filling the fixed city code and
     * name; sId stays 0 and poiId stays null.
     */
    public static PositionSelectBean convert(String title, double latitude, double longitude) {
        PositionSelectBean res = new PositionSelectBean();
        res.setLatitude(latitude);
        res.setLongitude(longitude);
        res.setTitle(title);
        res.setCityCode("0532");
        res.setCityName("青岛");

        res.setStationFrom(PositionSelectBean.STATION_MAP);
        return res;
    }

    /**
     * Yls is parsed as latitude and Xls as longitude. A blank or unparseable value falls back to
     * 0, so "36.1" gives 36.1 and "abc" gives 0.0 through the caught exception. The result is
     * marked as a line-diagram pick.
     */
    public static PositionSelectBean convert(StationBean bean) {
        PositionSelectBean res = new PositionSelectBean();
        res.setsId(bean.getId());
        try {
            if(TextUtil.isNotBlank(bean.getYls())){
                res.setLatitude(Double.parseDouble(bean.getYls()));
            }else {
                res.setLatitude(0);
            }
        } catch (Exception e) {
            res.setLatitude(0);
        }
        try {
            if(TextUtil.isNotBlank(bean.getXls())){
                res.setLongitude(Double.parseDouble(bean.getXls()));
            }else {
                res.setLongitude(0);
            }
        } catch (Exception e) {
            res.setLongitude(0);
        }
        res.setTitle(bean.getName());
        res.setCityCode("0532");
        res.setCityName("青岛");
        res.setStationFrom(PositionSelectBean.STATION_LINE_DIAGRAM);

        return res;
    }

    /**
     * Uses the same parsing and fallback rules as the StationBean overload and also marks the
     * result as a line-diagram pick, even though the input is a history entry.
     */
    public static PositionSelectBean convert(HistorySearchBean bean) {
        PositionSelectBean res = new PositionSelectBean();
        res.setsId(bean.getId());

        try {
            if(TextUtil.isNotBlank(bean.getYls())){
                res.setLatitude(Double.parseDouble(bean.getYls()));
            }else {
                res.setLatitude(0);
            }
        } catch (Exception e) {
            res.setLatitude(0);
        }
        try {
            if(TextUtil.isNotBlank(bean.getXls())){
                res.setLongitude(Double.parseDouble(bean.getXls()));
            }else {
                res.setLongitude(0);
            }
        } catch (Exception e) {
            res.setLongitude(0);
        }

        res.setTitle(bean.getName());
        res.setCityCode("0532");
        res.setCityName("青岛");
        res.setStationFrom(PositionSelectBean.STATION_LINE_DIAGRAM);

        return res;
    }

    /**
     * With a null argument this returns an empty instance whose stationFrom is 0, so both
     * isFromMap and isFromLineDiagram report false.
     */
    public static PositionSelectBean convert(LineDiagramPosBean diagramPosBean) {

        PositionSelectBean res = new PositionSelectBean();

        if (diagramPosBean != null) {
            res.setsId(diagramPosBean.getSId());
            res.setLatitude(diagramPosBean.getYls());
            res.setLongitude(diagramPosBean.getXls());
            res.setTitle(diagramPosBean.getName());
            res.setCityCode("0532");
            res.setCityName("青岛");
            res.setStationFrom(PositionSelectBean.STATION_LINE_DIAGRAM);
        }
        return res;
    }

    /**
     * Maps yLocation to latitude and xLocation to longitude; a null argument gives the same empty
     * instance as the line-diagram overload.
     */
    public static PositionSelectBean convert(NearStationBean nearStationBean) {

        PositionSelectBean res = new PositionSelectBean();

        if (nearStationBean != null) {
            res.setsId(nearStationBean.getStationId());
            res.setLatitude(nearStationBean.getyLocation());
            res.setLongitude(nearStationBean.getxLocation());
            res.setTitle(nearStationBean.getStationName());
            res.setCityCode("0532");
            res.setCityName("青岛");
            res.setStationFrom(PositionSelectBean.STATION_LINE_DIAGRAM);
        }
        return res;
    }
}
