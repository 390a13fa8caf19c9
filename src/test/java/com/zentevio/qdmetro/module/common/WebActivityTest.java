/*
 * Covers the in-app web screen opened by WebActivityStartConstructor. A title and URL load
 * directly, while a page type either fetches its URL from getFunctionUrl or puts the payment
 * bridge in place of MetroJSInterface. The bridge is found under the name AndroidWebView and
 * called directly, as page script would call it. Other tests cover the invoice URL, a map place
 * name with an ampersand, and a file input that asks for neither images nor video.
 */
package com.zentevio.qdmetro.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.logic.PayMoneyJSInterface;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.RxTrampoline;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app web page: WebActivityStartConstructor builds the intent, the page type picks the
 * WebRule that loads the page, and the MetroJSInterface bridge answers the page's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    private Activity caller;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        // Each test starts the web screen from this caller; open() builds it from the caller's
        // next started intent.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes the caller's next started intent, checks that it targets WebActivity and builds the
     * screen from it.
     */
    private WebActivity open() {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    @Test
    public void plainPageLoadsItsUrlAndTheBridgeAnswers() {
        Screen.logIn();
        // A logged-in start with a title and URL loads the URL as given and shows the title.
        WebActivityStartConstructor.start(caller, "乘车指南", "https://h5.transit.example/guide.html");
        WebActivity web = open();

        assertEquals("乘车指南", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://h5.transit.example/guide.html", shadowOf(webView(web)).getLastLoadedUrl());
        MetroJSInterface bridge = (MetroJSInterface) shadowOf(webView(web)).getJavascriptInterface("AndroidWebView");
        // The bridge returns the token tk1 that logIn stored, and the device coding from Global.
        assertEquals("tk1", bridge.getTokenForH5());
        assertEquals(Global.getAppInfoBean().getDeviceCoding(), bridge.getDeviceCoding());
    }

    @Test
    public void pageTypeFetchesItsUrlFromTheServerOrUsesThePaymentBridge() throws Exception {
        // The order center page type has no URL of its own; it asks getFunctionUrl and loads the
        // linkUrl from the reply.
        backend.reply("/ngstatic/static/getFunctionUrl",
                "{\"respcod\":\"01\",\"respmsg\":\"\",\"data\":{\"linkUrl\":\"https://h5.transit.example/orders.html\"}}");
        WebActivityStartConstructor.start(caller, WebPageType.PAGE_WEB_ORDER_CENTER_HISTORY);
        WebActivity orders = open();
        // Polls because the URL is loaded only after the reply arrives.
        Screen.until(() -> "https://h5.transit.example/orders.html".equals(shadowOf(webView(orders)).getLastLoadedUrl()));
        // The order center history type is sent as type=3.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getFunctionUrl") && r.body.contains("type=3")));

        WebActivityStartConstructor.start(caller, "https://pay.transit.example/bill", WebPageType.PAGE_WEB_PAY_MONEY);
        WebActivity pay = open();
        // The payment page type puts PayMoneyJSInterface under the same bridge name and loads the
        // URL given.
        assertTrue(shadowOf(webView(pay)).getJavascriptInterface("AndroidWebView") instanceof PayMoneyJSInterface);
        assertEquals("https://pay.transit.example/bill", shadowOf(webView(pay)).getLastLoadedUrl());
    }

    /** The invoice page carries the session token, so it is loaded over https. */
    @Test
    public void invoicePageLoadsOverHttps() {
        Screen.logIn();
        WebInvoiceActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WebInvoiceActivity invoice = Robolectric.buildActivity(WebInvoiceActivity.class, intent).setup().get();
        // The invoice URL must start with the https page address, followed by its query.
        assertTrue(shadowOf(webView(invoice)).getLastLoadedUrl().startsWith("https://appcdn.transit.example/file/201905/invoice/index.html?"));
    }

    /** A place whose name holds "&" reaches the map app with its whole name. */
    @Test
    public void mapPlaceNameWithAmpersandArrivesWhole() {
        WebActivityStartConstructor.start(caller, "商圈", "https://h5.transit.example/shops.html");
        WebActivity web = open();
        // An activity accepting the map scheme is registered so the web screen finds a map app to
        // offer.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        ComponentName map = new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Marker");
        shadowOf(web.getPackageManager()).addActivityIfNotPresent(map);
        shadowOf(web.getPackageManager()).addIntentFilterForActivity(map, filter);
        MetroJSInterface bridge = (MetroJSInterface) shadowOf(webView(web)).getJavascriptInterface("AndroidWebView");
        // The place title holds an ampersand; the bridge must encode it, or the query would cut
        // the title at that character.
        bridge.skipToMapLocation("{\"latitude\":\"36.06\",\"longitude\":\"120.38\",\"title\":\"H&M五四广场店\",\"address\":\"香港中路\"}");
        // The choice sheet is a fragment tagged "dialog"; its first item starts the map intent.
        Screen.until(() -> web.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View sheet = web.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ((ViewGroup) sheet.findViewById(R.id.clib_sheet_items)).getChildAt(0).performClick();
        Intent started = shadowOf(web).getNextStartedActivity();
        // The title read back from the query equals the whole name, ampersand included.
        assertEquals("H&M五四广场店", started.getData().getQueryParameter("title"));
    }

    /** A file input that asks for neither images nor video is answered at once, so the page's later inputs still open. */
    @Test
    public void fileInputOfAnotherTypeIsAnswered() {
        WebActivityStartConstructor.start(caller, "发票", "https://h5.transit.example/upload.html");
        WebActivity web = open();
        List<Uri[]> answers = new ArrayList<>();
        // File chooser params asking only for PDF, with capture off.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"application/pdf"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // onShowFileChooser returns true and answers the callback at once with null; if it left
        // the callback unanswered, the page's later file inputs would not open.
        assertTrue(webView(web).getWebChromeClient().onShowFileChooser(webView(web), answers::add, params));
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
