/*
 * Carries which route view to switch to, line planning or map query, fixed at construction.
 */
package com.zentevio.qdmetro.event;

public class ChangeRouteTypeEvent {
    private RouteType routeType;

    public ChangeRouteTypeEvent(RouteType routeType) {
        this.routeType = routeType;
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public enum RouteType{
        TYPE_LINE,//线路规划
        TYPE_MAP//地图查询
    }
}
