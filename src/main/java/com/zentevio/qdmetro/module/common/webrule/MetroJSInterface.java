/*
 * Bridges JavaScript in the app's WebView pages to native features of the host activity: session
 * and device values, sharing, WeChat mini programs, maps, picture saving, intents, in-app
 * navigation, encryption and signing, camera permission, merchant authorization and UnionPay
 * payments. Methods that only compute a value return it directly on the calling thread, while
 * those that touch UI or start activities post their work to the host activity with runOnUiThread.
 * Results that arrive later go back as MessageEvent objects on the default EventBus, with a type
 * code (3 for authorization, 4 for camera permission, 5 for payment) and the JavaScript callback
 * name. Two fields hold state across calls: wxApi is created on the first WeChat call and reused,
 * and weiXinH5PayRefer stays null until a page registers a refer URL.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zentevio.clib.utils.ClipboardUtils;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.QTXAddAuthBean;
import com.zentevio.qdmetro.bean.QTXGetTokenBean;
import com.zentevio.qdmetro.bean.QTXImPowerBean;
import com.zentevio.qdmetro.common.MetroWebViewBaseActivity;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.module.common.CaptureActivity;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.common.function.AppInstallUtil;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.module.common.function.ShareHelper;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.skin.SkinListActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.AESEncrypt;
import com.zentevio.qdmetro.utils.Base64;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MapLocationUtils;
import com.zentevio.qdmetro.utils.RSAEncrypt;
import com.zentevio.qdmetro.widget.ImPowerDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <pre>
 * 描    述：js接口，与webview绑定
 * </pre>
 */

public class MetroJSInterface {
    /**
     * Host activity that owns this bridge; every dialog, intent, toast and runOnUiThread call
     * below goes through it.
     */
    protected Activity activity;

    public MetroJSInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the value last stored by registWeiXinH5Pay, or null if no page has registered one
     * yet.
     */
    public String getWeiXinH5PayRefer() {
        return weiXinH5PayRefer;
    }

    public void setWeiXinH5PayRefer(String weiXinH5PayRefer) {
        this.weiXinH5PayRefer = weiXinH5PayRefer;
    }

    /**
     * Name for registering this bridge on a WebView, so page scripts can call methods such as
     * AndroidWebView.getTokenForH5().
     */
    public static final String INTERFACE_NAME = "AndroidWebView";

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getTokenForH5() {
        // Read synchronously on the bridge thread, so the page gets the token string as the call's
        // return value.
        return Global.getAppInfoBean().getToken();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getDeviceCoding() {
        return Global.getAppInfoBean().getDeviceCoding();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getPhoneForH5() {
        return PreferenceUtil.getInstance().getUserAccount();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getUserIdForH5() {
        return PreferenceUtil.getInstance().getUserId();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getVersionForH5() throws Exception {
        // getPackageInfo with flags 0 looks up this app's own package; its checked
        // NameNotFoundException is declared rather than caught.
        PackageInfo packageInfo = MyApplication.AppContext.getPackageManager().getPackageInfo(MyApplication.AppContext.getPackageName(), 0);
        return packageInfo.versionName;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public int getVersionCodeForH5() throws Exception {
        PackageInfo packageInfo = MyApplication.AppContext.getPackageManager().getPackageInfo(MyApplication.AppContext.getPackageName(), 0);
        // Same package lookup as getVersionForH5, but returns the integer version code, which
        // JavaScript receives as a number.
        return packageInfo.versionCode;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void skipToBrowser(String url) {
        // Starting an activity is posted to the UI thread; the URL is parsed as given and handed
        // to whichever app handles ACTION_VIEW for it.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void skipToCCBAPP(String url) {
        activity.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // resolveActivity returns null when no installed app can open the URL. In that case a
            // fixed download page opens in a browser instead, in a new task. Otherwise the app is
            // started with request code 0, so its result comes back to the host's
            // onActivityResult.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 0);
            } else {//没有安装app
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_VIEW);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.setData(Uri.parse("http://m.symetor.com/cn/mobilev3/home/include/download.html"));
                activity.startActivity(intent3);
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void loginForH5() {
        // The login screen is started with Constants.REQ_LOGIN, so the host activity sees the
        // outcome in onActivityResult under that request code.
        activity.runOnUiThread(() -> NewLoginActivity.start(activity, Constants.REQ_LOGIN));
    }

    /**
     * 接受参数
     * url 图片链接
     * title 标题
     * desc 描述
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareImg(String data) {
        // Expects a JSON string such as {"url":"...","title":"...","desc":"..."}. An empty data
        // string or empty url returns without showing anything, and malformed JSON is caught and
        // logged. Of the fields read, only url is passed to ShareHelper.initShareImage.
        activity.runOnUiThread(() -> {
            try {
                if (TextUtils.isEmpty(data)) return;
                JSONObject jsonObject = new JSONObject(data);
                String url = jsonObject.optString("url");
                if (TextUtils.isEmpty(url)) return;
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                ShareHelper shareHelper = new ShareHelper(activity);
                shareHelper.initShareImage(url);
                shareHelper.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareImgUM(String data) {
        // Same parsing and early returns as shareImg; the url is prepared with
        // ShareHelper.initShareImageUM instead.
        activity.runOnUiThread(() -> {
            try {
                if (TextUtils.isEmpty(data)) return;
                JSONObject jsonObject = new JSONObject(data);
                String url = jsonObject.optString("url");
                if (TextUtils.isEmpty(url)) return;
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                ShareHelper shareHelper = new ShareHelper(activity);
                shareHelper.initShareImageUM(url);
                shareHelper.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareImgBitmap(String data) {
        // Like shareImg, but the image comes from the bitmapBase64 field. A missing or empty value
        // stops the share before ShareHelper is created.
        activity.runOnUiThread(() -> {
            try {
                if (TextUtils.isEmpty(data)) return;
                JSONObject jsonObject = new JSONObject(data);
                String bitmapBase64 = jsonObject.optString("bitmapBase64");
                if (TextUtils.isEmpty(bitmapBase64)) return;
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                ShareHelper shareHelper = new ShareHelper(activity);
                shareHelper.initShareImageBitmap(bitmapBase64);
                shareHelper.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 接受参数
     * url :
     * thumb :
     * title :
     * desc :
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareContent(String data) {
        // Unlike the image shares, no field is required. org.json optString gives "" for a missing
        // key, so {"url":"u"} reaches initCommonShareAction as ("u", "", "", "").
        activity.runOnUiThread(() -> {
            try {
                if (TextUtils.isEmpty(data)) return;
                JSONObject jsonObject = new JSONObject(data);
                String linkUrl = jsonObject.optString("url");
                String shareImg = jsonObject.optString("thumb");
                String shareTitle = jsonObject.optString("title");
                String shareDesc = jsonObject.optString("desc");
                ShareHelper shareHelper = new ShareHelper(activity);
                shareHelper.initCommonShareAction(linkUrl, shareImg, shareTitle, shareDesc);
                shareHelper.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getAppInfo() {
        // Any exception while building the JSON yields "", so the page always receives a string,
        // never an exception.
        try {
            return Global.getAppInfoBean().getJsonString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getUserInfo() {
        try {
            // Same fallback as getAppInfo: any failure returns "" instead of the user info JSON.
            return Global.getUserInfo().getJsonString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void finishPage() {
        // finish must run on the UI thread because bridge calls arrive on a different thread.
        activity.runOnUiThread(() -> activity.finish());
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void startSkipToJx() {
        // The main screen is launched before this page finishes, so the user lands there rather
        // than on whatever was below this activity.
        activity.runOnUiThread(() -> {
            MainActivity.startSkipToJx(activity);
            activity.finish();
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getLocation() {
        // Builds {"longitude":...,"latitude":...} from the globally cached position. Any JSON
        // error skips the return inside try and falls through to "".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("longitude", Global.getCurLongitude());
            jsonObject.put("latitude", Global.getCurLatitude());
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void skipToMapLocation(String data) {
        // Missing keys default to "". A null or malformed data string is caught and logged. Note
        // that longitude is passed before latitude to MapLocationUtils.selectMap.
        activity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String latitude = jsonObject.optString("latitude", "");
                String longitude = jsonObject.optString("longitude", "");
                String name = jsonObject.optString("title", "");//地理名称
                String address = jsonObject.optString("address", "");//地理地址;
                MapLocationUtils.selectMap(activity, longitude, latitude, name, address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * WeChat API handle, created on the first mini program share or launch and reused by both
     * methods; it is only touched inside UI-thread runnables.
     */
    private IWXAPI wxApi;

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareWxMiniProgram(String json) {
        // Nothing happens unless WeChat is installed. The JSON gives message fields and mini
        // program target fields; environment defaults to 0 and withShareTicket to false.
        activity.runOnUiThread(() -> {
            try {
                if (!AppInstallUtil.isWeChatInstall(activity)) return;
                JSONObject jsonObject = new JSONObject(json);
                String title = jsonObject.optString("title", "");
                String desc = jsonObject.optString("desc", "");
                String thumb = jsonObject.optString("thumb", "");
                String webpageUrl = jsonObject.optString("webpageUrl", "");
                String userName = jsonObject.optString("userName", "");
                String path = jsonObject.optString("path", "");
                int environment = jsonObject.optInt("environment", 0);
                boolean withShareTicket = jsonObject.optBoolean("withShareTicket", false);

                // The thumb field is Base64 text that becomes the message cover bytes; if decoding
                // throws, the catch below ends the share before any request is sent.
                byte[] decode = Base64.getDecoder().decode(thumb);

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = webpageUrl; //兼容低版本的网页链接
                miniProgramObj.miniprogramType = environment;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = userName;     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                miniProgramObj.withShareTicket = withShareTicket;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;                    // 小程序消息title
                msg.description = desc;               // 小程序消息desc
                msg.thumbData = decode;                      // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Appending the current time in milliseconds gives each request its own
                // transaction id, for example "miniProgram" followed by the millisecond count.
                req.transaction = "miniProgram" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends the card to a chat rather than to moments or favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                if (wxApi == null) {
                    // The handle is created once with the app id and cached in wxApi, so later
                    // calls from either WeChat method skip this step.
                    wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                }
                wxApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openWxMiniProgram(String json) {
        // Launches a mini program directly instead of sharing a card. It needs only userName, path
        // and environment (default 0), and uses the same installed check and lazy wxApi.
        activity.runOnUiThread(() -> {
            try {
                if (!AppInstallUtil.isWeChatInstall(activity)) return;
                JSONObject jsonObject = new JSONObject(json);
                String userName = jsonObject.optString("userName", "");
                String path = jsonObject.optString("path", "");
                int environment = jsonObject.optInt("environment", 0);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = environment;

                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                }
                wxApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Refer URL for WeChat H5 payment, written by registWeiXinH5Pay on the UI thread and read
     * through getWeiXinH5PayRefer.
     */
    private String weiXinH5PayRefer;

    /**
     * 注册这个微信支付的referurl
     *
     * @param referUrl 含 referUrl 字段的 json 字符串
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void registWeiXinH5Pay(String referUrl) {
        activity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(referUrl);
                // A JSON without referUrl stores "", clearing any earlier value. Malformed JSON
                // throws before the assignment, so the previous value stays.
                weiXinH5PayRefer = jsonObject.optString("referUrl", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 加密
     *
     * @param data 加密内容
     * @param iv   初始向量
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String encryptByAES(String data, String iv) {
        // Runs synchronously with a key fixed in the app and the page-supplied IV; a null result
        // is turned into "" so the page never gets null.
        String encrypt = AESEncrypt.encrypt(data, "YOUR_AES_KEY", iv);
        if (encrypt == null) encrypt = "";
        return encrypt;
    }

    /**
     * @param data 解密内容
     * @param iv   初始向量
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String decryptByAES(String data, String iv) {
        // Mirror of encryptByAES with the same fixed key; failed decryption that returns null
        // reaches the page as "".
        String decrypt = AESEncrypt.decrypt(data, "YOUR_AES_KEY", iv);
        if (decrypt == null) decrypt = "";
        return decrypt;
    }

    /**
     * RSA公钥加密
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String encryptByRSA(String data) {
        try {
            // Encrypts with the public key embedded below. Both a null result and a thrown
            // exception end as "".
            String value = RSAEncrypt.encryptByPubKey(data,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB");
            if (value == null) value = "";
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * RSA公钥解密
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String decryptByRSA(String data) {
        try {
            // Decrypts with the same embedded public key used by encryptByRSA, with the same ""
            // fallback for null or exceptions.
            String value = RSAEncrypt.decryptByPubKey(data,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB");
            if (value == null) value = "";
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getSignature(String data) {
        try {
            // Produces a SHA-256 based RSA signature of data using the key constant passed here;
            // failures give "".
            String value = RSAEncrypt.sha256Sign(data, "YOUR_RSA_PRIVATE_KEY");
            if (value == null) value = "";
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openScanModule(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // data is the JavaScript callback name. It is stored on the host before the
                // scanner starts, using the host's own request code, so the scan result can later
                // be routed to that function. Hosts that are not MetroWebViewBaseActivity ignore
                // the call, as does an empty callback name.
                if (TextUtils.isEmpty(data)) return;
                if (activity instanceof MetroWebViewBaseActivity) {
                    int scanRequestCode = ((MetroWebViewBaseActivity) activity).getScanRequestCode();
                    ((MetroWebViewBaseActivity) activity).setScanCallbackMethod(data);
                    CaptureActivity.start(activity, scanRequestCode);
                }
            }
        });
    }

    /**
     * 1. 保存/复制图片（native弹出二选一框选择）
     * 2. 参数为图片URL，图片默认命名格式。
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void saveOrCopyPicture(String imgUrl, String picName) {
        // A missing name becomes "网页图片_保存日期_" plus the current date string plus an extension that
        // CommonUtil derives from imgUrl.
        if (TextUtils.isEmpty(picName)) {
            picName = "网页图片_保存日期_" + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension(imgUrl);
        }
        // The dialog offers save or copy; the lambda is the copy branch, which puts the URL text
        // on the clipboard and shows a toast.
        new SavePictureHelper(activity).showDialog(imgUrl, picName, () -> {
            ClipboardUtils.copyText(activity, imgUrl);
            ToastUtil.showText(activity, "图片地址已复制到剪贴板");
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void savePicture(String imgUrl, String picName) {
        // Same default naming as saveOrCopyPicture, but the download starts at once with no choice
        // dialog.
        if (TextUtils.isEmpty(picName)) {
            picName = "网页图片_保存日期_" + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension(imgUrl);
        }
        new SavePictureHelper(activity).startLoad(imgUrl, picName);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void savePicFile(String imgUrl, String picName) {
        // Here the default extension comes from an empty string instead of imgUrl; the file is
        // then written by SavePictureHelper.savePicFile.
        if (TextUtils.isEmpty(picName)) {
            picName = "网页图片_保存日期_" + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension("");
        }
        new SavePictureHelper(activity).savePicFile(imgUrl, picName);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openWebPage(String url) {
        // Opens url in a new in-app web page, posted to the UI thread.
        activity.runOnUiThread(() -> WebActivityStartConstructor.start(activity, url));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void getLocation(String callBackFunName) {
        // One-argument form: the same as getLocation(false, callBackFunName).
        getLocation(false, callBackFunName);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void getLocation(boolean force, String callBackFunName) {
        // Delegates the force flag and callback name to WebActivity.getLocation. Any other host
        // ignores the call, so the callback is never invoked.
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).getLocation(force, callBackFunName);
        }
    }

    /**
     * 跳转
     *
     * @param uri intent 格式的 uri
     * @return 是否成功启动
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public boolean sendUriIntent(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 在主线程中跳转
     *
     * @param uri intent 格式的 uri
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void sendUriIntentSafe(String uri) {
        // Same intent handling as sendUriIntent, but run later on the UI thread, so it cannot
        // report success; failures are only logged.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 跳转编码页面
     * index 非必传-默认0  0：编码页面   1：地铁编码   2：公交编码
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void routeToCodePage() {
        // No-argument form: opens the default code page (index 0).
        routeToCodePage(0);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void routeToCodePage(int index) {
        // 1 opens the metro code and 2 the bus code; any other value, including 0 or for example
        // 5, falls through to the general code page.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    MainActivity.startSkipToMetro(activity);
                    return;
                } else if (index == 2) {
                    MainActivity.startSkipToBus(activity);
                    return;
                }
                MainActivity.startSkipToCode(activity);
            }
        });
    }

    /**
     * 跳转皮肤列表页面
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void routeToSkinList() {
        // No-argument form: opens the normal skin list (expired = false).
        routeToSkinList(false);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void routeToSkinList(boolean expired) {
        // expired chooses SkinListActivity.startExpire over the normal start.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (expired) {
                    SkinListActivity.startExpire(activity);
                } else {
                    SkinListActivity.start(activity);
                }
            }
        });
    }

    /**
     * Taoke pid passed as the first AlibcTaokeParams argument in openTaobaoDetail.
     */
    public static final String ALIBC_TRADE_PID = "YOUR_ALIBC_TRADE_PID";

    @JavascriptInterface
    public void openTaobaoDetail(String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");//设置手淘的打开方式
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(ALIBC_TRADE_PID, "", "");
        Map<String, String> trackParams = new HashMap<>();
        // trackParams is an empty map. On failure the SDK message is shown as a toast; success
        // needs no action.
        AlibcTrade.openByUrl(activity, url, alibcShowParams, alibcTaokeParams, trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showText(activity, msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {

                    }
                });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openImpowerDialog(String merchantId, String funcName) {
        // Shows a progress dialog, then asks for a merchant token. A non-empty token hides the
        // progress and posts MessageEvent(3, "", token, funcName) at once. A missing token or a
        // failed request goes to QTXDialog, which asks the user to grant authorization.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.show(activity);
                NetRequestUtil.getToken(merchantId, new BaseObserver<BaseResult<QTXGetTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResult<QTXGetTokenBean> baseResult) {
                        if (baseResult == null) return;
                        QTXGetTokenBean data = baseResult.getData();
                        if (data != null && !TextUtils.isEmpty(data.getMerchantToken())) {
                            ProgressDialog.hide();
                            MessageEvent messageEvent = new MessageEvent(3, "", data.getMerchantToken(), funcName);
                            EventBus.getDefault().post(messageEvent);
                        } else {
                            QTXDialog(merchantId, funcName);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg) {
                        ProgressDialog.hide();
                        QTXDialog(merchantId, funcName);
                    }
                });
            }
        });
    }

    /**
     * Loads the authorization data and shows ImPowerDialog. Cancel posts (3, "0", "", funcName).
     * Confirm calls addAuth and posts (3, "1", token-or-empty, funcName), whether that request
     * succeeds or fails. If loading fails, only the progress dialog is hidden and no event is
     * posted.
     */
    private void QTXDialog(String merchantId, String funcName) {
        NetRequestUtil.getPreData(merchantId, new BaseObserver<BaseResult<QTXImPowerBean>>() {
            @Override
            public void onSuccess(BaseResult<QTXImPowerBean> baseResult) {
                // Progress is hidden before the null check, so a null result still clears it.
                ProgressDialog.hide();
                if (baseResult == null) return;
                ImPowerDialog imPowerDialog = new ImPowerDialog(activity, baseResult.getData());
                imPowerDialog.setOnCanCelClickListener(new ImPowerDialog.OnCanCelClickListener() {
                    @Override
                    public void onClick() {
                        imPowerDialog.dismiss();
                        MessageEvent messageEvent = new MessageEvent(3, "0", "", funcName);
                        EventBus.getDefault().post(messageEvent);

                    }
                }).setOnConFirmClickListener(new ImPowerDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        // A second progress dialog covers the addAuth request; both of its
                        // callbacks hide it and dismiss ImPowerDialog before posting.
                        ProgressDialog.show(activity);
                        NetRequestUtil.addAuth(merchantId, new BaseObserver<BaseResult<QTXAddAuthBean>>() {
                            @Override
                            public void onSuccess(BaseResult<QTXAddAuthBean> baseResult) {
                                ProgressDialog.hide();
                                imPowerDialog.dismiss();
                                if (baseResult == null) {
                                    return;
                                }
                                QTXAddAuthBean authData = baseResult.getData();
                                // A null or empty merchant token is sent as "", so the event's
                                // token is never null on this path.
                                MessageEvent messageEvent = new MessageEvent(3, "1",
                                        TextUtils.isEmpty(authData.getMerchantToken()) ? "" : authData.getMerchantToken(), funcName);
                                EventBus.getDefault().post(messageEvent);
                            }

                            @Override
                            public void onFailure(String code, String errMsg) {
                                ProgressDialog.hide();
                                imPowerDialog.dismiss();
                                MessageEvent messageEvent = new MessageEvent(3, "1", "", funcName);
                                EventBus.getDefault().post(messageEvent);
                            }
                        });
                    }
                }).show();
            }

            @Override
            public void onFailure(String code, String errMsg) {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * 申请相机权限，结果通过 EventBus 通知
     *
     * @param callBack callfunc
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void ycPermissionApply(String callBack) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests CAMERA at runtime. Denial posts MessageEvent(4, "0", callBack) and a
                // grant posts (4, "1", callBack), so the page learns the result through the
                // EventBus handler.
                AndPermission.with(activity)
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onDenied(permissions -> {
                            //拒绝
                            MessageEvent messageEvent = new MessageEvent(4, "0", callBack);
                            EventBus.getDefault().post(messageEvent);
                        })
                        .onGranted(permissions -> {
                            //同意
                            MessageEvent messageEvent = new MessageEvent(4, "1", callBack);
                            EventBus.getDefault().post(messageEvent);
                        })
                        .start();
            }
        });
    }

    /**
     * 唤起银联h5支付接口
     * payStyle 01 微信，02 支付宝，其他 04
     * appPayRequest  参数 json字符串 支付网关
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void unionH5Pay(String payStyle, String appPayRequest, String callBackFunName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // payStyle "01" maps to WeChat and "02" to Alipay; each returns silently, with no
                // event, when that app is missing. Any other value, such as "03", uses channel
                // "04". appPayRequest is passed on unchanged as payData.
                UnifyPayRequest request = new UnifyPayRequest();
                if ("01".equals(payStyle)) {// 01 微信
                    if (!AppInstallUtil.isWeChatInstall(activity)) {
                        return;
                    }
                    request.payChannel = "01";
                } else if ("02".equals(payStyle)) {// 02 支付宝
                    if (!AppInstallUtil.isAliPayInstall(activity)) {
                        return;
                    }
                    request.payChannel = "02";
                } else {
                    request.payChannel = "04";
                }
                request.payData = appPayRequest;
                UnifyPayPlugin.getInstance(activity).sendPayRequest(request);
                // The type 5 event is posted right after sendPayRequest returns, not from a
                // payment result, so it signals that the request was sent.
                MessageEvent messageEvent = new MessageEvent(5, callBackFunName);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }
}
