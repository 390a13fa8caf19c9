/*
 * Carries a metro-or-bus choice, set once in the constructor, through its own nested TrafficType
 * enum.
 */
package com.zentevio.qdmetro.event;

public class ChangeTrafficTypeEvent {

    private TrafficType trafficType;

    public ChangeTrafficTypeEvent(TrafficType trafficType) {
        this.trafficType = trafficType;
    }

    public TrafficType getTrafficType() {
        return trafficType;
    }

    public enum TrafficType{
        TYPE_METRO,
        TYPE_BUS
    }
}
