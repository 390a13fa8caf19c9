/*
 * Represents a news article: its text fields, four reader counters (read, reply, thumb-up,
 * favourite) and three boolean flags. It implements Parcelable. The first thirteen fields are
 * written in alphabetical order of their names, and content and type are appended after them.
 * Reading mirrors that sequence field for field.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻实体
 */

public class NewsBean implements Parcelable {

    private String id;
    private String title;
    private String author;
    private String time;
    private String image;
    private String webUrl;
    /**
     * The counters are longs, so they read 0 until set and are parcelled with writeLong and
     * readLong.
     */
    private long readNum;
    private long replyNum;
    private long thumbUpNum;
    private long favoriteNum;
    private boolean thumbuped;
    private boolean favorited;
    private boolean reply;


    /**
     * content and type are declared after the other fields and are also parcelled last, after
     * webUrl.
     */
    private String content;
    private String type;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(long favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getReadNum() {
        return readNum;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public long getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(long thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public boolean isThumbuped() {
        return thumbuped;
    }

    public void setThumbuped(boolean thumbuped) {
        this.thumbuped = thumbuped;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is author, favoriteNum, favorited, id, image, readNum, reply, replyNum,
        // thumbUpNum, thumbuped, time, title, webUrl, content, type. The Parcel constructor must read exactly
        // this sequence, or every later field is misread.
        dest.writeString(this.author);
        dest.writeLong(this.favoriteNum);
        // Each boolean is written as one byte: 1 for true and 0 for false.
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeLong(this.readNum);
        dest.writeByte(this.reply ? (byte) 1 : (byte) 0);
        dest.writeLong(this.replyNum);
        dest.writeLong(this.thumbUpNum);
        dest.writeByte(this.thumbuped ? (byte) 1 : (byte) 0);
        dest.writeString(this.time);
        dest.writeString(this.title);
        dest.writeString(this.webUrl);
        dest.writeString(this.content);
        dest.writeString(this.type);
    }

    /**
     * The no-argument constructor leaves the strings null, the counters 0 and the flags false, for
     * building an instance through the setters.
     */
    public NewsBean() {
    }

    /**
     * The read sequence must mirror writeToParcel exactly; reading content before webUrl, for
     * example, would put the URL into content and shift every later field.
     */
    protected NewsBean(Parcel in) {
        this.author = in.readString();
        this.favoriteNum = in.readLong();
        // Any non-zero byte reads as true, so the 1/0 written above round-trips: favorited true is
        // written as byte 1, and 1 != 0 gives true again.
        this.favorited = in.readByte() != 0;
        this.id = in.readString();
        this.image = in.readString();
        this.readNum = in.readLong();
        this.reply = in.readByte() != 0;
        this.replyNum = in.readLong();
        this.thumbUpNum = in.readLong();
        this.thumbuped = in.readByte() != 0;
        this.time = in.readString();
        this.title = in.readString();
        this.webUrl = in.readString();
        this.content = in.readString();
        this.type = in.readString();
    }

    /**
     * CREATOR rebuilds a NewsBean through the protected Parcel constructor; newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<NewsBean> CREATOR = new Parcelable.Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
