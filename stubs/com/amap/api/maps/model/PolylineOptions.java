// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the points of a new line; the look
// (width, colour, textures, dashes, caps) is accepted and not drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }

    final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng... points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /**
     * Width, colour and each style setter below drop their argument and return this, whereas
     * AMap's PolylineOptions keeps them and draws the line with them.
     */
    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        return this;
    }

    public PolylineOptions setDottedLineType(int type) {
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        return this;
    }

    public PolylineOptions setFootPrintTexture(BitmapDescriptor texture) {
        return this;
    }

    public PolylineOptions setFootPrintGap(int gap) {
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }
}
