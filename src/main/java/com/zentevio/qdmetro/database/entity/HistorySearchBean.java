/*
 * Stores one searched station as a row of TABLE_HISTORY_SEARCH. It has the same station fields as
 * StationBean plus a time value and its own generated key. convertLocal fills a history entry from
 * a StationBean. The bean travels through a Parcel via writeToParcel, the Parcel constructor and
 * CREATOR, and because that format is positional, the two methods must list the fields in the same
 * order.
 */
package com.zentevio.qdmetro.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "TABLE_HISTORY_SEARCH", indices = {@Index(value = "uniqueId", unique = true)})
public class HistorySearchBean implements Parcelable {

    // Separate from the station's id field: convertLocal never copies it, so each inserted history
    // row gets its key from the database while id keeps the station's value.
    @PrimaryKey(autoGenerate = true)
    private long uniqueId;// 自增id

    private boolean disable;
    private boolean exchangeStation;
    private boolean hotStation;
    // Holds the station's own id as copied from StationBean.getId(); it is not generated here.
    private long id;
    private String itpCode;
    private String lineName;
    private String name;
    private boolean originStop;
    private String pinyin;
    private String pinyinShort;
    private String stationImage;
    // The SVG and text positions are kept as strings while xLocation and yLocation are doubles;
    // convertLocal copies each one as it is, without conversion.
    private String svgTXLocation;
    private String svgTYLocation;
    private String svgXLocation;
    private String svgYLocation;
    private String textLocation;
    private double xLocation;
    private String xls;
    private double yLocation;
    private String yls;

    // Filled from the station by convertLocal or through setTime; nothing in this class sets it to
    // the current time.
    private long time;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public boolean isExchangeStation() {
        return exchangeStation;
    }

    public void setExchangeStation(boolean exchangeStation) {
        this.exchangeStation = exchangeStation;
    }

    public boolean isHotStation() {
        return hotStation;
    }

    public void setHotStation(boolean hotStation) {
        this.hotStation = hotStation;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItpCode() {
        return itpCode;
    }

    public void setItpCode(String itpCode) {
        this.itpCode = itpCode;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOriginStop() {
        return originStop;
    }

    public void setOriginStop(boolean originStop) {
        this.originStop = originStop;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyinShort() {
        return pinyinShort;
    }

    public void setPinyinShort(String pinyinShort) {
        this.pinyinShort = pinyinShort;
    }

    public String getStationImage() {
        return stationImage;
    }

    public void setStationImage(String stationImage) {
        this.stationImage = stationImage;
    }

    public String getSvgTXLocation() {
        return svgTXLocation;
    }

    public void setSvgTXLocation(String svgTXLocation) {
        this.svgTXLocation = svgTXLocation;
    }

    public String getSvgTYLocation() {
        return svgTYLocation;
    }

    public void setSvgTYLocation(String svgTYLocation) {
        this.svgTYLocation = svgTYLocation;
    }

    public String getSvgXLocation() {
        return svgXLocation;
    }

    public void setSvgXLocation(String svgXLocation) {
        this.svgXLocation = svgXLocation;
    }

    public String getSvgYLocation() {
        return svgYLocation;
    }

    public void setSvgYLocation(String svgYLocation) {
        this.svgYLocation = svgYLocation;
    }

    public String getTextLocation() {
        return textLocation;
    }

    public void setTextLocation(String textLocation) {
        this.textLocation = textLocation;
    }

    public double getXLocation() {
        return xLocation;
    }

    public void setXLocation(double xLocation) {
        this.xLocation = xLocation;
    }

    public String getXls() {
        return xls;
    }

    public void setXls(String xls) {
        this.xls = xls;
    }

    public double getYLocation() {
        return yLocation;
    }

    public void setYLocation(double yLocation) {
        this.yLocation = yLocation;
    }

    public String getYls() {
        return yls;
    }

    public void setYls(String yls) {
        this.yls = yls;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // Fields start at false, 0 or null until convertLocal, the setters or the Parcel constructor
    // fill them.
    public HistorySearchBean() {
    }

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // Overwrites every station field of this bean, time included, with the values of stationBean,
    // while uniqueId keeps whatever it held. StationBean's lineId and itpNameCn have no
    // counterpart here and are dropped. A null stationBean throws NullPointerException on the
    // first getter, before any field changes.
    public void convertLocal(StationBean stationBean) {
        this.disable = stationBean.isDisable();
        this.exchangeStation = stationBean.isExchangeStation();
        this.hotStation = stationBean.isHotStation();
        this.id = stationBean.getId();
        this.itpCode = stationBean.getItpCode();
        this.lineName = stationBean.getLineName();
        this.name = stationBean.getName();
        this.originStop = stationBean.isOriginStop();
        this.pinyin = stationBean.getPinyin();
        this.pinyinShort = stationBean.getPinyinShort();
        this.stationImage = stationBean.getStationImage();
        this.svgTXLocation = stationBean.getSvgTXLocation();
        this.svgTYLocation = stationBean.getSvgTYLocation();
        this.svgXLocation = stationBean.getSvgXLocation();
        this.svgYLocation = stationBean.getSvgYLocation();
        this.textLocation = stationBean.getTextLocation();
        this.xLocation = stationBean.getXLocation();
        this.xls = stationBean.getXls();
        this.yLocation = stationBean.getYLocation();
        this.yls = stationBean.getYls();
        this.time = stationBean.getTime();
    }

    // Booleans go out as one byte each, 1 for true and 0 for false; for example disable=true and
    // exchangeStation=false start the parcel with bytes 1 then 0. uniqueId is written last, after
    // time, and the Parcel constructor reads it last to match.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.disable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exchangeStation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hotStation ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.itpCode);
        dest.writeString(this.lineName);
        dest.writeString(this.name);
        dest.writeByte(this.originStop ? (byte) 1 : (byte) 0);
        dest.writeString(this.pinyin);
        dest.writeString(this.pinyinShort);
        dest.writeString(this.stationImage);
        dest.writeString(this.svgTXLocation);
        dest.writeString(this.svgTYLocation);
        dest.writeString(this.svgXLocation);
        dest.writeString(this.svgYLocation);
        dest.writeString(this.textLocation);
        dest.writeDouble(this.xLocation);
        dest.writeString(this.xls);
        dest.writeDouble(this.yLocation);
        dest.writeString(this.yls);
        dest.writeLong(this.time);
        dest.writeLong(this.uniqueId);
    }

    // Mirrors writeToParcel step for step, and any non-zero byte is read as true, so 1 becomes
    // true and 0 false. Reading in a different order or with a different type than the writes
    // would shift every later value into the wrong field.
    protected HistorySearchBean(Parcel in) {
        this.disable = in.readByte() != 0;
        this.exchangeStation = in.readByte() != 0;
        this.hotStation = in.readByte() != 0;
        this.id = in.readLong();
        this.itpCode = in.readString();
        this.lineName = in.readString();
        this.name = in.readString();
        this.originStop = in.readByte() != 0;
        this.pinyin = in.readString();
        this.pinyinShort = in.readString();
        this.stationImage = in.readString();
        this.svgTXLocation = in.readString();
        this.svgTYLocation = in.readString();
        this.svgXLocation = in.readString();
        this.svgYLocation = in.readString();
        this.textLocation = in.readString();
        this.xLocation = in.readDouble();
        this.xls = in.readString();
        this.yLocation = in.readDouble();
        this.yls = in.readString();
        this.time = in.readLong();
        this.uniqueId = in.readLong();
    }

    // Lets Parcel and Bundle rebuild history entries, and typed arrays of them through newArray.
    public static final Creator<HistorySearchBean> CREATOR = new Creator<HistorySearchBean>() {
        @Override
        public HistorySearchBean createFromParcel(Parcel source) {
            return new HistorySearchBean(source);
        }

        @Override
        public HistorySearchBean[] newArray(int size) {
            return new HistorySearchBean[size];
        }
    };
}
