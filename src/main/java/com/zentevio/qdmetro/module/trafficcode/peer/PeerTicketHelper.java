/*
 * Builds the two per-position drawables for a peer-ticket list row: a rounded card background with
 * a 12dp corner, a 0.5dp light stroke and a left-to-right two-colour gradient, and an oval badge
 * with a single fill. Both methods pick colours with the same index switch, so indices 0 through 4
 * each get their own colours and every other index, including negatives and anything from 5 up,
 * falls to the default. Each call returns a new drawable, so callers can set one per view without
 * sharing state.
 */
package com.zentevio.qdmetro.module.trafficcode.peer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.zentevio.clib.utils.DisplayUtil;

public class PeerTicketHelper {

    public static GradientDrawable getPeerTicketItemBackground(Context context, int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // dip2px converts density-independent sizes with the context's display metrics, which is
        // why this method needs a Context while the logo method does not.
        drawable.setCornerRadius(DisplayUtil.dip2px(context,12));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setStroke(DisplayUtil.dip2px(context,0.5f), Color.parseColor("#f0f0f0"));
        int[] colors;
        // The adapter passes the row position here, so a seventh row (index 6) gets the same
        // default pair as the sixth (index 5).
        switch (index){
            case 0:
                colors = new int[]{Color.parseColor("#FFFDFD"),Color.parseColor("#FFE8E6") };
                break;
            case 1:
                colors = new int[]{Color.parseColor("#FFFDFB"),Color.parseColor("#FFEFE6") };
                break;
            case 2:
                colors = new int[]{Color.parseColor("#FFFEFB"),Color.parseColor("#FFF7E6") };
                break;
            case 3:
                colors = new int[]{Color.parseColor("#FBFDFF"),Color.parseColor("#E6F1FF") };
                break;
            case 4:
                colors = new int[]{Color.parseColor("#FBFFFF"),Color.parseColor("#E3F9FC") };
                break;
            default:
                colors = new int[]{Color.parseColor("#FCFBFF"),Color.parseColor("#E6E9FF") };
                break;
        }
        // On a linear gradient the array is spread along the orientation set above, so the first
        // colour sits at the left edge and the second at the right.
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable getPeerTicketLogo(int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        int color;
        // Uses the same index ranges as the background switch, so a row's badge and card stay
        // matched.
        switch (index){
            case 0:
                color = Color.parseColor("#FF6253");
                break;
            case 1:
                color = Color.parseColor("#FF9239");
                break;
            case 2:
                color = Color.parseColor("#FFCE3F");
                break;
            case 3:
                color = Color.parseColor("#6CA2FF");
                break;
            case 4:
                color = Color.parseColor("#6DE3FA");
                break;
            default:
                color = Color.parseColor("#6C6DFF");
                break;
        }
        drawable.setColor(color);
        return drawable;
    }

}
