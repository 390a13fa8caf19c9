/*
 * Robolectric tests of PandaFlowManager's flow-ad requests, observed through a listener that puts
 * "loaded" and each error text into a queue. One test runs without an ad config and expects an
 * APPINFOERROR report. The other puts a config with two placements into the static YTAdMessageData
 * and checks that each request's outcome follows its own placement. That static config is shared
 * by every test, so the second test resets it to null in finally.
 */
package com.lanmevik.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.flow.PandaFlowManager;
import com.lanmevik.media.listener.PandaFlowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PandaFlowManagerTest {

    /** Without an ad config no ad arrives: the caller is told so and can show its own banner. */
    @Test
    public void flowAdReportsErrorWithoutAdConfig() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PandaMediaManager.getInstance().init(activity.getApplicationContext(), "APP_ID");
        BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        new PandaFlowManager(activity).requestFlowAd(activity, "flow", 300, 0, errorsTo(errors));
        // poll waits up to five seconds because the error may arrive asynchronously; a timeout
        // returns null and fails the equality.
        assertEquals("AD_ERROR: APPINFOERROR", errors.poll(5, TimeUnit.SECONDS));
    }

    /** A second placement asked of the same manager loads its own ad, not the first placement's. */
    @Test
    public void secondPlacementUsesItsOwnConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PandaMediaManager.getInstance().init(activity.getApplicationContext(), "APP_ID");
        PandaFlowManager manager = new PandaFlowManager(activity);
        YTAdMsgData config = new YTAdMsgData();
        // The flow placement names provider "other" and the banner placement names sigMob, so the
        // two requests are expected to end differently.
        config.ytPositionDataNewList.add(position("flow", "other", 1));
        config.ytPositionDataNewList.add(position("banner", "sigMob", 5));
        PandaFlowManager.YTAdMessageData = config;
        try {
            BlockingQueue<String> errors = new LinkedBlockingQueue<>();
            manager.requestFlowAd(activity, "flow", 300, 0, errorsTo(errors));
            manager.requestFlowAd(activity, "banner", 300, 0, errorsTo(errors));
            // Idling the main looper runs the callbacks that both requests posted before the queue
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The first entry belongs to the flow request and the second, a sigMob error, to the
            // banner request; outcomes this different show that each request read its own
            // placement.
            assertEquals("AD_CLOSE", errors.poll());
            assertEquals("SIGMOBERROR:200001:no ad", errors.poll());
        } finally {
            // Clearing the static config keeps it from leaking into other tests, such as the
            // no-config one.
            PandaFlowManager.YTAdMessageData = null;
        }
    }

    /**
     * Builds a placement whose positionId is the type plus "-id", for example "flow-id".
     */
    private static YTPositionNewData position(String type, String provider, int weight) {
        YTPositionNewData position = new YTPositionNewData();
        position.type = type;
        position.provider = provider;
        position.positionId = type + "-id";
        position.weight = weight;
        return position;
    }

    /**
     * Only onAdLoaded and onAdError record anything, and onAdClose records nothing, so the
     * AD_CLOSE text expected above has to come through onAdError.
     */
    private static PandaFlowListener errorsTo(BlockingQueue<String> errors) {
        return new PandaFlowListener() {
            public void onAdLoaded(View view) { errors.add("loaded"); }
            public void onAdError(String error) { errors.add(error); }
            public void onAdExposed() { }
            public void onAdClicked() { }
            public void onAdRenderSuccess() { }
            public void onAdClose() { }
        };
    }
}
