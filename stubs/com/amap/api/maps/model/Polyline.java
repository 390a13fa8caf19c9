// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a line the map keeps.
package com.amap.api.maps.model;

public class Polyline {

    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public void remove() {
        removed = true;
    }
}
