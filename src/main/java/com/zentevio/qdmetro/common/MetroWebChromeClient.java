/*
 * Connects a WebView's geolocation prompts and file-upload requests to native UI for a
 * MetroWebViewBaseActivity. Upload requests come from the older openFileChooser overloads and from
 * onShowFileChooser, and are routed by accept type: image types open a picker or the camera, and
 * video types open the recorder. Camera and storage permissions are requested before either opens.
 * The page's upload callback is stored on the activity, and its onActivityResult answers it using
 * the request code chosen here. A permission denial answers the callback with null at once.
 */
package com.zentevio.qdmetro.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.metro.selector.MultiImageSelector;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.module.common.function.FilePathUtil;

public class MetroWebChromeClient extends WebChromeClient {

    public static final String TAG = "MetroWebChromeClient";

    /**
     * Owning activity, which also holds the pending upload callbacks and the camera Uri that its
     * onActivityResult reads.
     */
    private MetroWebViewBaseActivity activity;

    /**
     * When true, image requests open the multi-image selector with a camera tile. When false, they
     * go straight to the system camera.
     */
    private boolean isShowAlbum = true;

    public MetroWebChromeClient(MetroWebViewBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public MetroWebChromeClient setShowAlbum(boolean showAlbum) {
        isShowAlbum = showAlbum;
        return this;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The dialog is shown only when an activity is attached and the origin is non-empty, and
        // its text includes the origin.
        if (activity != null && !TextUtils.isEmpty(origin)) {
            CommonDialog dialog = new CommonDialog();
            dialog.showCommonDialogEmphasize(activity, activity.getString(R.string.dialog_location_request_title),
                    activity.getString(R.string.dialog_location_request_content, origin),
                    activity.getString(R.string.dialog_location_request_cancel),
                    activity.getString(R.string.dialog_location_request_confirm),
                    new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            callback.invoke(origin, false, false);
                        }

                        @Override
                        public void onCancelButtonClick() {
                            callback.invoke(origin, true, true);
                        }
                    });
        }
    }

    /**
     * This form has no accept type, so the varargs array is empty, the loop matches nothing, and
     * the callback is answered with null at once.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        Log.d(TAG, "openFileChooser(ValueCallback<Uri> uploadMsg)");
        openFileChooserImpl(uploadMsg);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        Log.d(TAG, "penFileChooser(ValueCallback uploadMsg, String acceptType)");
        openFileChooserImpl(uploadMsg, acceptType);
    }

    /**
     * The capture hint in this three-argument form is ignored, and only the accept type drives the
     * choice.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        Log.d(TAG, "openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
        openFileChooserImpl(uploadMsg, acceptType);
    }

    //5.+系统机型调用
    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        Log.d(TAG, "onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams)");
        // Returning true tells WebView that this client will answer uploadMsg later, either from
        // onActivityResult or from a permission denial.
        openFileChooseImplAboveL(uploadMsg, fileChooserParams.getAcceptTypes());
        return true;
    }

    /**
     * Android 5.0以下 文件上传
     * 拍照和录视频会处理.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg, String... types) {
        // A null array returns without answering uploadMsg.
        if (types == null) {
            return;
        }
        for (String type : types) {
            if (type.contains("image")) {
                // Stored on the activity so that onActivityResult can answer it under
                // FILE_CHOOSER_RESULT_CODE.
                activity.mUploadMessage = uploadMsg;
                startPick(MetroWebViewBaseActivity.FILE_CHOOSER_RESULT_CODE);
                return;
            } else if (type.contains("video")) {
                activity.mUploadMessage = uploadMsg;
                recordVideo(activity.VIDEO_CHOOSER_RESULT_CODE);
                return;
            }
        }
        // No picker for any other type: answering null ends this choice, so the page can ask again.
        uploadMsg.onReceiveValue(null);
    }

    /**
     * Android 5.0以上 文件上传
     */
    private void openFileChooseImplAboveL(ValueCallback<Uri[]> uploadMessageAboveL, String... types) {
        if (types == null) {
            return;
        }
        // Uses the same matching as the pre-5.0 path, but stores the Uri[] callback and uses the
        // _ABOVE_L request codes, so onActivityResult answers with an array.
        for (String type : types) {
            if (type.contains("image")) {
                activity.mUploadMessageAboveL = uploadMessageAboveL;
                startPick(MetroWebViewBaseActivity.FILE_CHOOSER_RESULT_CODE_ABOVE_L);
                return;
            } else if (type.contains("video")) {
                activity.mUploadMessageAboveL = uploadMessageAboveL;
                recordVideo(activity.VIDEO_CHOOSER_RESULT_CODE_ABOVE_L);
                return;
            }

        }
        // No picker for any other type: answering null ends this choice, so the page can ask again.
        uploadMessageAboveL.onReceiveValue(null);
    }

    /********************************************
     * 启动拍照/视频
     ********************************************/
    private void startPick(final int tag) {
        // The permission request finishes asynchronously, and nothing is launched until it is
        // granted.
        AndPermission.with(activity)
                .runtime()
                .permission(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    if (isShowAlbum) {
                        // In single mode the selector returns one path in the "select_result"
                        // extra, which onActivityResult reads.
                        MultiImageSelector selector = MultiImageSelector.create();
                        selector.showCamera(true);
                        selector.single();
                        selector.start(activity, tag);
                    } else {
                        // The camera writes to this Uri. For the 5.0+ code, onActivityResult reads
                        // it back when the result intent is null. If no camera app resolves,
                        // nothing is started.
                        activity.imageUri = FilePathUtil.getOutputMediaFileUri(activity);
                        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takeIntent.resolveActivity(activity.getPackageManager()) != null) {
                            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
                            takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(takeIntent, tag);
                        }
                    }
                })
                .onDenied(permissions -> {
                    // Only the two image request codes are handled, so a denial answers just the
                    // callback stored for this tag and then clears it.
                    switch (tag) {
                        case MetroWebViewBaseActivity.FILE_CHOOSER_RESULT_CODE:
                            activity.mUploadMessage.onReceiveValue(null);
                            activity.mUploadMessage = null;
                            break;
                        case MetroWebViewBaseActivity.FILE_CHOOSER_RESULT_CODE_ABOVE_L:
                            activity.mUploadMessageAboveL.onReceiveValue(null);
                            activity.mUploadMessageAboveL = null;
                            break;
                    }

                })
                .start();
    }

    private void recordVideo(final int tag) {
        AndPermission.with(activity)
                .runtime()
                .permission(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // Quality 1 asks the recorder for high quality, and the recorded video's
                        // Uri comes back as the result intent's data.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        activity.startActivityForResult(intent, tag);
                    }
                })
                .onDenied(permissions -> {
                    // Mirrors startPick's denial handling, but for the two video request codes.
                    switch (tag) {
                        case MetroWebViewBaseActivity.VIDEO_CHOOSER_RESULT_CODE:
                            activity.mUploadMessage.onReceiveValue(null);
                            activity.mUploadMessage = null;
                            break;
                        case MetroWebViewBaseActivity.VIDEO_CHOOSER_RESULT_CODE_ABOVE_L:
                            activity.mUploadMessageAboveL.onReceiveValue(null);
                            activity.mUploadMessageAboveL = null;
                            break;
                    }

                })
                .start();
    }


}
