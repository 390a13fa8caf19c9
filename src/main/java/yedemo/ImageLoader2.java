/*
 * Each with call builds a new loader around Glide's RequestManager for the Context or Fragment
 * given. The loader remembers the model from load, and into starts the Glide request against a
 * Target that wraps the ImageView. The Target returned lets the caller set a placeholder after the
 * request has started. A flag set when Glide delivers the resource keeps a late placeholder from
 * covering the image. A failed load falls back to the placeholder when Glide supplies no error
 * drawable.
 */
package yedemo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image into a view with Glide: with(owner).load(url).into(view). The drawable handed to
 * placeholder (or its other names) shows until the image arrives, and stays when it fails.
 */
public class ImageLoader2 {
    private final RequestManager manager;
    /**
     * into passes this to Glide unchanged, so load must be called before into.
     */
    private Object model;

    private ImageLoader2(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(Glide.with(context));
    }

    public static ImageLoader2 with(Fragment fragment) {
        return new ImageLoader2(Glide.with(fragment));
    }

    public ImageLoader2 load(Object model) {
        this.model = model;
        return this;
    }

    public Target into(ImageView view) {
        Target target = new Target(view);
        manager.load(model).into(target.glideTarget);
        return target;
    }

    /** What a load shows: the image once it arrives, else the last placeholder given. */
    public static class Target {
        private final ImageView view;
        private Drawable placeholder;
        /**
         * Set only from Glide's ready callback, so placeholder can tell a delivered image from one
         * still pending.
         */
        private boolean loaded;
        final DrawableImageViewTarget glideTarget;

        Target(ImageView imageView) {
            view = imageView;
            glideTarget = new DrawableImageViewTarget(imageView) {
                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    loaded = true;
                    super.onResourceReady(resource, transition);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Glide's own error drawable wins. Otherwise the last placeholder given is
                    // shown, which may be null if none was set.
                    super.onLoadFailed(errorDrawable != null ? errorDrawable : placeholder);
                }
            };
        }

        public Target placeholder(Drawable drawable) {
            placeholder = drawable;
            if (!loaded) {
                // Skipped once loaded, so an image delivered before this call, for example from
                // cache, is not replaced.
                view.setImageDrawable(drawable);
            }
            return this;
        }

        public Target setPlaceholder(Drawable drawable) {
            return placeholder(drawable);
        }

        public Target showPlaceholder(Drawable drawable) {
            return placeholder(drawable);
        }

        public Target setDrawable(Drawable drawable) {
            return placeholder(drawable);
        }
    }
}
