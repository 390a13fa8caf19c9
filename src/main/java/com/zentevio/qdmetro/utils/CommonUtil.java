/*
 * Groups stateless Android helpers: unit and money conversion, time text, intents for dialing and
 * links, keyboard and clipboard access, styled and clickable text, and the reaction to a
 * logged-out server code. The methods share nothing but system services and the preference store.
 * A few build on each other: the int dp2px delegates to the float one, call builds a tel: URI for
 * callTel, and the style overload and both protocol helpers reuse the span builders below.
 */
package com.zentevio.qdmetro.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.trafficcode.activity.WebLoadHtmlActivity;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：尺寸换算、金额/时间格式化、拨号、键盘、协议链接文字、服务端登录失效处理
 */
public class CommonUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest value for positive input; for
        // example, 10dp at density 2.75 is 27.5, plus 0.5, truncated to 28. The density comes from
        // the system resources, not from any Activity.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(float px) {
        // The same rounding runs in reverse: 28px at density 2.75 is 10.18, plus 0.5, truncated to
        // 10.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 服务端返回登录失效（"04"）时清除本地登录信息并通知各页面
     */
    public static void onServiceLogOut(String code) {
        // Any other code, including null, is ignored. On a match, user info is cleared before the
        // event is posted, so subscribers already see the logged-out state.
        if (!ApiResponse.ApiStatus.STATUS_LOGIN_INVALID.equals(code)) {
            return;
        }
        Global.clearUserInfo();
        EventBus.getDefault().post(new LoginOutEvent());
    }

    /**
     * 分转元，保留两位小数，如 "250" -> "2.50"；无法解析时原样返回
     */
    public static String formatAmount(String fen) {
        try {
            // movePointLeft(2) divides by 100 exactly and setScale pads the result, so "5" gives
            // "0.05" and "12345" gives "123.45". A null fen throws in trim and is caught, which
            // returns "".
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return fen == null ? "" : fen;
        }
    }

    /**
     * 分转元，去掉多余的 0，如 "250" -> "2.5"，"300" -> "3"
     */
    public static String getOriPriceStr(String fen) {
        try {
            BigDecimal yuan = new BigDecimal(fen.trim()).movePointLeft(2).stripTrailingZeros();
            // stripTrailingZeros can make the scale negative: "10000" becomes 1E+2 with scale -2,
            // so the scale is reset to 0 and printed as "100".
            return yuan.scale() < 0 ? yuan.setScale(0).toPlainString() : yuan.toPlainString();
        } catch (Exception e) {
            return fen == null ? "" : fen;
        }
    }

    /**
     * "yyyyMMddHHmmss" -> 带日期 "yyyy-MM-dd HH:mm:ss"，不带日期 "HH:mm:ss"；空或无法解析时为 ""
     */
    public static String formatTime(String time, boolean withDate) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // SimpleDateFormat parses leniently by default, so out-of-range fields roll over
            // rather than fail, such as month 13 moving into the next year; only text that cannot
            // be parsed returns "".
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(time);
            return new SimpleDateFormat(withDate ? "yyyy-MM-dd HH:mm:ss" : "HH:mm:ss", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 秒数转 "HH:mm:ss"
     */
    public static String transformSFM(int second) {
        // Hours are not capped at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    public static boolean islegal(String regex, String str) {
        // Pattern.matches requires the whole string to match, not just a substring; null input
        // returns false without compiling the regex.
        return str != null && Pattern.matches(regex, str);
    }

    /**
     * 图片地址的扩展名（含点），取不到时为 ".jpg"
     */
    public static String getPictureExtension(String url) {
        if (!TextUtils.isEmpty(url)) {
            String path = Uri.parse(url).getPath();
            if (path != null) {
                int dot = path.lastIndexOf('.');
                // The dot must be in the last path segment, with at most four characters after it:
                // "/a/b.jpeg" gives ".jpeg", but "/a.b/c" falls back to ".jpg". Using getPath
                // drops the query and fragment.
                if (dot >= 0 && dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
                    return path.substring(dot).toLowerCase(Locale.ROOT);
                }
            }
        }
        return ".jpg";
    }

    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        callTel(context, "tel:" + phone);
    }

    public static void callTel(Context context, String telUri) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telUri));
        // NEW_TASK lets a non-Activity context start the dialer; ACTION_DIAL only opens the keypad
        // with the number filled in and places no call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 用系统浏览器打开
     */
    public static void startWeb(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starts only when some app can handle the URL, which avoids ActivityNotFoundException;
        // otherwise it returns silently.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * 能处理该链接（如 app scheme）的应用包名；没有时为 null
     */
    public static String getAppPackageNameFromUrl(Context context, String url) {
        try {
            // URI_INTENT_SCHEME also accepts intent: URIs. Any parse error, or no matching
            // activity, yields null.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
        } catch (Exception e) {
            return null;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Sets a plain-text clip with a null label.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void hideKeyBoard(Activity activity) {
        // Uses the focused view's window token; with nothing focused, the keyboard is left as it
        // is.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that currently has
        // focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network; the result reflects
        // isConnected only.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 定位须在用户同意隐私协议之后才能使用
     */
    public static boolean isLctPermissionAllow() {
        // Any non-empty stored protocol version counts as agreement; the version value itself is
        // not compared.
        return !TextUtils.isEmpty(PreferenceUtil.getInstance().getAppProtocolVersion());
    }

    /**
     * 指定颜色与字号的文字
     */
    public static SpannableString getFormatString(Context context, String text, int colorRes, int dimenRes) {
        SpannableString spannable = new SpannableString(text);
        // Both spans cover the whole text, and the color is read without a theme.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(dimenRes)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 同上，另加字体样式（android.graphics.Typeface 的 style，如 1 为粗体）
     */
    public static SpannableString getFormatString(Context context, String text, int colorRes, int dimenRes, int style) {
        SpannableString spannable = getFormatString(context, text, colorRes, dimenRes);
        // Adds the style span over the same full range on the spannable built by the overload
        // above.
        spannable.setSpan(new StyleSpan(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 可点击的协议名，点击后在应用内打开协议页面
     */
    public static SpannableString getProtocolFormatString(final Context context, final String protocol, final String url) {
        return getClickableString(context, protocol, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strips 《 and 》 from the protocol name before passing it on; context must be an
                // Activity for this cast to succeed.
                WebActivityStartConstructor.start((Activity) context, protocol.replace("《", "").replace("》", ""), url);
            }
        });
    }

    /**
     * 离线码协议（本地页面），type 为协议名
     */
    public static SpannableString getProtocolFormatStringOffline(final Activity activity, String protocol, final String type) {
        return getClickableString(activity, protocol, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type is passed as an extra; the displayed protocol text is not sent.
                activity.startActivity(new Intent(activity, WebLoadHtmlActivity.class).putExtra("type", type));
            }
        });
    }

    /**
     * One ClickableSpan over the whole text forwards clicks to listener and draws the text in
     * green_2fbd4b without an underline. Clicks reach it only when the TextView uses a movement
     * method such as LinkMovementMethod.
     */
    private static SpannableString getClickableString(final Context context, String text, final View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.green_2fbd4b));
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
