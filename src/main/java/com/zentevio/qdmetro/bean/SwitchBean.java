/*
 * Mutable entry with title, id, code, type, url, uri and statistics fields, plus a boolean flag
 * and an int switch type. clone gives callers a copy they can change without affecting the source.
 */
package com.zentevio.qdmetro.bean;

public class SwitchBean implements Cloneable {

    /**
     * A boolean read through isModCount, false when never set.
     */
    private boolean modCount;
    private String statisticsType;
    private String statisticsId;
    private String type;
    private String url;
    private String title;
    private String id;
    private String code;
    /**
     * An int, so it reads 0 when never set.
     */
    private int switchType;
    private String uri;

    public boolean isModCount() {
        return modCount;
    }

    public void setModCount(boolean modCount) {
        this.modCount = modCount;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public String getStatisticsId() {
        return statisticsId;
    }

    public void setStatisticsId(String statisticsId) {
        this.statisticsId = statisticsId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Shallow copy through Object.clone. Every field is a primitive or an immutable String, so
     * setters on the copy never reach the source; for example, calling setTitle on the clone
     * leaves the original's title as it was.
     */
    @Override
    public SwitchBean clone() {
        try {
            return (SwitchBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // super.clone does not throw here because the class implements Cloneable; wrapping the
            // exception in AssertionError keeps the checked exception out of clone's signature.
            throw new AssertionError(e);
        }
    }
}
