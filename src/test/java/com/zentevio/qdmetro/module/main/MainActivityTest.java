/*
 * Launches the main tabbed screen through the app's host helper. It checks which tab fragment
 * shows, that the user guide appears once, and that the window is secure only on the code tab.
 * setUp clears the cached preference singleton, has the host serve canned data from the backend,
 * and builds a plain caller activity. Each launch takes two steps: MainActivity.start or one of
 * its variants is called from caller, then started() has the host launch what it reports as
 * started.
 */
package com.zentevio.qdmetro.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.find.FindFragment;
import com.zentevio.qdmetro.module.home.HomeFragment;
import com.zentevio.qdmetro.module.personal.UserFragment;
import com.zentevio.qdmetro.module.route.LineDiagramFragment;
import com.zentevio.qdmetro.module.start.AppHost;
import com.zentevio.qdmetro.module.start.UserGuideActivity;
import com.zentevio.qdmetro.module.trafficcode.code.view.CodeHomeFragment;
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

import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Rule
    public final RxTrampoline rx = new RxTrampoline();

    private final AppHost host = new AppHost();

    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // Clears the static preference instance by reflection, so a guide version stored by an
        // earlier test cannot carry over and hide the guide.
        ReflectionHelpers.setStaticField(PreferenceUtil.class, "preferenceUtil", null);
        AppHost.serveData(backend);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MainActivity started() throws Exception {
        return (MainActivity) host.launch(AppHost.started());
    }

    /**
     * Waits until exactly one added, visible fragment sits in the tab container, then returns it.
     * A switch that left the old tab showing would never reach a count of one.
     */
    private static Fragment shown(MainActivity main) {
        Screen.until(() -> tabs(main).count() == 1);
        return tabs(main).findFirst().get();
    }

    private static Stream<Fragment> tabs(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.layout_fragment && f.isAdded() && !f.isHidden());
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and recents previews. The tests expect it on
     * the code tab and cleared after leaving it.
     */
    private static boolean secure(MainActivity main) {
        return (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void opensOnTheHomeTabWithTheUserGuideOnceAndSwitchesThroughTheFiveTabs() throws Exception {
        MainActivity.start(caller, null);
        MainActivity main = started();
        // The first launch also starts the user guide, which the host reports next.
        Activity guide = host.launch(AppHost.started());
        assertTrue(guide instanceof UserGuideActivity);
        guide.findViewById(R.id.iv_skip).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_main)).isChecked());
        // Home content built from the data the host serves.
        Screen.shown(main, "五四广场站");

        main.findViewById(R.id.tab_station).performClick();
        assertTrue(shown(main) instanceof LineDiagramFragment);
        main.findViewById(R.id.tab_code).performClick();
        assertTrue(shown(main) instanceof CodeHomeFragment);
        assertTrue(secure(main));
        main.findViewById(R.id.tab_find).performClick();
        assertTrue(shown(main) instanceof FindFragment);
        assertFalse(secure(main));
        main.findViewById(R.id.tab_user).performClick();
        assertTrue(shown(main) instanceof UserFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_user)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.tab_main)).isChecked());

        // A second start must not start the guide again, so once the main activity is taken the
        // host has nothing left.
        MainActivity.start(caller, null);
        started();
        assertNull(AppHost.started());
    }

    @Test
    public void aTabExtraChoosesTheTab() throws Exception {
        // Storing a guide version marks the guide as seen, so no guide launch sits between the tab
        // launches.
        PreferenceUtil.getInstance().setUserGuideVersion("user_guide_1");
        MainActivity.startSkipToJx(caller);
        MainActivity main = started();
        assertTrue(shown(main) instanceof FindFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_find)).isChecked());

        MainActivity.startSkipToCode(caller);
        main = started();
        assertTrue(shown(main) instanceof CodeHomeFragment);
        // Reaching the code tab through the intent extra must set the secure flag too, not only a
        // tap on the tab.
        assertTrue(secure(main));
    }
}
