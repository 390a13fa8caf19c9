/*
 * Holds the detail of a scan-to-ride order, including stations, times, payment channel, discount
 * channel, a nested station and a price breakdown. Two status strings are turned into booleans by
 * comparing them with "01" through TextUtil.isEqualNotNull. Every other field is a plain value
 * with a getter and setter.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.clib.utils.TextUtil;

public class ScanDetailBean {

    private String pageStatus;
    private String orderNo ;

    private String payChannelName;
    private String payChannel;
    private String lines;

    /**
     * Plain flag that is false until set; isOrderFinish and isTransExist do not read it.
     */
    private boolean hasDiscount;
    /**
     * Both times are raw long values as set; this class does no unit conversion and does not
     * compare them.
     */
    private long startTime;
    private long endTime;
    private String startStation;
    private String endStation;

    private DiscountChannelBean discountChannel;
    private NearStationBean stationVo;
    private ScanDetailPriceInfoBean ticketPriceVo;


    /**
     * Raw status string behind isTransExist; only "01" counts as true.
     */
    private String transExist;

    public String getLines() {
        return lines;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public DiscountChannelBean getDiscountChannel() {
        return discountChannel;
    }

    public void setDiscountChannel(DiscountChannelBean discountChannel) {
        this.discountChannel = discountChannel;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public NearStationBean getStationVo() {
        return stationVo;
    }

    public void setStationVo(NearStationBean stationVo) {
        this.stationVo = stationVo;
    }

    public ScanDetailPriceInfoBean getTicketPriceVo() {
        return ticketPriceVo;
    }

    public void setTicketPriceVo(ScanDetailPriceInfoBean ticketPriceVo) {
        this.ticketPriceVo = ticketPriceVo;
    }

    public String getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(String pageStatus) {
        this.pageStatus = pageStatus;
    }

    public String getTransExist() {
        return transExist;
    }

    public void setTransExist(String transExist) {
        this.transExist = transExist;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns true only when TextUtil.isEqualNotNull matches pageStatus against "01"; any other
     * value, such as "00", gives false.
     */
    public boolean isOrderFinish(){
        if(TextUtil.isEqualNotNull(this.pageStatus,"01")){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Uses the same "01" test as isOrderFinish, applied to transExist instead of pageStatus.
     */
    public boolean isTransExist(){
        if(TextUtil.isEqualNotNull(this.transExist,"01")){
            return true;
        }else {
            return false;
        }
    }
}
