/*
 * Plays 250 ms vertical slides measured in multiples of the view's own height. slideToUp moves the
 * view from one height below into place. slideToDown moves it one height down and then notifies an
 * optional listener. Both are view animations, so only the drawing moves, not the layout.
 */
package com.zentevio.clib.view.bottompop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 底部弹出视图的滑入、滑出动画
 */
public class AnimationUtils {
    private static final long DURATION = 250;

    /** 从自身下方滑入 */
    public static void slideToUp(View view) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** 向下滑出，结束后回调 listener */
    public static void slideToDown(View view, final AnimationListener listener) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        // Keeps the view drawn at its end position, one height down, instead of jumping back when
        // the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null listener is allowed; the slide still runs.
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public interface AnimationListener {
        void onFinish();
    }
}
