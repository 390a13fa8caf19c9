/*
 * Base activity for WebView screens that completes file-upload and scan requests started
 * elsewhere. MetroWebChromeClient stores the page's upload callback and camera output Uri in the
 * public fields here and launches a picker under one of four request codes. onActivityResult turns
 * the returned intent into Uris, compressing picked images first, then answers and clears the
 * matching callback. Scan results are passed into the page by calling the JavaScript function
 * named through setScanCallbackMethod on webView.
 */
package com.zentevio.qdmetro.common;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zentevio.qdmetro.module.common.function.PictureSelector;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.OnMultiCompressListener;

public class MetroWebViewBaseActivity extends BaseActivity {

    /**
     * Request code for scan screens. getScanRequestCode exposes it so that results reach the scan
     * block at the end of onActivityResult.
     */
    private final int REQUEST_CODE_SCAN = 10000;

    /**
     * 文件选择与录像的请求码
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * Codes 1 and 2 are image picks, and 110 and 120 are video recordings. The _ABOVE_L codes pair
     * with mUploadMessageAboveL and the others with mUploadMessage.
     */
    public static final int FILE_CHOOSER_RESULT_CODE_ABOVE_L = 2;
    public static final int VIDEO_CHOOSER_RESULT_CODE = 110;
    public static final int VIDEO_CHOOSER_RESULT_CODE_ABOVE_L = 120;

    /**
     * ValueCallback这是自定义处理上传路径的回调
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Uri[] form used by onShowFileChooser. Each callback is nulled after it is answered, so a
     * later result cannot answer a finished request again.
     */
    public ValueCallback<Uri[]> mUploadMessageAboveL;
    /**
     * Camera output location, set by MetroWebChromeClient when the album is off. It is needed
     * because a full-size camera capture returns no data intent.
     */
    public Uri imageUri;
    /**
     * Name of the page's JavaScript function that receives scan results. It must be set before a
     * scan result arrives.
     */
    private String scanCallbackMethod;
    protected WebView webView;

    public MetroWebViewBaseActivity() {
    }


    public void setScanCallbackMethod(String scanCallbackMethod) {
        this.scanCallbackMethod = scanCallbackMethod;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The data Uri is read only on RESULT_OK, so cancelled or failed results leave it null.
        Uri result = null;

        if (null != intent && resultCode == RESULT_OK) {
            result = intent.getData();
        }
        switch (requestCode) {
            case VIDEO_CHOOSER_RESULT_CODE:
                if (mUploadMessage == null) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                break;
            case VIDEO_CHOOSER_RESULT_CODE_ABOVE_L:
                if (mUploadMessageAboveL == null) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    // Wraps the single recorded Uri in a one-element array to fit the Uri[]
                    // callback.
                    mUploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    mUploadMessageAboveL = null;
                } else {
                    mUploadMessageAboveL.onReceiveValue(null);
                    mUploadMessageAboveL = null;
                }
                break;
            case FILE_CHOOSER_RESULT_CODE:
                if (mUploadMessage == null) {
                    return;
                }
                File file = null;
                if (null != intent && resultCode == RESULT_OK) {
                    // The image selector returns file paths under "select_result". Only the first
                    // path is used for this single-value callback.
                    List<String> paths = intent.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() > 0) {
                        file = new File(paths.get(0));
                    }
                }
                if (file != null) {
                    // Copied into a final local because result is reassigned after its declaration
                    // and so cannot be captured by the listener.
                    Uri finalResult = result;
                    PictureSelector.compressImages(mContext, file, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            mUploadMessage.onReceiveValue(Uri.fromFile(file));
                            mUploadMessage = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If compression fails, the page gets the intent's data Uri instead,
                            // which may be null.
                            mUploadMessage.onReceiveValue(finalResult);
                            mUploadMessage = null;
                        }
                    });
                } else if(result!=null){
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                break;
            case FILE_CHOOSER_RESULT_CODE_ABOVE_L:
                if (mUploadMessageAboveL == null) {
                    return;
                }
                List<File> files = null;
                if (null != intent && resultCode == RESULT_OK) {
                    List<String> paths = intent.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() > 0) {
                        // Each returned path becomes a File, so all selections are compressed in
                        // one batch.
                        files = new ArrayList<>();
                        for (int i = 0; i < paths.size(); i++) {
                            files.add(new File(paths.get(i)));
                        }
                    }
                }
                if (files != null) {
                    PictureSelector.compressImages(mContext, files, new OnMultiCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(List<File> fileList) {
                            // The array size follows the compressed list. For example, three
                            // compressed files give three Uris in the same order.
                            Uri[] uris = new Uri[fileList.size()];
                            for(int i = 0;i < fileList.size();i++){
                                uris[i] = Uri.fromFile(fileList.get(i));
                            }
                            mUploadMessageAboveL.onReceiveValue(uris);
                            mUploadMessageAboveL = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            mUploadMessageAboveL.onReceiveValue(null);
                            mUploadMessageAboveL = null;
                        }
                    });

                } else {
                    Uri[] uris = null;
                    if (intent == null) {
                        //只有拍照时 intent 为空
                        if (imageUri != null && resultCode == RESULT_OK) {
                            uris = new Uri[]{imageUri};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        // Multiple selections arrive as ClipData, with one Uri per item.
                        if (clipData != null) {
                            uris = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                uris[i] = item.getUri();
                            }
                        }
                        // A data string replaces any ClipData array, so when both are present the
                        // page gets a one-element array.
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    mUploadMessageAboveL.onReceiveValue(uris);
                    mUploadMessageAboveL = null;
                }
                break;
            default:
                break;
        }
        // Runs after the switch. 10000 matches no case above, so only scan results reach this
        // block.
        if (requestCode == REQUEST_CODE_SCAN && intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("result"))) {
                // With callback name f and result ab"c, the loaded URL becomes
                // javascript:f("ab\"c").
                String result1 = intent.getStringExtra("result");
                // 扫码结果作为转义后的字符串字面量传给 js
                webView.loadUrl("javascript:" + scanCallbackMethod + "(" + JSONObject.quote(result1) + ")");
            }
        }
    }

    /**
     * 横屏时将配置改回竖屏
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        int orientation = config.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            config.orientation = Configuration.ORIENTATION_PORTRAIT;
            config.setTo(config);
        }
    }

    /*****
     * 扫码界面的请求码
     *****/
    public int getScanRequestCode() {
        return REQUEST_CODE_SCAN;
    }


}
