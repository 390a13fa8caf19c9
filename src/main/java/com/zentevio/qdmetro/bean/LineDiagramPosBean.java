/*
 * Stores one station's position on the line diagram as two double coordinates, together with its
 * numeric id and its name.
 */
package com.zentevio.qdmetro.bean;

/**
 * 线路图上各站位置和名称等信息
 */
public class LineDiagramPosBean {

    /**
     * The coordinates are kept as received; this class applies no scaling and no range check.
     */
    private double xls;
    private double yls;
    /**
     * A long that reads 0 until set; its accessors are named getSId and setSId.
     */
    private long sId;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getXls() {
        return xls;
    }

    public void setXls(double xls) {
        this.xls = xls;
    }

    public double getYls() {
        return yls;
    }

    public void setYls(double yls) {
        this.yls = yls;
    }

    public long getSId() {
        return sId;
    }

    public void setSId(long sId) {
        this.sId = sId;
    }
}
