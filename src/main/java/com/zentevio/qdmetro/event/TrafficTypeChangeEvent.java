/*
 * Carries a metro-or-bus choice. Its nested TrafficType is a separate type from
 * ChangeTrafficTypeEvent's enum, so their values don't interchange.
 */
package com.zentevio.qdmetro.event;

/**
 * 交通方式变更事件
 */
public class TrafficTypeChangeEvent {

    public TrafficTypeChangeEvent(TrafficType trafficType) {
        this.trafficType = trafficType;
    }

    private TrafficType trafficType;

    public TrafficType getTrafficType() {
        return trafficType;
    }

    public enum TrafficType{
        TYPE_METRO,
        TYPE_BUS
    }
}
