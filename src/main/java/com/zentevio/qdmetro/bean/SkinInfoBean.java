/*
 * Describes one skin or theme entry: common metadata from BaseMetaInfo plus image addresses, a
 * start and end time and string status codes, all held as plain fields. Two derived checks turn
 * string flags into booleans. isDefault reads original and isUsing reads status, and each is true
 * only for the exact string "1". Nothing here ties startTime to endTime or checks that any image
 * is present.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

public class SkinInfoBean  extends BaseMetaInfo {

    private String topicType;

    /**
     * Kept verbatim under the name as spelled; no method in this class interprets it.
     */
    private String vaild;
    private String timeLimit;
    private String smSampleImage;
    private String status;
    private String original;
    private String bgType;
    /**
     * Primitive long, so it reads 0 when the source never sets it.
     */
    private long id;
    private String bgImage;
    private String topImage;
    /**
     * endTime and startTime are longs that default to 0; the class never compares them, so a start
     * after the end is accepted.
     */
    private long endTime;
    private String newBgImage;
    private String title;
    private long startTime;
    private String sampleImage;


    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public String getNewBgImage() {
        return newBgImage;
    }

    public void setNewBgImage(String newBgImage) {
        this.newBgImage = newBgImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getSmSampleImage() {
        return smSampleImage;
    }

    public void setSmSampleImage(String smSampleImage) {
        this.smSampleImage = smSampleImage;
    }

    public String getSampleImage() {
        return sampleImage;
    }

    public void setSampleImage(String sampleImage) {
        this.sampleImage = sampleImage;
    }

    public String getVaild() {
        return vaild;
    }

    public void setVaild(String vaild) {
        this.vaild = vaild;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True only when original is exactly "1". Null, "0", " 1" or any other text give false, and
     * testing for null first avoids a NullPointerException.
     */
    public boolean isDefault() {
        return original != null && original.equals("1");
    }

    /**
     * Same rule applied to status: "1" gives true, while null or "2" gives false.
     */
    public boolean isUsing() {
        return status != null && status.equals("1");
    }
}
