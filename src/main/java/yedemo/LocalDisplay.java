/*
 * Keeps the screen metrics that init stores in static fields and uses them to convert dp to
 * pixels.
 */
package yedemo;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size and density, read once by init. */
public class LocalDisplay {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Starts at 1, so dp2px called before init returns the dp value unchanged, apart from
     * rounding.
     */
    public static float density = 1;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dp * density + 0.5f);
    }
}
