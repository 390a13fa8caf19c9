package com.zentevio.qdmetro.module.start;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.testing.Backend;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What the device does around the app's screens, for the start path's tests and the start command:
 * the reply files of the backend stand-in (stubs/backend-data), each activity the app starts created
 * the way the system does (through the manifest), and the main looper run on in device time while
 * the stand-in answers on real threads.
 */
public final class AppHost {

    /** The backend stand-in's replies for the start path, laid out by request path. */
    public static final File DATA = new File("stubs/backend-data");

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Puts every reply file of {@link #DATA} into a test's backend stand-in. */
    public static void serveData(Backend backend) throws IOException {
        try (Stream<Path> files = Files.walk(DATA.toPath())) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String path = "/" + DATA.toPath().relativize(file).toString().replace(File.separatorChar, '/');
                backend.reply(path.substring(0, path.length() - ".json".length()), new String(Files.readAllBytes(file), UTF_8));
            }
        }
    }

    /** Creates and shows the activity the intent resolves to in the manifest, as the system does. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new AssertionError("no activity in the manifest for " + intent);
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper on for ms of device time, in steps that leave the stand-in time to
     * answer, and closes the activities that finished.
     */
    public void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (screen.get().isFinishing()) {
                    screens.remove(screen);
                    screen.pause().stop().destroy();
                }
            }
        }
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }
}
