/*
 * Paints one tab's background as filled paths: a selected shape with rounded top corners, an
 * unselected shape whose corners depend on the tab's position, a thin gradient strip along the
 * top, and small concave fillets at a bottom corner. Callers set colours with initColor and
 * position with setMode and setIndex. onLayout then turns those into paints and builds every path
 * from the view size. onDraw picks paths by isSelected() and tabIndex. Paths are rebuilt only by
 * onLayout or a direct buildPath call, while changeColorStatus reapplies colours without touching
 * the paths.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;

public class LineTabBgView extends View {


    private Paint selectPaint;
    private Paint unselectedPaint;
    private Paint beltPaint;

    private int selectColor;
    private int selectEndColor;
    private int unSelectColor;
    private int beltColor, beltEndColor;
    private int radius;
    /**
     * One of the TadMode values. It picks the outline drawn by unSelectPath and whether
     * selectPaint uses a gradient or a flat colour.
     */
    private int mode = TadMode.TAB_SINGLE;
    private int beltHeight = 0;
    /**
     * One of the TabIndex values. It is read only in the unselected branch of onDraw, to choose
     * which bottom-corner fillet is painted.
     */
    private int tabIndex = TabIndex.INDEX_NONE;

    private Path pathSelected;
    private Path pathUnselected;
    private Path pathBelt;
    private Path leftRemainPath;
    private Path rightRemainPath;
    private Context context;

    public LineTabBgView(Context context) {
        this(context, null);
    }

    public LineTabBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTabBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The radius comes from styleable index 1 and the belt depth from index 0, and each
        // defaults to 0 when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinebgView);
        radius = typedArray.getDimensionPixelSize(1, 0);
        beltHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        beltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Each array takes a start colour and an optional end colour for a gradient. A missing or null
     * entry leaves that field unchanged, which is 0 (transparent) until first set. The colours
     * reach the paints only in onLayout or changeColorStatus, so calling this after layout needs
     * changeColorStatus to show.
     */
    public LineTabBgView initColor(@ColorRes int[] colorBelt, @ColorRes int[] colorSelect, @ColorRes int colorUnSelect) {
        if (null != colorBelt && colorBelt.length >= 1) {
            this.beltColor = context.getResources().getColor(colorBelt[0]);
        }
        if (null != colorBelt && colorBelt.length >= 2) {
            this.beltEndColor = context.getResources().getColor(colorBelt[1]);
        }
        if (null != colorSelect && colorSelect.length >= 1) {
            this.selectColor = context.getResources().getColor(colorSelect[0]);
        }
        if (null != colorSelect && colorSelect.length >= 2) {
            this.selectEndColor = context.getResources().getColor(colorSelect[1]);
        }
        this.unSelectColor = context.getResources().getColor(colorUnSelect);

        return this;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Single tabs fade horizontally across the full width from selectColor to selectEndColor.
        // Other modes use flat selectColor, and the shader is cleared because a shader on a Paint
        // overrides its colour.
        if (mode == TadMode.TAB_SINGLE) {
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, selectColor, selectEndColor, Shader.TileMode.CLAMP);
            selectPaint.setShader(linearGradient);
        } else {
            selectPaint.setColor(selectColor);
            selectPaint.setShader(null);
        }
        LinearGradient linearBelt = new LinearGradient(0, 0, getWidth(), 0, beltColor, beltEndColor, Shader.TileMode.CLAMP);
        beltPaint.setShader(linearBelt);

        unselectedPaint.setColor(unSelectColor);
        // Every path depends on the width and height, so all of them are rebuilt on each layout
        // pass, and onDraw only reads them.
        buildPath(getWidth(), getHeight(), radius, beltHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters. The unselected outline goes down first as a base, then the selected shape
        // over it, then the belt on top. pathUnselected is null in TAB_SINGLE mode, hence the
        // guards.
        if (isSelected()) {
            if (null != pathUnselected) {
                canvas.drawPath(pathUnselected, unselectedPaint);
            }
            if (null != pathSelected) {
                canvas.drawPath(pathSelected, selectPaint);
            }
            if (null != pathBelt) {
                canvas.drawPath(pathBelt, beltPaint);
            }
        } else {
            // When unselected, the base outline is drawn, plus at most one fillet in the selected
            // paint: the bottom-right fillet for INDEX_LEFT and the bottom-left fillet for
            // INDEX_RIGHT.
            if (null != pathUnselected) {
                canvas.drawPath(pathUnselected, unselectedPaint);
            }
            if (tabIndex == TabIndex.INDEX_LEFT) {
                if (null != leftRemainPath) {
                    canvas.drawPath(leftRemainPath, selectPaint);
                }
            } else if (tabIndex == TabIndex.INDEX_RIGHT) {
                if (null != rightRemainPath) {
                    canvas.drawPath(rightRemainPath, selectPaint);
                }
            }
        }
    }

    /**
     * The corner radius is passed into beltPath's height slot, so the belt's arcs follow the same
     * corner circles as the selected shape.
     */
    public void buildPath(int width, int height, int radius, int beltHeight) {
        pathSelected = selectPath(width, height, radius);
        pathUnselected = unSelectPath(width, height, radius, mode);
        pathBelt = beltPath(width, radius, beltHeight);
        leftRemainPath = leftRemainPath(width, height, radius);
        rightRemainPath = rightRemainPath(height, radius);
    }

    /**
     * For count 3, index 0 gives TAB_LEFT, index 2 gives TAB_RIGHT and index 1 gives TAB_CENTER.
     * Any count of 1 or less gives TAB_SINGLE, and a negative index counts as left. Call it before
     * layout, since the outline is built there.
     */
    public LineTabBgView setMode(int index, int count) {
        if (count <= 1) {
            this.mode = TadMode.TAB_SINGLE;
        } else if (index <= 0) {
            this.mode = TadMode.TAB_LEFT;
        } else if (index == count - 1) {
            this.mode = TadMode.TAB_RIGHT;
        } else {
            this.mode = TadMode.TAB_CENTER;
        }
        return this;
    }

    /**
     * Traced: (2, 3) gives INDEX_LEFT, (4, 3) gives INDEX_RIGHT, and any other pair gives
     * INDEX_NONE.
     */
    public LineTabBgView setIndex(int tabSelected, int count) {
        if (tabSelected == count - 1) {
            this.tabIndex = TabIndex.INDEX_LEFT;
        } else if (tabSelected == count + 1) {
            this.tabIndex = TabIndex.INDEX_RIGHT;
        } else {
            this.tabIndex = TabIndex.INDEX_NONE;
        }
        return this;
    }

    /**
     * This only schedules a redraw and can be called from any thread. Paints and paths are reused
     * as they are.
     */
    public void changeStatus() {
        postInvalidate();
    }

    /**
     * This repeats onLayout's paint setup with the current width but leaves the paths alone, so it
     * suits colour changes only.
     */
    public void changeColorStatus() {
        if (mode == TadMode.TAB_SINGLE) {
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, selectColor, selectEndColor, Shader.TileMode.CLAMP);
            selectPaint.setShader(linearGradient);
        } else {
            selectPaint.setColor(selectColor);
            selectPaint.setShader(null);
        }
        LinearGradient linearBelt = new LinearGradient(0, 0, getWidth(), 0, beltColor, beltEndColor, Shader.TileMode.CLAMP);
        beltPaint.setShader(linearBelt);
        unselectedPaint.setColor(unSelectColor);

        postInvalidate();
    }

    /**
     * 选中的路径
     */
    public Path selectPath(int width, int height, int radius) {
        // The path runs from the bottom-left corner, up the left side, around a quarter circle of
        // the given radius into the top edge, across, around the mirrored quarter circle, and down
        // and back along the bottom. Arc angles are in degrees, and -180 points left.
        Path path = new Path();
        path.moveTo(0, height);
        path.lineTo(0, radius);
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -180, 90);
        path.lineTo(width - radius, 0);
        path.arcTo(new RectF(width - radius * 2, 0, width, radius * 2), -90, 90);
        path.lineTo(width, height);
        path.lineTo(0, height);
        return path;
    }

    /**
     * 未选中的路径
     */
    public Path unSelectPath(int width, int height, int radius, int mode) {
        Path pathUnSelect = new Path();
        pathUnSelect.moveTo(0, height);
        RectF rectF = new RectF();
        // TAB_SINGLE and unknown modes return null. TAB_LEFT rounds only the top-left corner,
        // TAB_RIGHT rounds only the top-right, and TAB_CENTER is a plain rectangle.
        switch (mode) {
            case TadMode.TAB_SINGLE:
                break;
            case TadMode.TAB_LEFT:
                pathUnSelect.lineTo(0, radius);
                rectF.left = 0;
                rectF.top = 0;
                rectF.right = radius * 2;
                rectF.bottom = rectF.right;
                pathUnSelect.arcTo(rectF, -180, 90);
                pathUnSelect.lineTo(width, 0);
                pathUnSelect.lineTo(width, height);
                pathUnSelect.lineTo(0, height);
                return pathUnSelect;
            case TadMode.TAB_RIGHT:
                pathUnSelect.lineTo(0, 0);
                pathUnSelect.lineTo(width - radius, 0);
                rectF.left = width - radius * 2;
                rectF.top = 0;
                rectF.right = width;
                rectF.bottom = radius * 2;
                pathUnSelect.arcTo(rectF, -90, 90);
                pathUnSelect.lineTo(width, height);
                pathUnSelect.lineTo(0, height);
                return pathUnSelect;
            case TadMode.TAB_CENTER:
                pathUnSelect.lineTo(0, 0);
                pathUnSelect.lineTo(width, 0);
                pathUnSelect.lineTo(width, height);
                pathUnSelect.lineTo(0, height);
                return pathUnSelect;
            default:
                break;
        }
        return null;
    }

    /**
     * 绘制上边框  顶部弧形效果
     */
    public Path beltPath(int width, int height, int openHeight) {
        Path pathBelt = new Path();

        // Here height is the corner radius r and openHeight the belt depth d. d is capped at 3/5
        // of r by integer division, so r = 20 allows at most 12.
        openHeight = openHeight > height * 3 / 5 ? height * 3 / 5 : openHeight;
        // secondaryLine is the horizontal distance from the circle centre to where the corner
        // circle crosses y = d, and angel is that crossing's angle from vertical. For r = 20 and d
        // = 4: sqrt(400 - 256) = 12, acos(16/20) ≈ 36.87°, and the start point is (8, 4).
        float secondaryLine = (float) StrictMath.sqrt(StrictMath.pow(height, 2) - StrictMath.pow((height - openHeight), 2));
        float angel = (float) StrictMath.toDegrees(StrictMath.acos((height - openHeight) * 1f / height));
        float startX = height - secondaryLine;
        float startY = openHeight;
        pathBelt.moveTo(startX, startY);
        // This arc runs along the left corner circle from the depth-d point up to the top at (r,
        // 0), so the strip hugs the rounded corner.
        pathBelt.arcTo(new RectF(0, 0, height * 2, height * 2), -90 - angel, angel);
        pathBelt.lineTo(width - height, 0);
        // This is the mirror arc on the right corner, sweeping clockwise from the top down to its
        // own depth-d point.
        pathBelt.arcTo(new RectF(width - height * 2, 0, width, height * 2), -90, angel);
        // A straight chord at y = d closes the strip back to the start point.
        pathBelt.lineTo(startX, startY);
        return pathBelt;
    }

    /**
     * 剩余左边路径
     */
    public Path leftRemainPath(int width, int height, int radius) {
        // This forms a concave fillet at the bottom-right corner. Starting at the corner and going
        // up r, the arc sweeps from angle 0 to 90 along a circle inset by r and ends r left of the
        // corner. The filled area is the r-by-r corner square minus its quarter disc.
        Path path = new Path();
        path.moveTo(width, height);
        path.lineTo(width, height - radius);
        path.arcTo(new RectF(width - radius * 2, height - radius * 2, width, height), 0, 90);
        path.lineTo(width, height);
        return path;
    }

    /**
     * 剩余右边路径
     */
    public Path rightRemainPath(int height, int radius) {
        // This is the mirror of leftRemainPath at the bottom-left corner. Its arc sweeps
        // counter-clockwise from the leftmost point down to the bottom.
        Path path = new Path();
        path.moveTo(0, height);
        path.lineTo(0, height - radius);
        path.arcTo(new RectF(0, height - radius * 2, radius * 2, height), -180, -90);
        path.lineTo(0, height);
        return path;

    }


    /**
     * These values tell onDraw which bottom-corner fillet to paint while the tab is unselected.
     */
    private interface TabIndex {
        int INDEX_NONE = 0;
        int INDEX_LEFT = 1;
        int INDEX_RIGHT = 2;
    }

    /**
     * These values give the tab's place in its row. They drive unSelectPath and the gradient
     * choice.
     */
    private interface TadMode {
        int TAB_SINGLE = 1;
        int TAB_LEFT = 2;
        int TAB_RIGHT = 3;
        int TAB_CENTER = 4;
    }


}
