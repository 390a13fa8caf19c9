/*
 * Builds Glide RequestOptions presets: each caches the transformed result on disk with
 * DiskCacheStrategy.RESOURCE, keeps memory caching on and applies a scaling transformation, center
 * crop or fit center, optionally followed by rounded corners or a circle crop. Radii given as
 * dimen resources are converted to pixels through the context's resources, and loadTransform pairs
 * a local drawable with the rounded preset to return a ready request builder.
 */
package com.zentevio.qdmetro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zentevio.qdmetro.R;

/**
 * Glide设置
 *
 */
public class GlideOptions {

    /**
     * CenterCrop 加圆角
     *
     * @param context 上下文
     * @param radius  dimen资源
     * @return 加载选项
     */
    public static RequestOptions radiusOptions(Context context, @DimenRes int radius) {
        // getDimensionPixelSize turns the dimen into whole pixels, e.g. 8dp on a 3x density screen
        // becomes 24px.
        return radiusDimenOptions(context.getResources().getDimensionPixelSize(radius));
    }

    /**
     * CenterCrop 加圆角
     *
     * @param radius dimen数值
     * @return 加载选项
     */
    public static RequestOptions radiusDimenOptions(@Dimension int radius) {
        // Transformations run in the order given: the bitmap is cropped to the target size first
        // and then its corners are rounded, so the radius applies to the visible corners.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .transform(new CenterCrop(), new RoundedCorners(radius));

    }

    /**
     * Same caching as the other presets, with the caller's transformation applied after
     * CenterCrop.
     */
    public static RequestOptions baseOptions(Transformation<Bitmap> options) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .transform(new CenterCrop(), options);
    }

    /**
     * 最基础的Options
     *
     * @return 加载选项
     */
    public static RequestOptions baseOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .transform(new CenterCrop());
    }


    public static RequestOptions adDialogOptions() {
        // FitCenter scales the whole image to fit inside the target without cropping.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .transform(new FitCenter());
    }

    /**
     * 头像
     */
    public static RequestOptions avatarOptions() {
        // The placeholder doubles as the error image, so a failed load shows the same avatar
        // background.
        return new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_user_avatar_bg)
                .error(R.drawable.ic_user_avatar_bg);
    }

    /**
     * 带占位图的圆角选项
     *
     * @param radius           圆角dimen资源
     * @param placeholderResId 占位及出错图片
     * @return 加载选项
     */
    public static RequestOptions radiusDefaultOptions(Context context, int radius, int placeholderResId) {
        // radius is a dimen resource id, not pixels; dontAnimate turns off the transition when the
        // loaded image replaces the placeholder.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(radius)));

    }

    /**
     * 加载本地图片资源并加圆角
     *
     * @param context     上下文
     * @param radiusResId 圆角资源
     * @param icResId     图片资源
     * @return 请求
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DimenRes int radiusResId, @DrawableRes int icResId) {
        // Local drawables get the rounded preset, with the collection no-image drawable as both
        // placeholder and error image.
        return Glide.with(context)
                .load(icResId)
                .apply(radiusDefaultOptions(context,
                        radiusResId,
                        R.drawable.ic_collection_no_image));
    }
}
