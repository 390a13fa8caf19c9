/*
 * Read-only x and y doubles, both 0.0 when never written.
 */
package com.zentevio.qdmetro.bean;

public class StationPositionBean {

    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
