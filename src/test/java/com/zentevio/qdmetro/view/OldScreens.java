package com.zentevio.qdmetro.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentevio.qdmetro.net.VolleyManager;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import yedemo.PreferenceUtils;

/**
 * Test rule for the older version's screens: the backend stand-in (replies in the older form
 * {"code":"200","result":...}), a fresh Volley queue, and the screens started the way their
 * callers start them.
 */
public class OldScreens extends Backend {

    @Override
    protected void before() throws IOException {
        super.before();
        VolleyManager.setInstance(null);
        // The home tab asks for location when its data arrives: answered at once, as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected void after() {
        VolleyManager.setInstance(null);
        super.after();
    }

    /** A "200" reply with this result (JSON text, or null for none). */
    public OldScreens ok(String path, String result) throws IOException {
        reply(path, "{\"code\":\"200\",\"message\":\"ok\"" + (result == null ? "" : ",\"result\":" + result) + "}");
        return this;
    }

    /** A refused reply with this message. */
    public OldScreens refused(String path, String message) throws IOException {
        reply(path, "{\"code\":\"500\",\"message\":\"" + message + "\"}");
        return this;
    }

    /** The body of the last request to the path, or fails. */
    public String sent(String path) {
        for (int i = requests().size() - 1; i >= 0; i--) {
            if (requests().get(i).path.equals(path)) {
                return requests().get(i).body;
            }
        }
        throw new AssertionError("no request to " + path + " in " + requests());
    }

    public boolean asked(String path) {
        for (int i = 0; i < requests().size(); i++) {
            if (requests().get(i).path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** A full page: a JSON array of ten rows, row i made by row. */
    public static String tenRows(IntFunction<String> row) {
        return IntStream.range(0, 10).mapToObj(row).collect(Collectors.joining(",", "[", "]"));
    }

    /** How many requests went to the path. */
    public long count(String path) {
        return requests().stream().filter(request -> request.path.equals(path)).count();
    }

    /**
     * With the path failing, pulls the list up once and then again until a second request goes
     * out: a failed page must end its load-more.
     */
    public void loadMoreAfterFailure(LoadMoreRecyclerView rows, String path) {
        long before = count(path);
        rows.loadMore();
        until(() -> count(path) == before + 1);
        until(() -> {
            rows.loadMore();
            return count(path) == before + 2;
        });
    }

    /**
     * Runs the main looper, device time going on with it, until the condition holds (Volley
     * answers on its own threads); fails after 5 s.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a text shows on the screen and returns its view. */
    public static TextView shown(Activity activity, String text) {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown load-more footer. */
    public static void tapFooter(Activity activity) {
        View footer = shown(activity, "点击加载更多");
        while (!footer.hasOnClickListeners()) {
            footer = (View) footer.getParent();
        }
        footer.performClick();
    }

    /** The shown view with this id (hidden tabs may hold views with the same id). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V shownView(Activity activity, int id) {
        return (V) first(activity.getWindow().getDecorView(), view -> view.getId() == id && view.isShown());
    }

    /** The first shown text view below view whose text contains text, or null. */
    public static TextView find(View view, String text) {
        return (TextView) first(view, each -> each instanceof TextView && each.isShown()
                && ((TextView) each).getText().toString().contains(text));
    }

    private static View first(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** Signs in as the log-in screen leaves it. */
    public static void signIn(android.content.Context anyContext) {
        PreferenceUtils.put(anyContext.getApplicationContext(), "metro_login", true);
        PreferenceUtils.put(anyContext.getApplicationContext(), "metro_token", "tok-1");
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view and starts the screen it opened, as the system would. */
    public static Activity open(Activity from, View tapped) {
        tapped.performClick();
        return next(from);
    }

    /** Runs the screen started for a result (a stand-in that answers at once) and hands its answer back. */
    public static void answer(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity answering = start(typeOf(started), started);
        shadowOf(from).receiveResult(started, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }

    /** Starts the screen the activity (or one of its fragments) started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return start(typeOf(intent), intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> typeOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
