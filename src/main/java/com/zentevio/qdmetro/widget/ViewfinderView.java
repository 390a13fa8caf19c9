/*
 * Dims a camera preview with a translucent overlay and leaves a centred square window unshaded. It
 * draws four rectangles: above, left, right and below the square. drawViewfinder only requests a
 * redraw.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wak.zxing.camera.CameraManager;

/**
 * 扫码预览上的遮罩：中间留出方形取景框，四周半透明
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint();
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The window's side is 70% of the view width. A 1000×1600 view gets a 700px square at left
        // 150, top 450.
        int size = width * 7 / 10;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, top + size, maskPaint);
        canvas.drawRect(left + size, top, width, top + size, maskPaint);
        canvas.drawRect(0, top + size, width, height, maskPaint);
    }
}
