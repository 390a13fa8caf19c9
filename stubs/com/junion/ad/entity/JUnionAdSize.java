// Stand-in for the JUnion ad SDK (com.junion): the size asked for a feed ad, in pixels.
package com.junion.ad.entity;

public class JUnionAdSize {

    private final int width;
    private final int height;

    public JUnionAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
