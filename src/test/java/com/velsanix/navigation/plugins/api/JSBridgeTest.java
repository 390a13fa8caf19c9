/*
 * Robolectric test that starts a Cordova host activity, loads its launch page from config.xml, and
 * drives the JSBridge plugin's encode and decode actions through the PluginManager. Results are
 * fetched the way cordova.js fetches them, by sending prompt calls to the WebChromeClient:
 * gap_init returns a bridge token, and later gap_poll calls with that token return the queued
 * messages. The test checks that decoding with the same key gives back the original text.
 */
package com.velsanix.navigation.plugins.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.PluginManager;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    @Test
    public void cordovaHostLoadsThePluginFromConfigXmlAndDecodesWhatItEncoded() throws Exception {
        ActivityController<CordovaActivity> host = Robolectric.buildActivity(CordovaActivity.class).setup();
        CordovaActivity activity = host.get();
        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(activity);
        String page = config.getLaunchUrl();
        // what the host's own activity does in onCreate
        activity.loadUrl(page);
        // Takes the engine's WebView to be the content view's first child; the cast to EngineView
        // reaches the CordovaWebView and its plugin manager.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PluginManager plugins = ((CordovaWebViewEngine.EngineView) web).getCordovaWebView().getPluginManager();
        // the page opens the bridge as cordova.js does; results then wait until the page polls them
        String secret = prompt(web, page, "gap_init:0");

        // The arguments are a JSON array of text and key; the callback id JSBridge1 tags this
        // result in the poll output.
        plugins.exec("JSBridge", "encode", "JSBridge1", new JSONArray().put("metro").put("key").toString());
        String encoded = result(prompt(web, page, "gap_poll:" + secret), "JSBridge1");
        // Decoding gets the encoded text with the same key, under its own callback id.
        plugins.exec("JSBridge", "decode", "JSBridge2", new JSONArray().put(encoded).put("key").toString());
        assertEquals("metro", result(prompt(web, page, "gap_poll:" + secret), "JSBridge2"));
        host.destroy();
    }

    /**
     * Calls onJsPrompt directly with a no-op JsPromptResult and returns the text the client
     * confirmed, which is how the bridge answers the page.
     */
    private static String prompt(WebView web, String origin, String defaultValue) {
        JsPromptResult result = new JsPromptResult(r -> { });
        web.getWebChromeClient().onJsPrompt(web, origin, "", defaultValue, result);
        return result.getStringResult();
    }

    /** The text of the one successful result for the callback: "<length> S11 <callbackId> s<text>". */
    private static String result(String messages, String callbackId) {
        // DOTALL lets the text span line breaks, and matches requires the whole poll output to be
        // this one message; for example, "9 S11 JSBridge1 sabc" yields "abc".
        Matcher m = Pattern.compile("\\d+ S11 " + callbackId + " s(.*)", Pattern.DOTALL).matcher(messages);
        // The polled messages are the failure text, so a mismatch shows what actually came back.
        assertTrue(messages, m.matches());
        return m.group(1);
    }
}
