/*
 * Glide bitmap transformation that copies the source image onto a transparent bitmap of the same
 * size through a rounded rectangle inset by a margin. The radius and margin are read once from
 * dimen resources. The TOP mode squares off the bottom corners. A key built from the radius,
 * margin and mode feeds Glide's disk cache key, equals and hashCode, so transforms with equal
 * settings share cached results.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：圆角半径与留边均取 dimen 资源，CornerType 指定哪些角为圆角
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.zentevio.qdmetro.widget.RoundCornerTransform";

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundCornerTransform(Context context, @DimenRes int radius, @DimenRes int margin, CornerType cornerType) {
        this.radius = context.getResources().getDimensionPixelSize(radius);
        this.margin = context.getResources().getDimensionPixelSize(margin);
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's own size; outWidth and outHeight are not used for it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The area outside the rounded rectangle must stay transparent, so the bitmap is marked as
        // having alpha.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source's pixels at their own positions wherever a shape is filled,
        // so the shapes below act as a cut-out of the image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // Both corner radii use the same value, giving circular corners inside the margin-inset
        // rectangle.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // 下方两个角补成直角
            canvas.drawRect(new RectF(margin, bottom - radius, right, bottom), paint);
        }
        return result;
    }

    private String key() {
        // Example: radius 16px, margin 0 and TOP give the ID followed by "16_0TOP".
        return ID + radius + "_" + margin + cornerType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows the key only, so two instances built from resources that resolve to the
        // same pixel sizes are equal.
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
