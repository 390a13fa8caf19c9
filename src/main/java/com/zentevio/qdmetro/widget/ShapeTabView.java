/*
 * Draws one tab's background as filled paths. A bar of three or more tabs gets a rounded-top
 * rectangle. A two-tab bar with a usable angle attribute gets a shape whose inner side slants, so
 * the selected tab leans over its neighbour. The caller sets colours with initColor and placement
 * with setMode; onLayout then sets up the paints and calls build, which turns width, height and
 * mode into cached paths. onDraw only fills or strokes those paths according to isSelected, adding
 * a frame outline and a gradient belt strip along the top in belt mode.
 */
package com.zentevio.qdmetro.widget;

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
import androidx.annotation.RestrictTo;

import com.zentevio.qdmetro.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选项卡背景形状:
 * 多个选项卡时为圆角矩形,两个选项卡且设置了角度时为钝角梯形,
 * 可选绘制边沿和腰带
 */
public class ShapeTabView extends View {
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private @interface TabMode {

    }

    /**
     * setMode picks one of these: the even tab of a two-tab bar slants on its right side, the odd
     * tab on its left, and any other case uses plain rounded corners.
     */
    private static final int MODE_DOUBLE_LEFT = 0;
    private static final int MODE_DOUBLE_RIGHT = 1;
    private static final int MODE_MULTI = 2;

    /**
     * Empty height above an unselected tab, so the selected tab stands taller; it is also the top
     * y of the remain triangle.
     */
    private int pvHeight = 0;
    private int mode = MODE_MULTI;
    /**
     * Belt strip height in pixels; when the arc angle is computed it is clamped to k in the
     * two-tab modes and to the radius in multi mode.
     */
    private int beltHeight = 0;
    private boolean beltMode = false;


    private int radius;
    /**
     * Slant angle in radians and degrees, both set from the angle attribute as 90 minus its value;
     * radian stays 0 when the attribute exceeds 90, which makes setMode fall back to MODE_MULTI.
     */
    private double radian;
    private double degree;

    /**
     * Resolved colour values set by initColor; they stay 0 until it is called.
     */
    private int startColor;
    private int endColor;
    private int unSelectColor;

    //边沿
    private Paint framePaint;
    private int frameWidth, frameColor;

    /**
     * Fill for the selected body: the gradient normally, or the solid bgColor in belt mode, where
     * the gradient moves to beltPaint.
     */
    private Paint paint;
    private Paint beltPaint;
    private int bgColor;
    private Paint unselectedPaint;

    /**
     * Rebuilt by build on every layout; onDraw skips any that are still null.
     */
    private Path pathSelected, pathUnselected;
    private Path tabFramePath, beltPath;
    //特殊情况,需要补一个与之互补的形状到另一个角度的
    private Path remainPath;

    /**
     * Kept so initColor can resolve colour resource ids.
     */
    private Context context;


    public ShapeTabView(Context context) {
        this(context, null);
    }

    public ShapeTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the ShapeTabView styleable array, so these indices
        // must follow that array's order; each defaults to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTabView);
        float degreeAttr = typedArray.getFloat(3, 0f);
        pvHeight = typedArray.getDimensionPixelSize(4, 0);
        radius = typedArray.getDimensionPixelSize(5, 0);


        frameWidth = typedArray.getDimensionPixelSize(2, 0);
        frameColor = typedArray.getColor(1, 0);

        beltHeight = typedArray.getDimensionPixelSize(0, 0);


        typedArray.recycle();
        // An attribute of 30 gives degree 60 and radian about 1.047; the default 0 gives degree
        // 90, where the tangent is huge and the slanted side becomes nearly vertical.
        if (degreeAttr <= 90f) {
            degree = 90f - degreeAttr;
            radian = Math.toRadians(degree);
        }

        // init only creates the paints; their shader, colours and stroke are set in onLayout.
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        beltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //从左到右的水平渐变
        Shader shader = new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        // The gradient spans the current width, so it is recreated at each layout; in belt mode
        // the body gets the plain bgColor and only the belt carries the gradient.
        if (!beltMode) {
            paint.setShader(shader);
        } else {
            paint.setColor(bgColor);
            beltPaint.setShader(shader);
        }
        unselectedPaint.setColor(unSelectColor);

        // The frame is stroked with its width centred on the path, which is why the two-tab frame
        // paths inset by half the width.
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(frameWidth);
        framePaint.setColor(frameColor);

        // Paths depend on getWidth and getHeight, so they are built here; initColor and setMode
        // must run before layout, because neither requests a new layout or redraw.
        build();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layer order: body, then frame and belt on top, then the remain triangle in the
        // unselected colour, so the area beyond the slant matches the neighbouring tab.
        if (isSelected()) {
            if (pathSelected != null)
                canvas.drawPath(pathSelected, paint);
            if (beltMode) {
                if (tabFramePath != null)
                    canvas.drawPath(tabFramePath, framePaint);
                if (beltPath != null)
                    canvas.drawPath(beltPath, beltPaint);
            }
            if (remainPath != null)
                canvas.drawPath(remainPath, unselectedPaint);
        } else {
            if (pathUnselected != null)
                canvas.drawPath(pathUnselected, unselectedPaint);
        }

    }


    /**
     * Resolves resource ids to colour values, used at the next onLayout; returns this for
     * chaining.
     */
    public ShapeTabView initColor(@ColorRes int startColor, @ColorRes int endColor, @ColorRes int unSelectColor) {
        this.startColor = this.context.getResources().getColor(startColor);
        this.endColor = this.context.getResources().getColor(endColor);
        this.unSelectColor = this.context.getResources().getColor(unSelectColor);
        return this;
    }

    /**
     * Belt-mode variant: bgColor is also resolved as a resource id and becomes the selected body's
     * fill.
     */
    public ShapeTabView initColor(@ColorRes int startColor, @ColorRes int endColor, int bgColor, @ColorRes int unSelectColor) {
        this.startColor = this.context.getResources().getColor(startColor);
        this.endColor = this.context.getResources().getColor(endColor);
        this.bgColor = this.context.getResources().getColor(bgColor);
        this.unSelectColor = this.context.getResources().getColor(unSelectColor);
        return this;
    }

    /**
     * With count 2 and a nonzero radian, index 0 gives MODE_DOUBLE_LEFT and index 1 gives
     * MODE_DOUBLE_RIGHT; any other count, or radian 0, gives MODE_MULTI.
     */
    public ShapeTabView setMode(int index, int count, boolean beltMode) {
        if (count == 2 && radian > 0) {
            if (index % count == 0) {
                mode = MODE_DOUBLE_LEFT;
            } else {
                mode = MODE_DOUBLE_RIGHT;
            }
        } else {
            mode = MODE_MULTI;
        }
        this.beltMode = beltMode;
        return this;
    }

    /**
     * Each mode pairs a selected shape with an unselected one starting at pvHeight; the left tab's
     * unselected shape rounds only its left corner and the right tab's only its right corner, so
     * the two meet flush.
     */
    private void build() {
        switch (mode) {
            case MODE_DOUBLE_LEFT:
                pathSelected = obtuseTopRightPath(radius, radian, degree);
                remainPath = topRightRemainPath(radian, pvHeight);
                pathUnselected = topLeftUnselectedPath(radius, pvHeight);
                if (beltMode) {
                    tabFramePath = obtuseTopRightFramePath(radius, radian, degree,frameWidth);
                    beltPath = obtuseTopRightBeltPath(radius, radian, beltHeight);
                }
                break;
            case MODE_DOUBLE_RIGHT:
                pathSelected = obtuseTopLeftPath(radius, radian, degree);
                remainPath = topLeftRemainPath(radian, pvHeight);
                pathUnselected = topRightUnselectedPath(radius, pvHeight);
                if (beltMode) {
                    tabFramePath = obtuseTopLeftFramePath(radius - frameWidth, radian, (float) degree,frameWidth);
                    beltPath = obtuseTopLeftBeltPath(radius, radian, beltHeight);
                }
                break;
            case MODE_MULTI:
                pathSelected = selectPath(radius);
                pathUnselected = unselectPath(radius, pvHeight);
                if (beltMode){
                    tabFramePath=selectFramePath(radius);
                    beltPath=selectBeltPath(radius,beltHeight);
                }
                // onDraw draws remainPath whenever it is non-null, so it is cleared here to drop a
                // triangle left over from a two-tab mode.
                if (remainPath != null) {
                    remainPath = null;
                }
                break;
        }
    }

    /**
     * 右上特殊形状
     *
     * @param radius         半径
     * @param rightDegree    右侧逆角度
     * @param topRightDegree 上方角度
     * @return path
     */
    public Path obtuseTopRightPath(int radius, double rightDegree, double topRightDegree) {
        Path path = new Path();
        path.moveTo(radius, 0);
        //需要通过右夹角调整,y值
        float k = (float) (radius - (radius * Math.cos(rightDegree)));
        // k = r(1 − cos θ) is the depth where the corner arc hands over to the slant, and startX
        // is that arc's centre x, placed so the slant to the bottom-right corner has slope tan θ;
        // with height 100, r 20 and θ 60°, k = 10, 90/tan 60° ≈ 52 and r sin θ ≈ 17.3, so startX ≈
        // width − 69.3.
        float startX = (float) ((float) (getWidth() - ((getHeight() - k) / Math.tan(rightDegree))) - (radius * Math.sin(rightDegree)));
        path.lineTo(startX, 0);
        //需要考虑角度变换时,角的偏移量
        path.arcTo(new RectF(startX - radius, 0, startX + radius, radius * 2), -90f, (float) topRightDegree);

        // The arc ends at (startX + r sin θ, k) with its tangent already along the slant, so this
        // line joins without a kink; in the example it runs from (width − 52, 10) to the
        // bottom-right corner.
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, radius);
        // Closes the outline with the top-left quarter arc back to the start point.
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -180f, 90f);
        return path;
    }

    /**
     * 右上特殊形状的边沿
     *
     * @param radius         半径
     * @param radian         右夹角
     * @param topRightDegree 上方低位角度移动
     * @param frameWidth     围栏宽度
     * @return path
     */
    public Path obtuseTopRightFramePath(int radius, double radian, double topRightDegree,int frameWidth) {
        Path path = new Path();
        // Open outline up the left side, across the top and down the slant, inset by half the
        // stroke width; the bottom is not stroked, and each addArc starts a new contour whose end
        // the next line continues from.
        int offset=frameWidth/2;
        path.moveTo(offset, getHeight());
        path.lineTo(offset, radius);
        path.addArc(new RectF(offset, offset, radius * 2- offset, radius * 2-offset), -180f, 90f);
        float k = (float) (radius - (radius * Math.cos(radian)));
        float startX = (float) ((float) (getWidth() - ((getHeight() - k) / Math.tan(radian))) - (radius * Math.sin(radian)));
        path.lineTo(startX, offset);
        path.addArc(new RectF(startX - radius-offset, offset, startX + radius-offset, radius * 2-offset), -90f, (float) topRightDegree);
        path.lineTo(getWidth()-offset, getHeight());
        return path;
    }

    /**
     * 右上腰带图形,腰带高度不超过右侧夹角减出的高度
     *
     * @param radius     半径
     * @param radian     右夹角
     * @param beltHeight 腰带高度
     * @return path
     */
    public Path obtuseTopRightBeltPath(int radius, double radian, int beltHeight) {
        Path path = new Path();
        path.moveTo(radius, 0);
        float bh = beltHeight;
        float k = (float) (radius - (radius * Math.cos(radian)));
        float startX = (float) ((float) (getWidth() - ((getHeight() - k) / Math.tan(radian))) - (radius * Math.sin(radian)));
        // Clamping bh to k keeps (r − bh)/r between cos θ and 1, so acos is defined and the belt's
        // lower edge meets each arc before the slant begins.
        if (bh > k) {
            bh = k;
        }


        // Angle from the top of the circle where it reaches depth bh: r 20 and bh 5 give
        // acos(0.75) ≈ 41.4°, and offsetX = 20·sin 41.4° ≈ 13.2, truncated to 13.
        double degree = (float) Math.acos(((float) radius - bh) * 1f / radius);
        float degree2 = (float) Math.toDegrees(degree);
        // Down the left corner arc to depth bh, across to the matching point on the right arc,
        // then back up that arc to the top, so the strip is bounded by both rounded corners.
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90f, -degree2);
        float offsetX = (int) (radius * Math.sin(degree));
        path.lineTo(offsetX + startX, bh);

        path.arcTo(new RectF(startX - radius, 0, startX + radius, radius * 2), degree2 - 90f, -degree2);
        path.lineTo(radius, 0);
        return path;
    }

    /**
     * 左上腰带图形
     *
     * @param radius     半径
     * @param radian     左夹角
     * @param beltHeight 腰带高度
     * @return path
     */
    public Path obtuseTopLeftBeltPath(int radius, double radian, int beltHeight) {
        Path path = new Path();

        // Mirror of the right-side belt: startX is the slant-side arc centre, r sin θ to the right
        // of the slant's top end, and bh is clamped to k for the same reason.
        float k = (float) (radius - (radius * Math.cos(radian)));
        float startX = (float) ((float) ((getHeight() - k) / Math.tan(radian)) + (radius * Math.sin(radian)));
        float bh = beltHeight > k ? k : beltHeight;

        float offsetX;

        float degree2;
        path.moveTo(startX, 0);
        //注意Y轴顺势针为正
        path.lineTo(getWidth() - radius, 0);

        double degree = (float) Math.acos(((float) radius - bh) * 1f / radius);
        degree2 = (float) Math.toDegrees(degree);
        // Clockwise down the top-right corner to depth bh; the line at y = bh then reaches the
        // left arc at startX − offsetX, and the last arc climbs back to the top of that circle.
        path.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), -90, degree2);

        offsetX = (int) (radius * Math.sin(degree));
        path.lineTo((int) (startX - offsetX), bh);

        path.arcTo(new RectF(startX - radius, 0, startX + radius, radius * 2), -90 - degree2, +degree2);
        return path;
    }

    /**
     * 左上特殊形状--斜上
     *
     * @param radius         半径
     * @param leftDegree     左侧逆角度
     * @param topLeftDegree 上方角度
     * @return path
     */
    public Path obtuseTopLeftPath(int radius, double leftDegree, double topLeftDegree) {
        Path path = new Path();

        // Same k as the right-slant shape; endX is where the slant reaches depth k, and sa, r sin
        // θ further right, is the centre x of the slant-side arc.
        float k = (float) (radius - radius * Math.cos(leftDegree));

        //需要通过左夹角调整,y,x值
        float endX = (float) ((getHeight() - k) / Math.tan(leftDegree));
        float sa = (float) (endX + radius * Math.sin(leftDegree));
        path.moveTo(sa, 0);
        // Sweeping back by degree from the top of that circle ends at (endX, k), tangent to the
        // slant that the next line draws to the bottom-left corner.
        path.arcTo(new RectF(sa - radius, 0, sa + radius, radius * 2), -90f, (float) -topLeftDegree);
        path.lineTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radius);
        // The right side rises into the top-right quarter arc, and the final line along y = 0
        // returns toward the slant arc's start.
        path.arcTo(new RectF(getWidth() - 2 * radius, 0, getWidth(), 2 * radius), 0, (float) -90);
        path.lineTo(endX, 0);
        return path;
    }

    /**
     * 左上特殊形状的边沿
     *
     * @param radius        半径
     * @param leftDegree    左侧逆角度
     * @param topLeftDegree 上方角度
     * @param frameWidth    围栏宽度
     * @return path
     */
    public Path obtuseTopLeftFramePath(int radius, double leftDegree, float topLeftDegree,int frameWidth) {
        Path path = new Path();
        // Open outline up the slant, over its arc and the top, round the top-right corner and down
        // the right side, inset by half the stroke width; the bottom is not stroked.
        int offset=frameWidth/2;
        path.moveTo(offset, getHeight());

        float k = (float) (radius - radius * Math.cos(leftDegree));
        float endX = (float) ((getHeight() - k) / Math.tan(leftDegree));
        float sa = (float) (endX + radius * Math.sin(leftDegree));

        path.lineTo(endX+offset, k);
        path.arcTo(new RectF(sa - radius+offset, offset, sa + radius-offset, radius * 2-offset), -(90f + topLeftDegree), topLeftDegree);

        path.lineTo(getWidth() - radius, offset);

        path.arcTo(new RectF(getWidth() - 2 * radius+offset, offset, getWidth()-offset, 2 * radius-offset), -90f, 90f);

        path.lineTo( getWidth()-offset,getHeight());
        return path;
    }


    /**
     * 左侧剩余的三角形图形
     *
     * @param end        三角形顶部的y坐标
     * @param leftRadian 左侧夹角弧度
     * @return 路径
     */
    public Path topLeftRemainPath(double leftRadian, int end) {
        // Triangle bounded by the left edge, the line y = end and the slant; its horizontal leg is
        // (height − end)/tan θ, e.g. 80/tan 60° ≈ 46.2 for height 100 and end 20, and it lies
        // exactly on the selected shape's slant.
        Path path = new Path();
        path.moveTo(0, getHeight());
        path.lineTo(0, end);
        path.lineTo((float) ((getHeight() - end) / Math.tan(leftRadian)), end);
        path.lineTo(0, getHeight());
        return path;
    }

    /**
     * Mirror of topLeftRemainPath for the left tab, with the triangle against the right edge.
     */
    public Path topRightRemainPath(double rightRadian, int end) {
        Path path = new Path();
        path.moveTo(getWidth(), getHeight());
        path.lineTo(getWidth(), end);
        float offsetX = (float) ((getHeight() - end) / Math.tan(rightRadian));
        path.lineTo(getWidth() - offsetX, end);
        path.lineTo(getWidth(), getHeight());
        return path;
    }

    /**
     * Unselected right tab: a block from y = end to the bottom with only its top-right corner
     * rounded.
     */
    public Path topRightUnselectedPath(int radius, int end) {
        Path path = new Path();
        path.moveTo(0, end);
        path.lineTo(getWidth() - radius, end);
        path.arcTo(new RectF(getWidth() - radius * 2, end, getWidth(), radius * 2 + end), -90, 90);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, radius);
        return path;
    }

    /**
     * Unselected left tab: only the top-left corner is rounded; the right side stays square where
     * it meets the other tab.
     */
    public Path topLeftUnselectedPath(int radius, int end) {
        Path path = new Path();
        path.moveTo(radius, end);
        path.arcTo(new RectF(0, end, radius * 2, radius * 2 + end), -90f, -90f);
        path.lineTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), end);
        path.lineTo(radius, end);
        return path;
    }

    /**
     * @param radius 半径
     * @return 路径
     */
    public Path selectPath(int radius) {
        // Rounded-top rectangle at full height; the bottom corners stay square.
        Path path = new Path();
        path.moveTo(radius, 0);
        path.lineTo(getWidth() - radius, 0);
        path.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), -90f, 90f);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, radius);
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), 180f, 90f);
        return path;
    }

    /**
     * Open outline of the left side, top and right side with rounded top corners, drawn on the
     * view's edges with no inset.
     */
    public Path selectFramePath(int radius) {
        Path path = new Path();
        path.moveTo(0, getHeight());
        path.lineTo(0, radius);
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -180f, 90f);
        path.lineTo(getWidth() - radius, 0);
        path.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), -90f, 90f);
        path.lineTo(getWidth(), getHeight());
        return path;
    }

    /**
     * Belt for multi mode: the height is clamped to the radius only to compute the arc angle,
     * keeping acos in range, while the horizontal line is drawn at the given height.
     */
    public Path selectBeltPath(int radius, int pvHeight) {
        Path path = new Path();
        path.moveTo(radius, 0);
        float ph = pvHeight;
        float clamped = ph > radius ? radius : ph;

        double degree = (float) Math.acos(((float) radius - clamped) * 1f / radius);
        float degree2 = (float) Math.toDegrees(degree);
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90f, -degree2);
        int offsetX = (int) (radius * Math.sin(degree));

        path.lineTo(getWidth() - radius + offsetX, ph);
        path.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), degree2 - 90f, -degree2);
        path.lineTo(radius, 0);
        return path;
    }

    /**
     * 预留空间高度
     * 绘制的方向为右方向绘制
     * @param radius     圆角半径
     * @param pvHeight   预空间高度
     * @return 路径
     */
    public Path unselectPath(int radius, float pvHeight) {
        // The selectPath shape shifted down by pvHeight, leaving that much empty space above an
        // unselected tab.
        Path path = new Path();
        path.moveTo(radius, pvHeight);
        path.lineTo(getWidth() - radius, pvHeight);
        path.arcTo(new RectF(getWidth() - radius * 2, pvHeight, getWidth(), radius * 2 + pvHeight), -90f, 90f);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, radius + pvHeight);
        path.arcTo(new RectF(0, pvHeight, radius * 2, radius * 2 + pvHeight), 180f, 90f);
        return path;
    }


}
