/*
 * Saves an image into AppConfig.PICTURE_DIR from either a URL or Base64 data, and can open a saved
 * file in an external viewer. Downloads run on a new thread, while Base64 decoding runs on the
 * caller's thread. Both paths end in write, which streams the bytes into the file and asks the
 * media scanner to index it, and then in notifySaved, which posts the result toast to the main
 * thread. showDialog is the long-press entry point and leads either to startLoad or to the
 * caller's copy listener.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.zentevio.clib.app.AppConfig;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存网页/网络图片到 AppConfig.PICTURE_DIR，并可用系统图片查看器打开已保存的图片
 */
public class SavePictureHelper {
    private final Context context;
    /**
     * Bound to the main looper, so notifySaved can show a toast even when it is called from the
     * download thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SavePictureHelper(Context context) {
        this.context = context;
    }

    /**
     * 长按图片时的选择框：保存图片 / 复制图片地址
     */
    public void showDialog(final String url, final String fileName, final OnPictureCopyListener listener) {
        String[] items = {context.getString(R.string.txt_save_picture), context.getString(R.string.txt_copy_picture_url)};
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    // Index 0 is the save entry, matching the order of items. Any other index is
                    // the copy entry, and it does nothing when no listener was given.
                    if (which == 0) {
                        startLoad(url, fileName);
                    } else if (listener != null) {
                        listener.onPictureCopy();
                    }
                })
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    /**
     * 下载网络图片并保存
     */
    public void startLoad(final String url, final String fileName) {
        new Thread(() -> {
            boolean saved = false;
            // A new OkHttpClient is built for each call. Try-with-resources closes the response,
            // and its body stream with it, after write has consumed the stream.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    saved = write(response.body().byteStream(), fileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached whether the download succeeded, returned a non-2xx status or threw, so each
            // request ends with exactly one toast.
            notifySaved(saved, fileName);
        }).start();
    }

    /**
     * 保存网页传来的图片：http(s) 地址时下载，否则按 Base64 数据（可带 "data:image/...;base64," 前缀）解码
     */
    public void savePicFile(String data, String fileName) {
        if (data != null && (data.startsWith("http://") || data.startsWith("https://"))) {
            startLoad(data, fileName);
            return;
        }
        boolean saved = false;
        try {
            // When there is no comma, indexOf returns -1 and substring(0) keeps the whole string.
            // For "data:image/png;base64,AAAA", only "AAAA" after the first comma is decoded.
            byte[] bytes = android.util.Base64.decode(data.substring(data.indexOf(',') + 1), android.util.Base64.DEFAULT);
            saved = write(new java.io.ByteArrayInputStream(bytes), fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifySaved(saved, fileName);
    }

    public boolean isFileExists(String fileName) {
        return new File(AppConfig.PICTURE_DIR, fileName).exists();
    }

    /**
     * 用系统图片查看器打开已保存的图片
     */
    public void overView(Context context, String fileName) {
        File file = new File(AppConfig.PICTURE_DIR, fileName);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The viewer is started only when some activity can handle the intent, which avoids
        // ActivityNotFoundException on devices without an image viewer.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns false only when the directory is missing and cannot be created. Stream errors
     * propagate to the caller, which reports a failure. An existing file with the same name is
     * overwritten.
     */
    private boolean write(InputStream in, String fileName) throws Exception {
        File dir = new File(AppConfig.PICTURE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        // Declaring the incoming stream as a resource closes the caller's stream along with the
        // file.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        // The scan broadcast indexes the new image so it shows up in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private void notifySaved(final boolean saved, final String fileName) {
        // On success, the toast includes the full saved path, PICTURE_DIR + "/" + fileName.
        mainHandler.post(() -> ToastUtil.showText(context, saved
                ? context.getString(R.string.txt_picture_saved, AppConfig.PICTURE_DIR + "/" + fileName)
                : context.getString(R.string.txt_picture_save_failed)));
    }

    public interface OnPictureCopyListener {
        void onPictureCopy();
    }
}
