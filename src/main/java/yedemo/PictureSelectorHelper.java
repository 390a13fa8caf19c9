package yedemo;

import android.app.Activity;

import com.zentevio.qdmetro.module.common.function.PictureSelector;

import java.util.ArrayList;

/** Lets the user pick up to count images; the paths come back with request code 188. */
public class PictureSelectorHelper {
    public static final int REQUEST_CODE = 188;

    public static void selectImages(Activity activity, int count) {
        PictureSelector.startPickFeedBack(activity, new ArrayList<String>(), REQUEST_CODE, count);
    }
}
