package yedemo;

import android.graphics.PointF;

import in.srain.cube.views.ptr.header.StoreHouseBarItem;

/**
 * One animated bar of the store-house header: the library's bar item, with its middle point as
 * position; the stroke colour is the bar's colour and "color" its line width, as the header
 * passes them.
 */
public class StoreHousePiece extends StoreHouseBarItem {
    public final PointF position;

    public StoreHousePiece(int index, PointF start, PointF end, int strokeColor, int color) {
        super(index, start, end, strokeColor, color);
        position = midPoint;
    }

    public void setStrokeColor(int color) {
        super.setColor(color);
    }

    @Override
    public void setColor(int color) {
        setLineWidth(color);
    }
}
