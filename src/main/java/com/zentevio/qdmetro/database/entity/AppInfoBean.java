/*
 * Holds one row of TABLE_APP_INFO: six string values plus a key the database generates. The bean
 * is filled either by the nested Builder or field by field through setters. It can be sent through
 * a Parcel, where writeToParcel and the Parcel constructor must keep one field order.
 * getJsonString turns it into a JSON string that also carries the OS release, read at call time.
 */
package com.zentevio.qdmetro.database.entity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "TABLE_APP_INFO", indices = {@Index(value = "uniqueId", unique = true)})
public class AppInfoBean implements Parcelable {

    // With autoGenerate, a bean inserted while uniqueId is 0 gets a new key from the database; a
    // non-zero value is used as given.
    @PrimaryKey(autoGenerate = true)
    private long uniqueId;// 自增id

    private String token;
    private String platform;
    private String model;
    private String version;
    private String deviceCoding;
    private String language;

    // Copies the six builder values; uniqueId stays 0, so inserting the result lets the database
    // assign the key.
    public AppInfoBean(Builder builder) {
        this.token = builder.token;
        this.platform = builder.platform;
        this.model = builder.model;
        this.version = builder.version;
        this.deviceCoding = builder.deviceCoding;
        this.language = builder.language;
    }

    // Leaves every string null and uniqueId 0, for callers that fill the bean through setters.
    public AppInfoBean() {
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceCoding() {
        return this.deviceCoding;
    }

    public void setDeviceCoding(String deviceCoding) {
        this.deviceCoding = deviceCoding;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // Read from the running device on each call rather than stored, so no field backs it, it is
    // not parceled, and it can differ from when the other values were set.
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The order of these writes is the parcel format: the Parcel constructor reads the same seven
    // values in the same order, so a field added, removed or moved must change both methods or
    // every later value lands in the wrong field.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uniqueId);
        dest.writeString(this.token);
        dest.writeString(this.platform);
        dest.writeString(this.model);
        dest.writeString(this.version);
        dest.writeString(this.deviceCoding);
        dest.writeString(this.language);
    }

    // Called by CREATOR; reads back exactly what writeToParcel wrote, starting with uniqueId.
    protected AppInfoBean(Parcel in) {
        this.uniqueId = in.readLong();
        this.token = in.readString();
        this.platform = in.readString();
        this.model = in.readString();
        this.version = in.readString();
        this.deviceCoding = in.readString();
        this.language = in.readString();
    }

    // Lets Parcel and Bundle rebuild AppInfoBean objects, and typed arrays of them through
    // newArray.
    public static final Creator<AppInfoBean> CREATOR = new Creator<AppInfoBean>() {
        @Override
        public AppInfoBean createFromParcel(Parcel source) {
            return new AppInfoBean(source);
        }

        @Override
        public AppInfoBean[] newArray(int size) {
            return new AppInfoBean[size];
        }
    };

    // Collects values before a bean exists; createAppInfoBean copies them, so changing the builder
    // afterwards does not touch beans already made.
    public static final class Builder {

        private String token;
        private String platform;
        private String model;
        private String version;
        private String deviceCoding;
        private String language;

        public Builder() {
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setDeviceCoding(String deviceCoding) {
            this.deviceCoding = deviceCoding;
            return this;
        }

        /**
         * Returns void, unlike the other setters in this builder, so it has to be called as its
         * own statement and cannot sit in a chain.
         */
        public void setLanguage(String language) {
            this.language = language;
        }

        /**
         * Can be called more than once; each call makes a new bean from the builder's current
         * values.
         */
        public AppInfoBean createAppInfoBean() {
            return new AppInfoBean(this);
        }
    }


    // Builds the JSON from the current fields. With org.json, putting a null value removes the
    // key, so null fields are left out rather than written as null. A JSONException is only
    // printed, and any keys added before it are still returned.
    public String getJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("platform", platform);
            jsonObject.put("model", model);
            jsonObject.put("version", version);
            jsonObject.put("deviceCoding", deviceCoding);
            jsonObject.put("language", language);
            // This key is all lower case, unlike the camelCase keys above, and any reader of the
            // JSON has to use it as written.
            jsonObject.put("systemversion", getSystemVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
