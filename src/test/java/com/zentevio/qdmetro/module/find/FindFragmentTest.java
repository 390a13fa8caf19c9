/*
 * Attaches the explore fragment to a bare host and inspects its WebView through the Robolectric
 * shadow. The loaded URL must contain "/handpick/", and both JavaScript interfaces must be
 * registered under their names.
 */
package com.zentevio.qdmetro.module.find;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zentevio.qdmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** Explore tab: loads the handpick page with the app bridge and the H5 log-in bridge attached. */
    @Test
    public void loadsPageWithBridges() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment fragment = new FindFragment();
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = fragment.getView().findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        // The URL itself is the failure message, so a mismatch shows what was loaded.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("/handpick/"));
        assertNotNull(shadow.getJavascriptInterface("AndroidWebView"));
        assertNotNull(shadow.getJavascriptInterface("QdMetroInterface"));
    }
}
