/*
 * Builds a URI for a new timestamped JPEG path under AppConfig.PICTURE_DIR, for use as a capture
 * target. The directory is created if needed, but the file itself is not.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zentevio.clib.app.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FilePathUtil {

    public static Uri getOutputMediaFileUri(Context context) {
        File mediaFile = null;
        try {
            File mediaStorage = new File(Environment
                    .getExternalStorageDirectory().getAbsolutePath());
            // Returns null when the external storage root neither exists nor can be created.
            if (!mediaStorage.exists() && !mediaStorage.mkdirs()) {
                return null;
            }
            // The name has one-second resolution: "Img_" plus 14 digits plus ".jpg". Two calls
            // within the same second therefore yield the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date(System.currentTimeMillis()));
            String imageName = "Img_" + timeStamp + ".jpg";
            File path = new File(AppConfig.PICTURE_DIR);
            if(!path.exists())
                path.mkdirs();
            mediaFile = new File(path, imageName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    mediaFile);
        }else {
            return Uri.fromFile(mediaFile);
        }

    }

}
