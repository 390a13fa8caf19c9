/*
 * Fades a title bar in as content scrolls, scaling its background alpha and title text alpha from
 * 0 to 255. On the home screen it also swaps the weather, scan and notice icons and the status bar
 * mode once alpha reaches a threshold. init or initHome must be called first: they hide the
 * divider and clear the background alpha, and init also captures the title color that the scroll
 * methods later fade. onScroll adds each delta to totalDy, while onScrollDy and the home methods
 * work from an absolute position. Every path stores its result in alpha, which getAlpha returns.
 */
package com.zentevio.qdmetro.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.WeatherInfoUtil;

/**
 * 标题栏切换控制器
 */
public class CommonTitleController {

    /**
     * 204 is 80% of 255; the home methods switch to the solid-bar icons and colors at or above it.
     */
    public static final int ALPHA_CRITICAL_VALUE = 204; //0-255 阀值

    /**
     * Running sum of every dy passed to onScroll. This class never resets it, so alpha reflects
     * all scrolling since construction.
     */
    private int totalDy;
    private int alpha;
    /**
     * Title color captured by init; the scroll methods reapply it with only the alpha changed.
     */
    private int currentTextColor;
    /**
     * Looked up under root by init or initHome; it stays null if the layout has no
     * R.id.top_divider, and each null-checked use then skips it.
     */
    private View topDivider;

    /**
     * 初始化一些基本资料
     */
    public void init(View root, TextView titleTv) {
        topDivider = root.findViewById(R.id.top_divider);
        if (null != topDivider) {
            topDivider.setVisibility(View.GONE);
        }
        // mutate() gives this view its own drawable state, so changing the alpha does not fade
        // other views that share the same background drawable.
        root.getBackground().mutate().setAlpha(0);
        if (null != titleTv) {
            currentTextColor = titleTv.getCurrentTextColor();
            // The title starts fully transparent but keeps its color.
            titleTv.setTextColor(ColorUtils.setAlphaComponent(currentTextColor, 0));
        }
    }

    public void onScroll(int dy, int toolbarHeight, View root, TextView titleTv) {
        totalDy += dy;
        // Alpha is proportional to the distance scrolled. With toolbarHeight 200 and totalDy 100,
        // 100*255/200 = 127.5 truncates to 127. The clamps hold alpha within 0..255 once scrolling
        // passes the toolbar height or goes back above the top.
        alpha = (int) (totalDy * 255f / toolbarHeight);
        if (alpha < 0) alpha = 0;
        if (alpha > 255) alpha = 255;
        root.getBackground().mutate().setAlpha(alpha);

        if (null != titleTv) {
            titleTv.setTextColor(ColorUtils.setAlphaComponent(currentTextColor, alpha));
        }
        if (null != topDivider) {
            // Here the divider appears only when the bar is fully opaque at 255.
            if (alpha >= 255) {
                topDivider.setVisibility(View.VISIBLE);
            } else {
                topDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Treats dy as an absolute offset rather than a delta, so totalDy is untouched. titleTv and
     * topDivider are used without null checks, so both must exist, and init must have captured the
     * text color.
     */
    public void onScrollDy(int dy, int maxScrollDy, View root, TextView titleTv) {
        alpha = (int) (dy * 255f / maxScrollDy);
        if (alpha < 0) alpha = 0;
        if (alpha > 255) alpha = 255;
        root.getBackground().mutate().setAlpha(alpha);
        titleTv.setTextColor(ColorUtils.setAlphaComponent(currentTextColor, alpha));
        if (alpha >= 255) {
            topDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
        }

    }

    /**
     * Home variant of init without a title, so currentTextColor is left unchanged.
     */
    public void initHome(View root) {
        topDivider = root.findViewById(R.id.top_divider);
        if (null != topDivider) {
            topDivider.setVisibility(View.GONE);
        }
        root.getBackground().mutate().setAlpha(0);
    }

    /**
     * Sets the weather icon and the temperature color to match the header's current position
     * without touching the background, so they are right before any scroll event arrives. The
     * icon's tag must hold the weather type as a String, because the tag is cast and then used to
     * pick the drawable.
     */
    public void initHomeWeather(Context context, View headerView, ImageView iconIV, TextView degreeTv) {
//        初始化时候获取天气数据的值
        String weatherType = ((String) iconIV.getTag());

        if (null != headerView) {
            // Alpha grows as the header moves up by half its height. Height 400 and top -100 give
            // -100*255/200 = -127.5, which truncates to -127 and becomes 127 through abs. Any
            // offset beyond half the height clamps to 255.
            alpha = (int) (headerView.getTop() * 255f / (headerView.getHeight() / 2));
            alpha = Math.abs(alpha);
        } else {
            alpha = 0;
        }

        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 255) {
            alpha = 255;
        }

        // At or above the threshold the normal icon and grey_9 are used; below it, the hover icon
        // and grey_fbfbfb.
        if (alpha >= ALPHA_CRITICAL_VALUE) {
            if (null != degreeTv) {
                degreeTv.setTextColor(context.getResources().getColor(R.color.grey_9));
            }
            if (null != iconIV) {
                // A non-positive result from the lookup leaves the current image in place.
                if (WeatherInfoUtil.getWeatherLogo(weatherType) > 0) {
                    iconIV.setImageResource(WeatherInfoUtil.getWeatherLogo(weatherType));
                }
            }
        } else {
            if (null != degreeTv) {
                degreeTv.setTextColor(context.getResources().getColor(R.color.grey_fbfbfb));
            }
            if (null != iconIV) {
                if (WeatherInfoUtil.getWeatherLogoHover(weatherType) > 0) {
                    iconIV.setImageResource(WeatherInfoUtil.getWeatherLogoHover(weatherType));
                }
            }
        }

    }

    /**
     * Computes the same alpha as initHomeWeather, but also fades the bar background and toggles
     * the divider, the scan and notice icons and the status bar mode. context must be an Activity,
     * since it is cast for StatusBarUtil.
     */
    public void onHomeScroll(Context context, View headerView, View root, ImageView iconIV, TextView degreeTv, ImageView scanIv, ImageView noticeIv) {
        String weatherType = ((String) iconIV.getTag());

        if (null != headerView) {
            alpha = (int) (headerView.getTop() * 255f / (headerView.getHeight() / 2));
            alpha = Math.abs(alpha);
        } else {
            alpha = 0;
        }

        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 255) {
            alpha = 255;
        }

        root.getBackground().mutate().setAlpha(alpha);

        // Unlike onScroll, the divider shows from the threshold of 204, not only at full opacity.
        if (alpha >= ALPHA_CRITICAL_VALUE) {
            if (null != topDivider) {
                topDivider.setVisibility(View.VISIBLE);
            }
            if (null != scanIv) {
                scanIv.setImageResource(R.drawable.ic_home_scan_title);
            }
            if (null != noticeIv) {
                noticeIv.setImageResource(R.drawable.ic_home_notice_title);
            }
            if (null != degreeTv) {
                degreeTv.setTextColor(context.getResources().getColor(R.color.grey_9));
            }
            if (null != iconIV) {
                if (WeatherInfoUtil.getWeatherLogo(weatherType) > 0) {
                    iconIV.setImageResource(WeatherInfoUtil.getWeatherLogo(weatherType));
                }
            }
            StatusBarUtil.setLightMode((Activity) context);
        } else {
            if (null != topDivider) {
                topDivider.setVisibility(View.GONE);
            }
            if (null != scanIv) {
                scanIv.setImageResource(R.drawable.ic_home_scan_hover);
            }
            if (null != noticeIv) {
                noticeIv.setImageResource(R.drawable.ic_home_notice_hover);
            }
            if (null != degreeTv) {
                degreeTv.setTextColor(context.getResources().getColor(R.color.grey_fbfbfb));
            }
            if (null != iconIV) {
                if (WeatherInfoUtil.getWeatherLogoHover(weatherType) > 0) {
                    iconIV.setImageResource(WeatherInfoUtil.getWeatherLogoHover(weatherType));
                }
            }
            StatusBarUtil.setDarkMode((Activity) context);
        }
    }

    /**
     * Returns the alpha last stored by any of the computing methods, or 0 before any has run.
     */
    public int getAlpha() {
        return alpha;
    }

}
