/*
 * Opens an image picker once camera and storage permissions are granted, and compresses images
 * with fixed limits while a progress dialog is shown. The pick methods request CAMERA,
 * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE through AndPermission. Only on grant do they
 * launch MultiImageSelector in multi or single mode; no denial handler is set, so a refusal does
 * nothing. The three compressImages overloads share one Luban setup and differ only in how results
 * reach the caller.
 */
package com.zentevio.qdmetro.module.common.function;

import android.app.Activity;
import android.content.Context;

import com.metro.selector.MultiImageSelector;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.listener.OnPictureCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.OnMultiCompressListener;

public class PictureSelector {

    /**
     * 选择图片
     */
    public static void startPickFeedBack(final Context context, final ArrayList<String> paths, final int reqCode, final int chooseCount) {
        // paths is passed to the selector's origin and reqCode to its start. chooseCount becomes
        // the selector's count limit.
        AndPermission
                .with(context)
                .runtime()
                .permission(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Runs only after all three permissions are granted. The context is later
                        // cast to Activity, so it must be one.
                        PictureSelector.startSelector(context, paths, reqCode, chooseCount);
                    }
                })
                .start();
    }

    /**
     * Same permission flow as startPickFeedBack, but opens the selector in single-pick mode with
     * no count limit.
     */
    public static void startPickSingle(final Context context, final ArrayList<String> paths, final int reqCode) {
        AndPermission
                .with(context)
                .runtime()
                .permission(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PictureSelector.startSelector(context, paths, reqCode);
                    }
                })
                .start();
    }

    /**
     * The context is cast to Activity for start, so any other Context type throws
     * ClassCastException here.
     */
    private static void startSelector(final Context context, final ArrayList<String> paths, final int reqCode, int chooseCount) {
        MultiImageSelector selector = MultiImageSelector.create();
        // 显示拍照
        selector.showCamera(true);
        // 多选模式
        selector.multi();
        //图片选择个数
        selector.count(chooseCount);
        selector.origin(paths);
        // Pick multi mode
        selector.start((Activity) context, reqCode);
    }

    /**
     * Single mode takes no count; origin still receives the caller's paths.
     */
    private static void startSelector(final Context context, final ArrayList<String> paths, final int reqCode) {
        MultiImageSelector selector = MultiImageSelector.create();
        // 显示拍照
        selector.showCamera(true);
        // 单选模式
        selector.single();
        selector.origin(paths);
        selector.start((Activity) context, reqCode);
    }

    /**
     * 压缩多张图片
     *
     * @param originals                  原始地址
     * @param onPictureCompressListener  压缩回调接口
     */
    public static void compressImages(Context context, List<File> originals, OnPictureCompressListener onPictureCompressListener) {

        // Compresses with gear 4 and the maximum width, height and size from Constants. The
        // progress dialog opens on start and closes on success or error. On error only the dialog
        // is hidden and this listener gets no call, so callers learn of success only.
        Luban.compress(context, originals)
                .putGear(4)      // 设置压缩档次
                .setMaxWidth(Constants.MAX_PICTURE_WIDTH)
                .setMaxHeight(Constants.MAX_PICTURE_HEIGHT)
                .setMaxSize(Constants.MAX_PICTURE_SIZE)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        ProgressDialog.show(context);
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        ProgressDialog.hide();
                        // The listener receives the compressed files, not the originals.
                        onPictureCompressListener.onCompressSuccess(fileList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialog.hide();
                    }
                });
    }

    /**
     * 压缩多张图片
     *
     * @param originals                  原始地址
     * @param onPictureCompressListener  压缩回调接口
     */
    public static void compressImages(Context context, List<File> originals, OnMultiCompressListener onPictureCompressListener) {

        // Same compression as the overload above, but start, success and error are all forwarded
        // to the caller's OnMultiCompressListener after the dialog is handled, so the caller can
        // react to failures.
        Luban.compress(context, originals)
                .putGear(4)      // 设置压缩档次
                .setMaxWidth(Constants.MAX_PICTURE_WIDTH)
                .setMaxHeight(Constants.MAX_PICTURE_HEIGHT)
                .setMaxSize(Constants.MAX_PICTURE_SIZE)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        ProgressDialog.show(context);
                        onPictureCompressListener.onStart();
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        ProgressDialog.hide();
                        onPictureCompressListener.onSuccess(fileList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialog.hide();
                        onPictureCompressListener.onError(e);
                    }
                });
    }

    /**
     * 压缩一张图片
     *
     * @param originals                  原始地址
     * @param onPictureCompressListener  压缩回调接口
     */
    public static void compressImages(Context context, File originals, OnCompressListener onPictureCompressListener) {

        // Single-file variant with the same limits, forwarding each callback to an
        // OnCompressListener. The progress dialog is shown before the caller's onStart and hidden
        // before its onSuccess or onError.
        Luban.compress(context, originals)
                .putGear(4)      // 设置压缩档次
                .setMaxWidth(Constants.MAX_PICTURE_WIDTH)
                .setMaxHeight(Constants.MAX_PICTURE_HEIGHT)
                .setMaxSize(Constants.MAX_PICTURE_SIZE)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        ProgressDialog.show(context);
                        onPictureCompressListener.onStart();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ProgressDialog.hide();
                        onPictureCompressListener.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialog.hide();
                        onPictureCompressListener.onError(e);
                    }
                });
    }

}
