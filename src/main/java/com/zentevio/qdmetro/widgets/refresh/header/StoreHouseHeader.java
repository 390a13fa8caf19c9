/*
 * Draws a pull-to-refresh header as a set of line pieces that fly into place while the list is
 * pulled, then pulse in a loop while refreshing. setPaths (directly or via
 * setText/setPathsFromResource) turns point lists into StoreHousePiece objects and records the
 * content bounds that onMeasure uses for size and centering. The refresh frame drives the view
 * through the PtrUIHandler callbacks: onUIPositionChange feeds the pull progress that onDraw turns
 * into per-piece motion, and begin/complete/reset start or stop LoadingRunnable. While loading,
 * onDraw invalidates itself every frame and LoadingRunnable starts piece animations on a timer
 * posted to this view.
 */
package com.zentevio.qdmetro.widgets.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;

import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;

import yedemo.PtrUIHandler;
import yedemo.StoreHousePiece;
import in.srain.cube.views.ptr.header.StoreHousePath;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import yedemo.LocalDisplay;

public class StoreHouseHeader extends View implements PtrUIHandler {
    public ArrayList<StoreHousePiece> pieces = new ArrayList<StoreHousePiece>();
    private int pieceColor = Color.WHITE;
    private float scale = 1;

    /**
     * Replaced by the top offset on every onMeasure, so a value from setDropOffset only holds
     * until the next measure.
     */
    private int dropOffset = -1;
    /**
     * Fraction of the 0..1 pull progress each piece spends animating; the remaining 1 -
     * pieceSpread (0.3) is spread over the pieces as staggered start times.
     */
    private float pieceSpread = 0.7f;
    private int pieceHalfSize = -1;

    private float progress = 0;

    private int contentWidth = 0;
    private int contentHeight = 0;

    private int offsetX = 0;
    private int offsetY = 0;

    private float pieceAlpha = 0.4f;
    private float targetScale = 1.0f;
    private float targetAlpha = 0.4f;

    /**
     * Total time LoadingRunnable takes to step through all pieces once; loopDuration is kept equal
     * to it by setLoadingAniDuration.
     */
    private int loadingAniDuration = 1000;
    private int loopDuration = 1000;
    private int pieceAniDuration = 400;

    private Transformation transformation = new Transformation();

    private boolean loading = false;
    private LoadingRunnable loopRunner = new LoadingRunnable();
    private int pieceStrokeColor = Color.WHITE;

    public StoreHouseHeader(Context context) {
        super(context);
        init();
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreHouseHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LocalDisplay.init(getContext());
        pieceColor = Color.WHITE;
        this.dropOffset = LocalDisplay.dp2px(40);
        // Passed to resetPosition for every piece, so pieces are placed relative to half the
        // screen width before they fly in.
        this.pieceHalfSize = LocalDisplay.screenWidth / 2;
    }

    private void setProgress(float progress) {
        this.progress = progress;
    }

    public int getLoadingAniDuration() {
        return loadingAniDuration;
    }

    public void setLoadingAniDuration(int loadingAniDuration) {
        this.loadingAniDuration = loadingAniDuration;
        // The runner derives its tick count from both values, so they change together.
        loopDuration = loadingAniDuration;
    }

    public StoreHouseHeader setPieceColor(int pieceColor) {
        this.pieceColor = pieceColor;
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).setColor(pieceColor);
        }
        return this;
    }

    public StoreHouseHeader setPieceStrokeColor(int pieceStrokeColor) {
        this.pieceStrokeColor = pieceStrokeColor;
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).setStrokeColor(pieceStrokeColor);
        }
        return this;
    }

    public StoreHouseHeader setDropOffset(int dropOffset) {
        this.dropOffset = dropOffset;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored: the view is exactly tall enough for the
        // content plus 10dp and padding above and below.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(getTopOffset() + contentHeight + getBottomOffset(), MeasureSpec.EXACTLY));
        // Centers the content horizontally; offsetY puts it just below the top offset.
        offsetX = (getMeasuredWidth() - contentWidth) / 2;
        offsetY = getTopOffset();
        this.dropOffset = getTopOffset();
    }

    private int getTopOffset() {
        return getPaddingTop() + LocalDisplay.dp2px(10);
    }

    private int getBottomOffset() {
        return getPaddingBottom() + LocalDisplay.dp2px(10);
    }

    // Set text for default
    public void setText(String str) {
        // Size 25 becomes a path scale of 0.25 in setTextSized.
        setTextSized(str, 25);
    }

    public void setTextSized(String str, int sizeDp) {
        setPaths(StoreHousePath.getPath(str, sizeDp * 0.01f, 14));
    }


    public void setPathsFromResource(int resourceId) {
        // Each string must hold at least four comma-separated numbers, read as
        // startX,startY,endX,endY in dp; fewer values throw ArrayIndexOutOfBoundsException and
        // non-numeric ones throw NumberFormatException.
        String[] bytes = getResources().getStringArray(resourceId);
        ArrayList<float[]> list = new ArrayList<float[]>();
        for (int i = 0; i < bytes.length; i++) {
            String strItem = bytes[i];
            String[] pointStr = strItem.split(",");
            float[] point = new float[4];
            for (int j = 0; j < 4; j++) {
                point[j] = Float.parseFloat(pointStr[j]);
            }
            list.add(point);
        }
        setPaths(list);
    }

    public float getScale() {
        return scale;
    }

    /**
     * Only applied when pieces are built, so it must be set before setPaths or setText to take
     * effect.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPaths(ArrayList<float[]> points) {
        // A layout is requested only when replacing existing pieces; on the first call no layout
        // is requested.
        boolean needRequestLayout = pieces.size() > 0;
        pieces.clear();
        float contentWidth = 0, contentHeight = 0;
        for (int i = 0; i < points.size(); i++) {
            float[] point = points.get(i);
            // Point values are dp, converted to px and then multiplied by scale.
            PointF from = new PointF(LocalDisplay.dp2px(point[0]) * scale, LocalDisplay.dp2px(point[1]) * scale);
            PointF to = new PointF(LocalDisplay.dp2px(point[2]) * scale, LocalDisplay.dp2px(point[3]) * scale);
            // Bounds are the largest endpoint coordinates measured from the origin, not from the
            // smallest point, so leading space in the path counts toward the size.
            contentWidth = Math.max(Math.max(contentWidth, from.x), to.x);
            contentHeight = Math.max(Math.max(contentHeight, from.y), to.y);

            StoreHousePiece piece = new StoreHousePiece(i, from, to, pieceStrokeColor, pieceColor);
            piece.resetPosition(pieceHalfSize);

            pieces.add(piece);
        }

        this.contentWidth = (int) Math.ceil(contentWidth);
        this.contentHeight = (int) Math.ceil(contentHeight);

        if (needRequestLayout) {
            requestLayout();
        }
    }

    private void startLoading() {
        // Requires pieces to be set first, because startAnimation divides by the piece count.
        loading = true;
        loopRunner.startAnimation();
        invalidate();
    }

    private void stopLoading() {
        loading = false;
        loopRunner.stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float progress = this.progress;

        int restoreCount = canvas.save();

        // Pieces later in the list start later: with 10 pieces, piece 5 starts at 5/10*0.3 = 0.15
        // progress and reaches its final place at 0.15 + 0.7 = 0.85.
        int length = pieces.size();
        for (int i = 0; i < length; i++) {
            canvas.save();
            StoreHousePiece piece = pieces.get(i);
            float tx = offsetX + piece.position.x;
            float ty = offsetY + piece.position.y;

            if (loading) {
                // Advances the piece's own Animation to the current drawing time; the piece
                // applies that transformation when drawn.
                piece.getTransformation(getDrawingTime(), transformation);
                canvas.translate(tx, ty);
            } else {
                if (progress == 0) {
                    // At zero progress nothing is drawn and every piece goes back to its starting
                    // position for the next pull.
                    piece.resetPosition(pieceHalfSize);
                    continue;
                } else {
                    // each piece drops, rotates and grows into place, staggered by its index
                    float start = 1f * i / length * (1 - pieceSpread);
                    float end = 1 - pieceSpread - start;
                    if (progress == 1 || progress >= 1 - end) {
                        canvas.translate(tx, ty);
                        piece.setAlpha(pieceAlpha);
                    } else {
                        float percent = 0;
                        if (progress > start) {
                            // For piece 5 of 10 at progress 0.5: (0.5 - 0.15) / 0.7 = 0.5, so it
                            // is half way down, rotated 180 degrees, half size and at alpha 0.2.
                            percent = Math.min(1.0f, (progress - start) / pieceSpread);
                        }
                        float fromX = piece.translationX;
                        float toX = 0;
                        float currX = fromX * (1 - percent) + toX * percent + tx;

                        float fromY = -dropOffset;
                        float toY = 0;
                        float currY = fromY * (1 - percent) + toY * percent + ty;
                        // Rotation and scale are applied first so they act around the piece's own
                        // origin, and the translation then moves it to the interpolated position.
                        Matrix matrix = new Matrix();
                        float rotate = 360 * percent;
                        float scale = percent;
                        matrix.postRotate(rotate);
                        matrix.postScale(scale, scale);
                        matrix.postTranslate(currX, currY);

                        piece.setAlpha(pieceAlpha * percent);
                        canvas.concat(matrix);
                    }
                }

            }

            piece.draw(canvas);
            canvas.restore();
        }

        if (loading) {
            // Keeps redrawing every frame while loading so the pieces' animations keep advancing.
            invalidate();
        }

        canvas.restoreToCount(restoreCount);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopLoading();
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).resetPosition(pieceHalfSize);
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        startLoading();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stopLoading();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The pull percent can exceed 1 when pulled past the refresh height; it is clamped so
        // progress stays within 0..1.
        setProgress(Math.min(1f, ptrIndicator.getCurrentPercent()));
        invalidate();
    }

    /**
     * Each tick starts the pulse animation on one or more pieces and reposts itself after
     * frameDelay until stopAnimation is called.
     */
    class LoadingRunnable implements Runnable {
        private int tick = 0;
        private int ticksPerCycle = 0;
        private int piecesPerTick = 0;
        private int frameDelay = 0;
        private boolean running = true;

        private LoadingRunnable() {
        }

        private void startAnimation() {
            running = true;
            tick = 0;
            // Example with loadingAniDuration 1000 and 20 pieces: frameDelay is 50 ms,
            // ticksPerCycle 1000 / 50 = 20 and piecesPerTick 20 / 20 + 1 = 2.
            frameDelay = loadingAniDuration / pieces.size();
            ticksPerCycle = loopDuration / frameDelay;
            piecesPerTick = pieces.size() / ticksPerCycle + 1;
            run();
        }

        @Override
        public void run() {
            int currIndex = tick % ticksPerCycle;

            for (int i = 0; i < piecesPerTick; i++) {
                // With 20 pieces and 20 ticks per cycle, tick 5 gives index 5 then 25; 25 is
                // greater than 5 so only piece 5 starts, and the check keeps pieces from starting
                // before their turn in the first cycle.
                int index = currIndex + ticksPerCycle * i;
                if (index > tick) {
                    break;
                }
                index = index % pieces.size();
                StoreHousePiece target = pieces.get(index);
                target.setFillAfter(false);
                target.setFillEnabled(true);
                target.setFillBefore(false);
                target.setDuration(pieceAniDuration);
                target.start(targetScale, targetAlpha);
            }
            tick++;

            if (running) {
                postDelayed(this, frameDelay);
            }
        }

        private void stopAnimation() {
            running = false;
            // Removing pending callbacks together with clearing running stops both the queued post
            // and any further reposting.
            removeCallbacks(this);
        }
    }
}
