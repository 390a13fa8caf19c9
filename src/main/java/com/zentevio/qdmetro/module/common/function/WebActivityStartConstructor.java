/*
 * Builds Intents that open WebActivity and starts it from a given Activity. Most start overloads
 * only fill in defaults and pass them to the eleven-argument start. That overload writes every
 * title, URL, share and id extra and launches with startActivityForResult. The page-type start,
 * startQTX and the two Uri variants build their own Intents with a smaller set of extras. The
 * EXTRA_ constants are the keys WebActivity reads back, so renaming one breaks the handoff between
 * the two classes.
 */
package com.zentevio.qdmetro.module.common.function;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.module.common.WebActivity;

public class WebActivityStartConstructor {

    /**
     * Request code for overloads that don't take one. Because it is non-negative, Android still
     * returns a result to the caller's onActivityResult.
     */
    public static final int DEFAULT_REQ = 0;

    //Common
    public static final String EXTRA_WEB_PAGE_TYPE  = "page_type";

    //TITLE
    public static final String EXTRA_TITLE  = "title";
    public static final String EXTRA_URL    = "url";
    public static final String EXTRA_SHOW_TITLE = "showTitle";
    public static final String EXTRA_CAN_SHARE     = "share";
    public static final String EXTRA_SHARE_URL      = "shareUrl";
    public static final String EXTRA_SHARE_TITLE    = "shareTitle";
    public static final String EXTRA_SHARE_IMG      = "shareImg";
    public static final String EXTRA_SHARE_CONTENT  = "shareContent";
    /**
     * Written only by the eleven-argument start, from its id argument.
     */
    public static final String EXTRA_ACTIVITY_ID    = "id";

    /**
     * Only startQTX sets this extra.
     */
    public static final String EXTRA_MERCHANTNO = "merchantNo";

    /**
     * Selects the page by type alone and passes an empty string, not null, as the URL.
     */
    public static final void start(Activity activity, int type){
        start(activity, "", type);
    }

    /**
     * Shows the title bar and launches with plain startActivity, so no result comes back. No
     * title, share or id extras are set.
     */
    public static final void start(Activity activity, String url, int type){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_WEB_PAGE_TYPE, type);
        intent.putExtra(EXTRA_SHOW_TITLE, true);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Same as the page-type start, plus otherId stored under EXTRA_MERCHANTNO.
     */
    public static final void startQTX(Activity activity, String url,String otherId, int type){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_WEB_PAGE_TYPE, type);
        intent.putExtra(EXTRA_SHOW_TITLE, true);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_MERCHANTNO, otherId);
        activity.startActivity(intent);
    }

    /**
     * Carries the target only as the Intent's data Uri and sets none of the extras.
     */
    public static void start(Activity activity, Uri uri){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Same as above, but launched with startActivityForResult using the given request code.
     */
    public static void start(Activity activity, Uri uri, int req){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.setData(uri);
        activity.startActivityForResult(intent, req);
    }

    public static void start(@NonNull Activity activity, @NonNull String url){
        start(activity, url, true);
    }

    public static void start(@NonNull Activity activity, @NonNull String url, boolean showTitle){
        start(activity, null, url, showTitle);
    }

    public static void start(@NonNull Activity activity, String title, @NonNull String url){
        start(activity, title, url, true);
    }

    public static void start(@NonNull Activity activity, String title, @NonNull String url, boolean showTitle){
        start(activity, title, url, showTitle, 0);
    }

    public static void start(@NonNull Activity activity, String title, @NonNull String url, int req){
        start(activity, title, url, true, req);
    }

    /**
     * Disables sharing and leaves every share field and the id null.
     */
    public static void start(@NonNull Activity activity, String title, @NonNull String url, boolean showTitle, int req){
        start(activity, title, url, showTitle, false, null, null, null, null,
                null, req);
    }

    /**
     * With canShare, the page URL and title also serve as the share URL and share title, while
     * share image and content stay null. Example: start(a, "News", u, true, true) shares u with
     * the title "News".
     */
    public static void start(@NonNull Activity activity, String title, @NonNull String url, boolean showTitle, boolean canShare){
        if(canShare){
            start(activity, title, url, showTitle, true, url, title,null, null,
                    null, DEFAULT_REQ);
        }else{
            start(activity, title, url, showTitle, false, null, null,null, null,
                    null, DEFAULT_REQ);
        }
    }

    /**
     * Same share defaults as the overload above, but also forwards id to EXTRA_ACTIVITY_ID.
     */
    public static void start(@NonNull Activity activity, String title,  @NonNull String url, boolean showTitle, boolean canShare, String id){
        if(canShare){
            start(activity, title, url, showTitle, true, url, title,null, null,
                    id, DEFAULT_REQ);
        }else{
            start(activity, title, url, showTitle, false, null, null,null, null,
                    id, DEFAULT_REQ);
        }
    }

    /**
     * Opens a news item with the title bar hidden. Sharing is on only when the title is not blank,
     * the author becomes the share content and the share image stays null.
     */
    public static void start(Activity activity, NewsBean newsBean, int req){
        start(activity, newsBean.getTitle(), newsBean.getWebUrl(), false, TextUtil.isNotBlank(newsBean.getTitle()), newsBean.getWebUrl(), newsBean.getTitle(), null,
                newsBean.getAuthor(), null, req);
    }

    public static void start(Activity activity, NewsBean newsBean){
        start(activity, newsBean.getTitle(), newsBean.getWebUrl(), false, TextUtil.isNotBlank(newsBean.getTitle()), newsBean.getWebUrl(), newsBean.getTitle(), null,
                newsBean.getAuthor(), null, DEFAULT_REQ);
    }

    /**
     * Every key is put even when its value is null, so WebActivity finds the keys present with
     * null values. Every path through here uses startActivityForResult, with the caller's req or
     * DEFAULT_REQ.
     */
    public static void start(@NonNull Activity activity, String title, @NonNull String url, boolean showTitle, boolean canShare, String shareUrl, String shareTitle, String shareImg, String shareContent, String id, int req){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        intent.putExtra(EXTRA_CAN_SHARE, canShare);
        intent.putExtra(EXTRA_SHARE_URL, shareUrl);
        intent.putExtra(EXTRA_SHARE_TITLE, shareTitle);
        intent.putExtra(EXTRA_SHARE_IMG, shareImg);
        intent.putExtra(EXTRA_SHARE_CONTENT, shareContent);
        intent.putExtra(EXTRA_ACTIVITY_ID, id);
        activity.startActivityForResult(intent, req);
    }

}
