/*
 * Runs three camera OCR scans (bank card, ID card front and ID card back) and hands each result to
 * the caller's listener as a JSON string. Each scan first checks camera and storage permissions
 * through PermissionUtil. If either is missing, it asks for both and re-enters itself once they
 * are granted. It then requires the key set by configure, publishes it to
 * CcbOcrIntentActivity.OCR_KEY and starts the scan. The shared singleton holds the key, the
 * picture size limit and a context, so configure and setContext must run first: an empty key stops
 * a scan with a toast, and a null context drops the denied-permission dialog.
 */
package com.symetor.ccbwalletsdk.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.symetor.ccbwalletsdk.CCBWalletSDKResultListener;
import com.symetor.ccbwalletsdk.b.FileUtil2;
import com.symetor.ccbwalletsdk.b.ImageUtil;
import com.symetor.ccbwalletsdk.b.PermissionUtil;
import com.symetor.ccbwalletsdk.b.StorageConfig;
import com.symetor.common.log.MbsLogManager;
import com.symetor.common.param.LogUtil;
import com.symetor.framework.ocr.CcbOcrIntentActivity;
import com.symetor.framework.ocr.CcbOcrIntentHelper;
import com.symetor.framework.ocr.ocrentity.OcrBankCardEntity;
import com.symetor.framework.ocr.ocrentity.OcrIDCardSideBackEntity;
import com.symetor.framework.ocr.ocrentity.OcrIDCardSideFrontEntity;
import com.symetor.framework.ui.widget.CcbDialog;

import org.json.JSONObject;

public class OcrHelper {
    /**
     * Created lazily by getInstance; configure and setContext write into this one shared object,
     * so every caller sees the same key, limit and context.
     */
    public static OcrHelper instance;
    /**
     * Used only to show the permission dialog after a denial; it is set through setContext and is
     * not taken from the activity passed to a scan.
     */
    public Context context;
    /**
     * Starts empty, so every scan shows the missing-key toast until configure supplies a key; the
     * text "null" in any letter case also counts as empty.
     */
    public String ocrKey = "";
    // maximum size of the compressed ID card picture, in KB
    public int timeout = 20;

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized OcrHelper getInstance() {
        if (OcrHelper.instance == null) {
            OcrHelper.instance = new OcrHelper();
        }
        return OcrHelper.instance;
    }

    /**
     * Overwrites both values for all later scans; timeout becomes the KB limit passed to
     * ImageUtil.compressBitmap for ID card pictures.
     */
    public final void configure(final String key, final int timeout) {
        this.ocrKey = key;
        this.timeout = timeout;
    }

    public final void setContext(final Context context) {
        this.context = context;
    }

    /**
     * The message is always logged, but the toast is only shown when there is an activity to
     * attach it to.
     */
    public final void showToast(final Activity activity, final String message) {
        Log.i("CCBWalletSDKHelper", message);
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing when setContext was never called, so a permission denial then gives the user no
     * visible feedback.
     */
    public void showPermissionRequest(final String message) {
        final Context context = this.context;
        if (context == null) {
            return;
        }
        this.showPermissionDialog(context, message);
    }

    /**
     * The result arrives later through the OCR library's listener rather than being returned; a
     * null result listener still lets the scan run, and the outcome is only logged.
     */
    public final void scanBankCard(final Activity activity, final CCBWalletSDKResultListener ccbWalletSDKResultListener) {
        // Both camera and storage permissions are required; if either one is missing, both are
        // requested together.
        if (!PermissionUtil.hasPermission(activity, "android.permission.CAMERA") || !PermissionUtil.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtil.getInstance().requestPermissions(activity, new PermissionCallback() {
                @Override
                public void onGranted(final String... permissions) {
                    // Calls the scan again instead of continuing here, so the permission check
                    // repeats and the key check below still applies.
                    OcrHelper.this.scanBankCard(activity, ccbWalletSDKResultListener);
                }

                @Override
                public void onDenied(final String... permissions) {
                    // Shows the settings dialog on the stored context, with a message about the
                    // two permissions.
                    OcrHelper.this.showPermissionRequest("\u8bf7\u6253\u5f00\u5b58\u50a8\u548c\u76f8\u673a\u6743\u9650 \u4ee5\u6b63\u5e38\u4f7f\u7528OCR\u8bc6\u522b\u64cd\u4f5c");
                }
            }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (ImageUtil.isEmptyString(this.ocrKey)) {
            this.showToast(activity, "OCR\u7684Key\u503c\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            // The key reaches the OCR activity through a static field, so it must be written
            // before the scan starts, and the latest configured key applies to every scan.
            CcbOcrIntentActivity.OCR_KEY = this.ocrKey;
            CcbOcrIntentHelper.getInstance().startOcrBankCard(activity, new CcbOcrIntentHelper.OcrIntentListener<OcrBankCardEntity>() {
                @Override
                public void onSuccess(final OcrBankCardEntity ocrBankCardEntity) {
                    // A null entity produces no callback at all, so the listener never hears of
                    // that outcome.
                    if (ocrBankCardEntity != null) {
                        // Any exception while building or delivering the result is only printed,
                        // so the listener can end up receiving nothing.
                        try {
                            final JSONObject jsonObject = new JSONObject();
                            jsonObject.put("BankCardNumber", ocrBankCardEntity.getBankCardNumber());
                            final String json = jsonObject.toString();
                            if (ccbWalletSDKResultListener != null) {
                                // The listener runs before the storage checks below, so a failure
                                // there cannot hold back a result that was already delivered.
                                ccbWalletSDKResultListener.onResult(json);
                            }
                            // When storage is available, the results of checking the trimmed and
                            // original card picture paths are only logged and do not change the
                            // result.
                            if (StorageConfig.isStorageAvailable()) {
                                final String storagePath = StorageConfig.getStoragePath();
                                final String cardPicturePath = storagePath + "/trimedcard.jpg";//识别到的最终银行卡图片路径
                                final String originalPicturePath = storagePath + "/origiancard.jpg";//原图
                                LogUtil.e("----->", "" + FileUtil2.checkFile(cardPicturePath));
                                LogUtil.e("----->", "" + FileUtil2.checkFile(originalPicturePath));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Logged after the try block, so the entity is logged even when building
                        // the result failed.
                        MbsLogManager.logD("OcrIDCardSideFrontEntity " + ocrBankCardEntity);
                    }

                }
            });
        }
    }

    public final void scanIdCardFront(final Activity activity, final CCBWalletSDKResultListener ccbWalletSDKResultListener) {
        if (!PermissionUtil.hasPermission(activity, "android.permission.CAMERA") || !PermissionUtil.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtil.getInstance().requestPermissions(activity, new PermissionCallback() {
                @Override
                public void onGranted(final String... permissions) {
                    OcrHelper.this.scanIdCardFront(activity, ccbWalletSDKResultListener);
                }

                @Override
                public void onDenied(final String... permissions) {
                    OcrHelper.this.showPermissionRequest("\u8bf7\u6253\u5f00\u5b58\u50a8\u548c\u76f8\u673a\u6743\u9650 \u4ee5\u6b63\u5e38\u4f7f\u7528OCR\u8bc6\u522b\u64cd\u4f5c");
                }
            }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (ImageUtil.isEmptyString(this.ocrKey)) {
            this.showToast(activity, "OCR\u7684Key\u503c\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            CcbOcrIntentActivity.OCR_KEY = this.ocrKey;
            CcbOcrIntentHelper.getInstance().startOcrIDcardSideFront(activity, new CcbOcrIntentHelper.OcrIntentListener<OcrIDCardSideFrontEntity>() {
                @Override
                public void onSuccess(final OcrIDCardSideFrontEntity ocrIDCardSideFrontEntity) {
                    // Unlike the bank card scan, this result also carries the picture, compressed
                    // and Base64-encoded, along with the name, ID number, address and sex.
                    if (ocrIDCardSideFrontEntity != null) {
                        try {
                            final Bitmap iDCardPicture = ocrIDCardSideFrontEntity.getIDCardPicture();
                            // Re-encodes the picture as JPEG, lowering quality in steps of 10
                            // until it fits within timeout KB or quality 10 is reached; with
                            // timeout 20, a 35 KB picture at quality 100 is retried at 90, then
                            // 80, and so on.
                            final byte[] pictureJpeg = iDCardPicture == null ? null : ImageUtil.compressBitmap(iDCardPicture, timeout);
                            // Base64.DEFAULT inserts line breaks into the output, so the picture
                            // value in the JSON spans several lines of text.
                            final String pictureBase64 = pictureJpeg == null ? null : Base64.encodeToString(pictureJpeg, Base64.DEFAULT);
                            final String iDCardID = ocrIDCardSideFrontEntity.getIDCardID();
                            final String iDCardName = ocrIDCardSideFrontEntity.getIDCardName();
                            final String iDCardAddress = ocrIDCardSideFrontEntity.getIDCardAddress();
                            final String iDCardSex = ocrIDCardSideFrontEntity.getIDCardSex();
                            final JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Cst_Nm", iDCardName);
                            jsonObject.put("Crdt_No", iDCardID);
                            // JSONObject.put removes a key whose value is null, so a missing
                            // picture or field leaves that key out of the JSON instead of writing
                            // null.
                            jsonObject.put("IdCardPicture", pictureBase64);
                            jsonObject.put("Dtl_Adr_Cntnt", iDCardAddress);
                            jsonObject.put("Gnd_Cd", iDCardSex);
                            final String json = jsonObject.toString();
                            if (ccbWalletSDKResultListener != null) {
                                ccbWalletSDKResultListener.onResult(json);
                            }
                            if (StorageConfig.isStorageAvailable()) {
                                final String storagePath = StorageConfig.getStoragePath();
                                // The result of checking the scan directory is only logged; it
                                // does not affect the result that was already delivered.
                                final String scanDirectory = storagePath + "/idcardscan";
                                LogUtil.e("----->", "" + FileUtil2.checkDirectory(scanDirectory));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MbsLogManager.logD("OcrIDCardSideFrontEntity " + ocrIDCardSideFrontEntity);
                    }

                }
            });
        }
    }

    public final void scanIdCardBack(final Activity activity, final CCBWalletSDKResultListener ccbWalletSDKResultListener) {
        if (!PermissionUtil.hasPermission(activity, "android.permission.CAMERA") || !PermissionUtil.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtil.getInstance().requestPermissions(activity, new PermissionCallback() {
                @Override
                public void onGranted(final String... permissions) {
                    OcrHelper.this.scanIdCardBack(activity, ccbWalletSDKResultListener);
                }

                @Override
                public void onDenied(final String... permissions) {
                    OcrHelper.this.showPermissionRequest("\u8bf7\u6253\u5f00\u5b58\u50a8\u548c\u76f8\u673a\u6743\u9650 \u4ee5\u6b63\u5e38\u4f7f\u7528OCR\u8bc6\u522b\u64cd\u4f5c");
                }
            }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (ImageUtil.isEmptyString(this.ocrKey)) {
            this.showToast(activity, "OCR\u7684Key\u503c\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            CcbOcrIntentActivity.OCR_KEY = this.ocrKey;
            CcbOcrIntentHelper.getInstance().startOcrIDcardSideBack(activity, new CcbOcrIntentHelper.OcrIntentListener<OcrIDCardSideBackEntity>() {
                @Override
                public void onSuccess(final OcrIDCardSideBackEntity ocrIDCardSideBackEntity) {
                    if (ocrIDCardSideBackEntity != null) {
                        // A value of the form A-B gives A as the start date and B as the end date;
                        // any extra dashes produce further pieces, which are ignored.
                        final String[] validityDates = ImageUtil.splitByDash(ocrIDCardSideBackEntity.getIDCardValid());
                        try {
                            final Bitmap iDCardBackPicture = ocrIDCardSideBackEntity.getIDCardBackPicture();
                            // The back picture goes through the same size limit as the front,
                            // taken from the current timeout value when the callback runs.
                            final byte[] pictureJpeg = iDCardBackPicture == null ? null : ImageUtil.compressBitmap(iDCardBackPicture, timeout);
                            // The same encoding as the front side.
                            final String pictureBase64 = pictureJpeg == null ? null : Base64.encodeToString(pictureJpeg, Base64.DEFAULT);
                            final JSONObject jsonObject = new JSONObject();
                            // When the text has no dash the array has only one element, so reading
                            // index 1 throws, the catch below swallows it and the listener
                            // receives nothing.
                            jsonObject.put("Crdt_EfDt", validityDates[0]);
                            jsonObject.put("Crdt_ExDat", validityDates[1]);
                            jsonObject.put("IdCardPicture", pictureBase64);
                            final String json = jsonObject.toString();
                            if (ccbWalletSDKResultListener != null) {
                                ccbWalletSDKResultListener.onResult(json);
                            }
                            if (StorageConfig.isStorageAvailable()) {
                                final String storagePath = StorageConfig.getStoragePath();
                                final String scanDirectory = storagePath + "/idcardscan";
                                LogUtil.e("----->", "" + FileUtil2.checkDirectory(scanDirectory));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MbsLogManager.logD("OcrIDCardSideFrontEntity " + ocrIDCardSideBackEntity);
                    }

                }
            });
        }
    }

    public void showPermissionDialog(final Context context, final String message) {
        // Shows a two-button dialog whose message falls back to a default camera-permission text
        // when message is empty; the first button only closes the dialog.
        CcbDialog.showDialog(context, "\u6743\u9650\u7533\u8bf7", TextUtils.isEmpty(message) ? "\u8bf7\u5f00\u542f\u76f8\u673a\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u5f00\u542f\u76f8\u673a\u76f8\u5173\u529f\u80fd" : message, "\u53d6\u6d88", new CcbDialog.OnClickListenerDelegate() {
            @Override
            public void clickDelegate(final Dialog dialog) {
                dialog.dismiss();
            }
        }, "\u53bb\u8bbe\u7f6e", new CcbDialog.OnClickListenerDelegate() {
            @Override
            public void clickDelegate(final Dialog dialog) {
                // The second button closes the dialog first, then opens this app's details page in
                // system settings, where the user can grant the permissions by hand.
                dialog.dismiss();
                final Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK is required when the stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI carrying this app's package name tells settings which app's page
                // to open.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
    }
}
