/*
 * Runs a barcode scanning screen. It decodes live camera frames through CaptureHandler, or decodes
 * a gallery picture with ZXing's MultiFormatReader. Both paths end in handleDecode, which returns
 * the text under EXTRA_RESULT with RESULT_OK and finishes. Opening the camera depends on both the
 * lifecycle and the surface: onResume builds a fresh CameraManager and opens it now if hasSurface
 * is true, or else waits for surfaceCreated. onPause stops the handler, closes the camera, cancels
 * the scan-line animation and resets the torch controls.
 */
package com.zentevio.qdmetro.module.common;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PictureSelector;
import com.zentevio.qdmetro.widget.ViewfinderView;
import com.wak.zxing.camera.CameraManager;
import com.wak.zxing.decode.AmbientLightManager;
import com.wak.zxing.decode.CaptureHandler;
import com.wak.zxing.decode.InactivityTimer;
import com.wak.zxing.decode.OnHandleDecodeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import me.shaohui.advancedluban.OnCompressListener;

public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

    public static final String EXTRA_RESULT = "result";
    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * Request code for the picture picker; onActivityResult decodes a picked image only when the
     * result carries this code.
     */
    private static final int REQ_PICK_IMAGE = 30001;

    private AmbientLightManager ambientLightManager;
    private CaptureHandler handler;
    private InactivityTimer inactivityTimer;
    private ViewfinderView viewfinderView;
    private SurfaceView surfaceView;
    private TextView tvAlbum, tvFlashHint;
    private ImageView ivLeft, ivFlash;
    private View scanView, mScanLine;
    private ValueAnimator mScanAnimator;
    /**
     * True from surfaceCreated until surfaceDestroyed. onResume reads it to decide whether to open
     * the camera at once or wait for the callback.
     */
    private boolean hasSurface = false;
    /**
     * Both this field and characterSet are set to null in every onResume and passed unchanged into
     * each new CaptureHandler.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Passed to the picker as the current selection. It is replaced by the list the picker
     * returns, and pickPictureError resets it to an empty list.
     */
    private ArrayList<String> picOriPath = new ArrayList<>();
    private CameraManager cameraManager;
    /**
     * Mirrors the torch state shown on ivFlash and tvFlashHint. It is reset to false on pause
     * because the camera is closed then.
     */
    private boolean isFlashOpen;

    public CaptureActivity() {
        super();
    }

    /**
     * Requests the CAMERA runtime permission and starts the scanner only from the onGranted
     * callback.
     */
    public static void start(final Activity activity, final int requestCode) {
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode))
                .start();
    }

    /**
     * Android treats a negative request code like startActivity, so with -1 the caller never
     * receives the scanned result.
     */
    public static void start(Activity activity) {
        start(activity, -1);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        StatusBarUtil.setColor(this, R.color.black_12);

        inactivityTimer = new InactivityTimer(this);
        ambientLightManager = new AmbientLightManager(this);

        ivLeft = findViewById(R.id.iv_left);
        tvAlbum = findViewById(R.id.tv_album);
        ivFlash = findViewById(R.id.iv_flash);
        tvFlashHint = findViewById(R.id.tv_flash_hint);

        viewfinderView = findViewById(R.id.viewfinder_view);
        surfaceView = findViewById(R.id.preview_view);
        scanView = findViewById(R.id.scan_view);
        mScanLine = findViewById(R.id.scan_line);

        ivLeft.setOnClickListener(v -> finish());
        tvAlbum.setOnClickListener(v -> startPickPicture());
        ivFlash.setOnClickListener(v -> switchFlash());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CameraManager is built on each resume because onPause closes the driver. Clearing
        // handler lets initCamera create a CaptureHandler bound to this new manager.
        cameraManager = new CameraManager(this, scanView);

        handler = null;

        viewfinderView.setCameraManager(cameraManager);
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();
        decodeFormats = null;
        characterSet = null;

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
            viewfinderView.drawViewfinder();
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped and cleared before the camera closes, so the next
        // initCamera builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        if (mScanAnimator != null) {
            mScanAnimator.cancel();
        }
        // Puts the torch controls back to the off state to match isFlashOpen being false once the
        // camera is closed.
        ivFlash.setImageResource(R.drawable.ic_flash_open);
        tvFlashHint.setText(R.string.txt_code_scan_flash_open);
        isFlashOpen = false;
        // The callback is removed only while the activity is still waiting for a surface. With a
        // live surface it stays registered, so surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only logs here. A null holder then reaches initCamera, which throws
        // IllegalStateException.
        if (holder == null) {
            Log.w(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against a repeated surfaceCreated opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume will therefore wait for surfaceCreated before opening the camera.
        hasSurface = false;
    }

    private void startPickPicture() {
        PictureSelector.startPickSingle(mContext, picOriPath, REQ_PICK_IMAGE);
    }

    /**
     * Leaves picOriPath as an empty list that is not null, because onActivityResult may have
     * replaced it with the null returned by getStringArrayListExtra.
     */
    private void pickPictureError() {
        if (picOriPath == null) {
            picOriPath = new ArrayList<>();
        } else {
            picOriPath.clear();
        }
    }

    /**
     * Toggles the torch only while the camera is open. Otherwise it just forces the controls and
     * the flag to off.
     */
    private void switchFlash() {
        if (cameraManager != null && cameraManager.isOpen()) {
            if (isFlashOpen) {
                ivFlash.setImageResource(R.drawable.ic_flash_open);
                tvFlashHint.setText(R.string.txt_code_scan_flash_open);
                cameraManager.setTorch(false);
                isFlashOpen = false;
            } else {
                ivFlash.setImageResource(R.drawable.ic_flash_close);
                tvFlashHint.setText(R.string.txt_code_scan_flash_close);
                cameraManager.setTorch(true);
                isFlashOpen = true;
            }
        } else {
            ivFlash.setImageResource(R.drawable.ic_flash_open);
            tvFlashHint.setText(R.string.txt_code_scan_flash_open);
            isFlashOpen = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful picker results are handled; a cancelled pick leaves picOriPath as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_PICK_IMAGE) {
                picOriPath = intent.getStringArrayListExtra("select_result");
                // Only the first selected path is decoded. An empty or missing list counts as a
                // failed pick.
                if (picOriPath != null && picOriPath.size() > 0) {
                    File file = new File(picOriPath.get(0));
                    // The image is compressed first, and decoding runs only in onSuccess on the
                    // compressed file.
                    PictureSelector.compressImages(mContext, file, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                Uri uri = Uri.fromFile(file);
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Holds one ARGB int per pixel in row order with a stride of
                                // width; for example, an 800x600 bitmap needs 480,000 ints.
                                int[] pixels = new int[width * height];
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                // The pixels are converted to luminance and then thresholded by
                                // HybridBinarizer. MultiFormatReader gets no hints, so it tries
                                // every format it supports.
                                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                                Reader reader = new MultiFormatReader();
                                try {
                                    // decode throws when no code is found, which leads to the
                                    // inner catch and the "no match" toast. The scale factor
                                    // passed is 1 because the image is decoded at its own size.
                                    Result result = reader.decode(binaryBitmap);
                                    handleDecode(result, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    pickPictureError();
                                    ToastUtil.showText(mContext, R.string.txt_code_scan_code_match_empty);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pickPictureError();
                                ToastUtil.showText(mContext, R.string.txt_code_scan_code_match_empty);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure clears the selection without showing any
                            // message.
                            pickPictureError();
                        }
                    });
                } else {
                    pickPictureError();
                }
            }
        }
    }

    /**
     * A barcode has been decoded: returns its text to the caller, or restarts the
     * preview if the result has no text.
     *
     * @param rawResult   The contents of the barcode.
     * @param scaleFactor scale factor reported by the decoder
     */
    public void handleDecode(Result rawResult, float scaleFactor) {
        // Marks user activity so the inactivity timer starts counting again.
        inactivityTimer.onActivity();
        // A result with null text keeps the screen open. It shows a toast and asks for a preview
        // restart after BULK_MODE_SCAN_DELAY_MS, which is 600 ms; the restart does nothing if no
        // handler exists.
        if (rawResult.getText() != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT, rawResult.getText());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showText(mContext, R.string.txt_code_scan_code_match_empty);
            restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS);
        }
    }

    /**
     * Initialize the camera.
     *
     * @param surfaceHolder The surface object which the camera will draw preview frames into.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns if the camera is already open, which covers a late surface callback arriving
        // after onResume has already opened it.
        if (cameraManager.isOpen()) {
            Log.d(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        // The animator is built once, using the height scanView has at the first open. It slides
        // the scan line down over 3000 ms and back up over 3000 ms, repeating without end. Later
        // opens restart the same animator after onPause cancels it.
        if (mScanAnimator == null) {
            int scanViewHeight = scanView.getHeight();
            mScanAnimator = ObjectAnimator.ofFloat(mScanLine, "translationY", 0, scanViewHeight).setDuration(3000);
            mScanAnimator.setInterpolator(new LinearInterpolator());
            mScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mScanAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mScanAnimator.start();
        } else {
            mScanAnimator.start();
        }
        try {
            // If openDriver throws, the exception is only printed. No handler is created, so no
            // frames are decoded and no message is shown.
            cameraManager.openDriver(surfaceHolder);
            // The handler is created only after the driver opens. It decodes frames and hands each
            // success to handleDecode.
            if (handler == null) {
                handler = new CaptureHandler(decodeFormats, characterSet, cameraManager, new OnHandleDecodeListener() {
                    @Override
                    public void onHandleSuccess(Result rawResult, float scaleFactor) {
                        handleDecode(rawResult, scaleFactor);
                    }

                    // Frames that fail to decode are ignored, so scanning simply continues.
                    @Override
                    public void onHandleFailed() {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            // Posts restart_preview to the decode handler after the delay; without a handler the
            // request is dropped.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * Delay of 600 ms before the preview restarts after a decoded result with no text.
     */
    private static final long BULK_MODE_SCAN_DELAY_MS = 600L;

}
