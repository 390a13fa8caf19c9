/*
 * Holds one station as a row of TABLE_STATION, keyed by a generated uniqueId. It stores disable,
 * exchange, hot and origin flags, the station id, the name and its pinyin forms, line name and id,
 * an image, several position values and a time value. HistorySearchBean.convertLocal reads it
 * through its getters to make a history entry. The bean is passed between components through
 * writeToParcel, the Parcel constructor and CREATOR, which must keep the same field order.
 */
package com.zentevio.qdmetro.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "TABLE_STATION", indices = {@Index(value = "uniqueId", unique = true)})
public class StationBean implements Parcelable {

    // With autoGenerate, inserting with uniqueId 0 lets the database choose the key. writeToParcel
    // does not write this field and the Parcel constructor does not read it, so a bean rebuilt
    // from a Parcel has uniqueId 0.
    @PrimaryKey(autoGenerate = true)
    private long uniqueId;// 自增id

    private boolean disable;
    private boolean exchangeStation;
    private boolean hotStation;
    // The station id that convertLocal copies into HistorySearchBean.id; separate from the
    // database key uniqueId.
    private long id;
    private String itpCode;
    private String lineName;
    private String name;
    private boolean originStop;
    private String pinyin;
    private String pinyinShort;
    private String stationImage;
    private String svgTXLocation;
    private String svgTYLocation;
    private String svgXLocation;
    private String svgYLocation;
    private String textLocation;
    // Stored as doubles, while the SVG and text positions are strings; the parcel writes these two
    // with writeDouble, so they come back at full precision.
    private double xLocation;
    private String xls;
    private double yLocation;
    private String yls;

    // Copied into the history entry by convertLocal; within this class only setTime and the Parcel
    // constructor assign it.
    private long time;

    // These two have no matching fields in HistorySearchBean, so they are lost when a history
    // entry is made from this station; they are also the last two values in the parcel.
    private String lineId;
    private String itpNameCn;

    // Fields start false, 0 or null until setters or the Parcel constructor fill them.
    public StationBean() {
    }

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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getItpNameCn() {
        return itpNameCn;
    }

    public void setItpNameCn(String itpNameCn) {
        this.itpNameCn = itpNameCn;
    }

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fields in declaration order, leaving out uniqueId. Booleans become single bytes,
    // 1 for true and 0 for false, and the doubles and longs are written at full width. The Parcel
    // constructor must read this same sequence, so any change here has to be made there at the
    // same position.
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
        dest.writeString(this.lineId);
        dest.writeString(this.itpNameCn);
    }

    // Reads the twenty-three values in writeToParcel's order, and a byte is true when non-zero, so
    // 1 gives true and 0 false. Any mismatch in order or type with the writes shifts every later
    // field.
    protected StationBean(Parcel in) {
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
        this.lineId = in.readString();
        this.itpNameCn = in.readString();
    }

    // Lets Parcel and Bundle rebuild StationBean objects, and typed arrays of them through
    // newArray.
    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel source) {
            return new StationBean(source);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };


}
