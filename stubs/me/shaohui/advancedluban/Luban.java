// Stand-in for Luban (me.shaohui.advancedluban): a working replacement that scales each image down
// to the maximum width and height and re-encodes it as JPEG until it fits the maximum size (KB),
// off the main thread, writing the results to the app's cache folder.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each launch calls onStart on the caller's thread, runs the work on one worker thread shared by
 * every instance so jobs queue in order, and posts onSuccess or onError to the main looper. The
 * single-file launch compresses only the first file, and any exception, such as from an
 * undecodable image, reaches onError. The setter limits apply only under CUSTOM_GEAR. For a
 * 4000x3000 photo with 1280 px limits, the scale is 0.32 and the target 1280x960. inSampleSize
 * doubles while both halved sides still cover the target and stops at 2, so a 2000x1500 decode is
 * scaled down to the target. JPEG quality then falls from 90 in steps of ten until the bytes fit
 * or quality reaches 10.
 */
public class Luban {

    /** The gear whose limits come from setMaxWidth, setMaxHeight and setMaxSize. */
    private static final int CUSTOM_GEAR = 4;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final File cacheDir;
    private final List<File> files;
    private int gear;
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    private Luban(Context context, List<File> files) {
        this.cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
        this.files = files;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, Collections.singletonList(file));
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, new ArrayList<>(files));
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** Largest size of a result, in KB. */
    public Luban setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        listener.onStart();
        run(new Callable<File>() {
            @Override
            public File call() throws IOException {
                return compressOne(files.get(0), 0);
            }
        }, new Result<File>() {
            @Override
            public void success(File file) {
                listener.onSuccess(file);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    public void launch(final OnMultiCompressListener listener) {
        listener.onStart();
        run(new Callable<List<File>>() {
            @Override
            public List<File> call() throws IOException {
                List<File> out = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    out.add(compressOne(files.get(i), i));
                }
                return out;
            }
        }, new Result<List<File>>() {
            @Override
            public void success(List<File> fileList) {
                listener.onSuccess(fileList);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    private interface Result<T> {
        void success(T value);

        void error(Throwable e);
    }

    /** Runs the work off the main thread and hands its outcome to the main thread. */
    private static <T> void run(final Callable<T> work, final Result<T> result) {
        final Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T value = work.call();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            result.success(value);
                        }
                    });
                } catch (final Throwable e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            result.error(e);
                        }
                    });
                }
            }
        });
    }

    private File compressOne(File source, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("not an image: " + source);
        }
        // Other gears keep the size limits of the custom gear, or 1280 px and 200 KB when none are set.
        int limitW = gear == CUSTOM_GEAR && maxWidth > 0 ? maxWidth : 1280;
        int limitH = gear == CUSTOM_GEAR && maxHeight > 0 ? maxHeight : 1280;
        int limitKb = gear == CUSTOM_GEAR && maxSize > 0 ? maxSize : 200;
        float scale = Math.min(1f, Math.min(limitW / (float) width, limitH / (float) height));
        int targetW = Math.max(1, Math.round(width * scale));
        int targetH = Math.max(1, Math.round(height * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (width / (sample * 2) >= targetW && height / (sample * 2) >= targetH) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("cannot decode " + source);
        }
        Bitmap scaled = decoded.getWidth() == targetW && decoded.getHeight() == targetH
                ? decoded : Bitmap.createScaledBitmap(decoded, targetW, targetH, true);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > limitKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bytes.writeTo(stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
