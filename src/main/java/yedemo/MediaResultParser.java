/*
 * Builds one LocalMedia per picked path, in the picker's order, and tries to make a smaller JPEG
 * copy of each. compress reads the image's bounds, picks a power-of-two sample size from them,
 * decodes at that size and writes the copy to the cache directory; obtainMediaList records on each
 * item whether that copy exists and where.
 */
package yedemo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;
import com.zentevio.qdmetro.app.MetroApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the image picker's answer (the paths under "select_result") into media items, each
 * scaled down to at most 1280 pixels a side and saved as JPEG in the app's cache for upload. An image
 * that can't be read or written stays uncompressed.
 */
public class MediaResultParser {
    static final int MAX_SIDE = 1280;

    public static List<LocalMedia> obtainMediaList(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        // A null intent or a missing extra yields an empty list, not null.
        List<String> paths = data == null ? null : data.getStringArrayListExtra("select_result");
        if (paths == null) {
            return list;
        }
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            String compressed = compress(path);
            media.setCompressed(compressed != null);
            media.setCompressPath(compressed);
            list.add(media);
        }
        return list;
    }

    static String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the dimensions are read; a file that isn't a decodable
        // image leaves them non-positive.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side divided by it fits MAX_SIDE: for 4000x3000
        // the checks see 4000, 2000, then 1000, so inSampleSize ends at 4 and the copy is about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The same path string always gives the same file name, so picking an image again
        // overwrites its earlier copy; the path hash separates images that share a name in
        // different folders.
        File out = new File(MetroApplication.metroApplication.getCacheDir(),
                "upload_" + Integer.toHexString(path.hashCode()) + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return null;
        } finally {
            // Frees the bitmap's pixels whether the copy was written or the write failed.
            bitmap.recycle();
        }
    }
}
