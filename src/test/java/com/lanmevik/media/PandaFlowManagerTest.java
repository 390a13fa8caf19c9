package com.lanmevik.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lanmevik.media.flow.PandaFlowManager;
import com.lanmevik.media.listener.PandaFlowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PandaFlowManagerTest {

    /** Without an ad config no ad arrives: the caller is told so and can show its own banner. */
    @Test
    public void flowAdReportsErrorWithoutAdConfig() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PandaMediaManager.getInstance().init(activity.getApplicationContext(), "APP_ID");
        BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        new PandaFlowManager(activity).requestFlowAd(activity, "flow", 300, 0, new PandaFlowListener() {
            public void onAdLoaded(View view) { errors.add("loaded"); }
            public void onAdError(String error) { errors.add(error); }
            public void onAdExposed() { }
            public void onAdClicked() { }
            public void onAdRenderSuccess() { }
            public void onAdClose() { }
        });
        assertEquals("AD_ERROR: APPINFOERROR", errors.poll(5, TimeUnit.SECONDS));
    }
}
