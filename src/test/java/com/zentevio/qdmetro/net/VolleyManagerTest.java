package com.zentevio.qdmetro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLContext;

import backend.BackendServer;
import yedemo.Callbacks;

/**
 * The older version's request path: VolleyManager through Volley to the backend and back, and its
 * TLS socket factory; and a request of ApiService through Retrofit.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VolleyManagerTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Set by the success listener and read by the polling loop; null means no answer yet.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();
    /**
     * Set by the error listener; a test checks this against answer to tell which listener ran.
     */
    private final AtomicReference<VolleyError> failure = new AtomicReference<>();

    @Before
    public void freshManager() {
        // Clearing the singleton makes getInstance build a new manager for this test instead of
        // reusing a previous one.
        VolleyManager.setInstance(null);
    }

    private VolleyManager manager() {
        Context context = RuntimeEnvironment.getApplication();
        return VolleyManager.getInstance(context);
    }

    private <T> Callbacks.SuccessListener<T> success() {
        // The listener stores whatever it is handed, JSONObject for postJson and String for
        // postMultipart, so callers cast.
        return answer::set;
    }

    private Callbacks.ErrorListener error() {
        return failure::set;
    }

    private void waitForAnswer() {
        // With the looper paused, deliveries posted to the main thread run only while Screen.until
        // idles it; whichever listener fires first ends the wait.
        Screen.until(() -> answer.get() != null || failure.get() != null);
    }

    @Test
    public void postJsonSendsTheBodyAndDeliversTheReplyOrTheError() throws Exception {
        // Replies are keyed by path alone, so the host in the URL below plays no part in matching.
        backend.reply("/android/query_user_credit", "{\"code\":\"200\",\"result\":{\"total\":250}}");
        manager().postJson("https://api.transit.example/android/query_user_credit",
                new JSONObject("{\"parameter\":{\"page\":1}}"), success(), error(), "TAG");
        waitForAnswer();
        assertNull(failure.get());
        assertEquals(250, ((JSONObject) answer.get()).getJSONObject("result").getInt("total"));
        BackendServer.Request sent = backend.requests().get(0);
        assertEquals("POST", sent.method);
        assertEquals(1, new JSONObject(sent.body).getJSONObject("parameter").getInt("page"));

        // Without clearing the earlier answer, waitForAnswer would return at once; failure is
        // still null from the first call.
        answer.set(null);
        manager().postJson("https://api.transit.example/android/no_such_thing", new JSONObject(), success(), error(), "TAG");
        waitForAnswer();
        assertNull(answer.get());
        assertNotNull(failure.get());
        // A path with no reply file is expected to come back as a 404, delivered through the error
        // listener.
        assertEquals(404, failure.get().networkResponse.statusCode);
    }

    @Test
    public void postMultipartSendsFieldsAndFiles() throws Exception {
        backend.reply("/android/upload_file", "{\"code\":\"200\"}");
        // A real file with known bytes lets the body be searched for its content.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), "JPEGDATA".getBytes("UTF-8"));
        Map<String, String> params = new HashMap<>();
        params.put("token", "t-1");
        Map<String, File> files = new HashMap<>();
        files.put("file", photo);
        manager().postMultipart("https://api.transit.example/android/upload_file", success(), error(), params, files);
        waitForAnswer();
        assertEquals("{\"code\":\"200\"}", answer.get());
        String body = backend.requests().get(0).body;
        // A multipart form field is its headers, an empty line and the value, each line ending in
        // CRLF.
        assertTrue(body.contains("name=\"token\"\r\n\r\nt-1\r\n"));
        assertTrue(body.contains("filename=\"" + photo.getName() + "\""));
        assertTrue(body.contains("JPEGDATA"));
    }

    /** The cipher-restricted socket factory passes a refused connection on as its IOException. */
    @Test
    public void restrictedSocketFactoryPassesOnAFailedConnect() throws Exception {
        VolleyManager.CipherRestrictedSocketFactory factory =
                new VolleyManager.CipherRestrictedSocketFactory(SSLContext.getDefault());
        // Binding to port 0 gets a free port, and closing it leaves that port with no listener, so
        // the connection below is refused.
        int closedPort;
        try (ServerSocket server = new ServerSocket(0)) {
            closedPort = server.getLocalPort();
        }
        assertThrows(IOException.class, () -> factory.createSocket("127.0.0.1", closedPort));
    }

    /** apiLog sends each entry of its map as a form field of its own. */
    @Test
    public void apiLogSendsEachMapEntryAsAField() throws Exception {
        backend.reply("/ngprintapi/api/log", "{\"respcod\":\"01\",\"respmsg\":\"\"}");
        // Insertion order fixes the order of the form fields, so the body can be compared as a
        // whole string.
        Map<String, String> log = new LinkedHashMap<>();
        log.put("adId", "a1");
        log.put("event", "show");
        // blockingFirst waits for the reply itself, so no looper polling is needed here.
        RetrofitManager.getApiService().apiLog(log).blockingFirst();
        assertEquals("adId=a1&event=show", backend.requests().get(0).body);
    }
}
