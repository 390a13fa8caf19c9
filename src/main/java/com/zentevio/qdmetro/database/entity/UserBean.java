/*
 * Holds one user's profile, keys, token and credit data as a Room row in TABLE_USER. It also
 * carries that data between Android components as a Parcelable, and to and from Gson JSON through
 * the two serialized names. Room stores every field except ticket and isNewReg. The Parcel path
 * writes and reads all seventeen fields in one fixed order, shared by writeToParcel and the Parcel
 * constructor. getJsonString exports only image, nickName and phone, while toString lists every
 * field.
 */
package com.zentevio.qdmetro.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.zentevio.qdmetro.bean.NFCTicketBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are keyed and uniquely indexed by uniqueId, so a second row carrying the same nonzero
 * uniqueId breaks the constraint.
 */
@Entity(tableName = "TABLE_USER", indices = {@Index(value = "uniqueId", unique = true)})
public class UserBean implements Parcelable {
    // With autoGenerate, inserting a bean whose uniqueId is 0 (the default from the no-arg
    // constructor) lets SQLite assign the next row id; a nonzero value is stored as given.
    @PrimaryKey(autoGenerate = true)
    private long uniqueId;
    private String image;
    private String privateKey;
    private String validityTime;
    // Not a column, so a bean read back from Room has a null ticket until it is set; it still
    // travels through the Parcel.
    @Ignore
    private NFCTicketBean ticket;
    private String nickName;
    private long creditSum;
    // Gson reads and writes this as "Phone" in JSON; the Room column keeps the field name.
    @SerializedName("Phone")
    private String phone;
    // Maps the JSON key "Id" and is separate from uniqueId, the local row key.
    @SerializedName("Id")
    private long id;
    private String publicKey;
    private String currentChannel;
    private String token;
    private int supervisorStatus;
    private String randomSeq;
    private String iconWidget;
    private String userId;

    // Kept only in memory and in the Parcel, never in the table.
    @Ignore
    private boolean isNewReg;

    // Public no-argument constructor through which Room builds rows and Gson can build instances;
    // every field starts at null, 0 or false.
    public UserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIconWidget() {
        return iconWidget;
    }

    public void setIconWidget(String iconWidget) {
        this.iconWidget = iconWidget;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public NFCTicketBean getTicket() {
        return ticket;
    }

    public void setTicket(NFCTicketBean ticket) {
        this.ticket = ticket;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreditSum() {
        return creditSum;
    }

    public void setCreditSum(long creditSum) {
        this.creditSum = creditSum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getCurrentChannel() {
        return currentChannel;
    }

    public void setCurrentChannel(String currentChannel) {
        this.currentChannel = currentChannel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSupervisorStatus() {
        return supervisorStatus;
    }

    public void setSupervisorStatus(int supervisorStatus) {
        this.supervisorStatus = supervisorStatus;
    }

    public String getRandomSeq() {
        return randomSeq;
    }

    public void setRandomSeq(String randomSeq) {
        this.randomSeq = randomSeq;
    }

    public boolean isNewReg() {
        return isNewReg;
    }

    public void setNewReg(boolean newReg) {
        isNewReg = newReg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uniqueId);
        dest.writeString(this.image);
        dest.writeString(this.privateKey);
        dest.writeString(this.validityTime);
        // A null ticket is written as a null marker and read back as null.
        dest.writeParcelable(this.ticket, flags);
        dest.writeString(this.nickName);
        dest.writeLong(this.creditSum);
        dest.writeString(this.phone);
        dest.writeLong(this.id);
        dest.writeString(this.publicKey);
        dest.writeString(this.currentChannel);
        dest.writeString(this.token);
        dest.writeInt(this.supervisorStatus);
        dest.writeString(this.randomSeq);
        dest.writeString(this.iconWidget);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte to true.
        dest.writeByte(this.isNewReg ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
    }

    // Rebuilds a bean by reading values in the same order writeToParcel wrote them; reached
    // through CREATOR.
    protected UserBean(Parcel in) {
        this.uniqueId = in.readLong();
        this.image = in.readString();
        this.privateKey = in.readString();
        this.validityTime = in.readString();
        // The NFCTicketBean class loader is passed so the nested ticket's Creator can be found.
        this.ticket = in.readParcelable(NFCTicketBean.class.getClassLoader());
        this.nickName = in.readString();
        this.creditSum = in.readLong();
        this.phone = in.readString();
        this.id = in.readLong();
        this.publicKey = in.readString();
        this.currentChannel = in.readString();
        this.token = in.readString();
        this.supervisorStatus = in.readInt();
        this.randomSeq = in.readString();
        this.iconWidget = in.readString();
        this.isNewReg = in.readByte() != 0;
        this.userId = in.readString();
    }

    // Static Creator that the Parcelable framework requires to rebuild UserBean objects and arrays
    // from a Parcel.
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    // Builds a small JSON object from image, nickName and phone. A null field is left out, because
    // org.json's put removes the key for a null value; for example, a bean with only phone "123"
    // gives {"phone":"123"}.
    public String getJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("image", image);
            jsonObject.put("nickName", nickName);
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "uniqueId=" + uniqueId +
                ", image='" + image + '\'' +
                ", privateKey='" + privateKey + '\'' +
                ", validityTime='" + validityTime + '\'' +
                ", ticket=" + ticket +
                ", nickName='" + nickName + '\'' +
                ", creditSum=" + creditSum +
                ", phone='" + phone + '\'' +
                ", id=" + id +
                ", publicKey='" + publicKey + '\'' +
                ", currentChannel='" + currentChannel + '\'' +
                ", token='" + token + '\'' +
                ", supervisorStatus=" + supervisorStatus +
                ", randomSeq='" + randomSeq + '\'' +
                ", iconWidget='" + iconWidget + '\'' +
                ", userId='" + userId + '\'' +
                ", isNewReg=" + isNewReg +
                '}';
    }
}
