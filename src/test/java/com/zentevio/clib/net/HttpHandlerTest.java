/*
 * Robolectric test of HttpHandler.execute with a NetProcess that posts to paths stubbed by a
 * Backend rule and records every callback in a log. The background step posts page=1, and the
 * reply JSON is parsed into a Map. The test checks which callback a success code, a failure code
 * and an unstubbed path each reach, each one followed by onFinish.
 */
package com.zentevio.clib.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.ArrayMap;

import com.zentevio.clib.R;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.qdmetro.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/** HttpHandler posts, then hands the reply's data to onSuccess, a failure code to onFailed, no reply to onError. */
@RunWith(RobolectricTestRunner.class)
public class HttpHandlerTest {
    /**
     * Serves the stubbed replies and records each request it receives.
     */
    @Rule
    public final Backend backend = new Backend();

    private List<String> run(String path) throws InterruptedException {
        List<String> log = new ArrayList<>();
        // Callbacks are drained by idling the main looper in the loop below.
        HttpHandler.getInstance().execute(new NetProcess<Map<String, Object>>() {
            @Override
            public Response doingBackground() {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("page", 1);
                return OKHttpUtils.reqPost("https://api.transit.example" + path, params);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Map<String, Object> onParseJson(String json) {
                return fromGson(json, Map.class);
            }

            @Override
            public void onSuccess(Map<String, Object> result, String msg) {
                // Logs the parsed map's name field with the reply message.
                log.add("success " + result.get("name") + " " + msg);
            }

            @Override
            public void onFailed(String message, String code) {
                log.add("failed " + message + " " + code);
            }

            @Override
            public void onError(int strRes) {
                // Only records whether the resource is the network failure string.
                log.add("error " + (strRes == R.string.network_failed_err));
            }

            @Override
            public void onFinish() {
                log.add("finish");
            }
        });
        // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each time,
        // until two entries arrive: the outcome and onFinish.
        for (int i = 0; i < 500 && log.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return log;
    }

    @Test
    public void replyCodesReachTheirCallbacks() throws Exception {
        backend.reply("/ng/ok", "{\"respcod\":\"01\",\"respmsg\":\"好\",\"data\":{\"name\":\"A\"}}")
                .reply("/ng/invalid", "{\"respcod\":\"04\",\"respmsg\":\"请登录\"}");
        // Code 01 with data reaches onSuccess with the data's name and the reply message.
        assertEquals(List.of("success A 好", "finish"), run("/ng/ok"));
        // The params map is sent as a form-style body.
        assertEquals("page=1", backend.requests().get(0).body);
        // Code 04 goes to onFailed with the message and the code.
        assertEquals(List.of("failed 请登录 04", "finish"), run("/ng/invalid"));
        // A path with no stub ends in onError with the network failure resource.
        assertEquals(List.of("error true", "finish"), run("/ng/missing"));
    }
}
