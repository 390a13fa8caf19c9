package com.zentevio.qdmetro.module.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandServiceActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /** Brand service: the introduction opens the page the server names; brand news opens the news list of module 50. */
    @Test
    public void opensIntroductionAndNews() throws Exception {
        backend.reply("/ngstatic/static/getUrl", "{\"respcod\":\"01\",\"data\":{\"linkUrl\":\"http://h5.example/brand\"}}");
        BrandServiceActivity activity = Robolectric.buildActivity(BrandServiceActivity.class).setup().get();
        // The reply reaches the screen on the main thread some time after the request is seen;
        // until then a tap only shows a toast.
        Screen.until(() -> {
            activity.findViewById(R.id.tv_brand_introduce).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertEquals(1, backend.requests().size());
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/brand", web.getStringExtra("url"));

        activity.findViewById(R.id.tv_brand_news).performClick();
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), news.getComponent().getClassName());
    }
}
