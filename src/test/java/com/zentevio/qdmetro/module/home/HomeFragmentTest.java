package com.zentevio.qdmetro.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    /** Home page: the home reply fills the list (functions, nearby station), urgent notices are then asked for;
     *  the messages bell asks a signed-out rider to log in first. */
    @Test
    public void loadsHomeAndGuardsMessages() throws Exception {
        backend.reply("/ngstatic/static/fourthIndex", "{\"respcod\":\"01\",\"data\":{"
                + "\"appIcons\":[{\"name\":\"车站\",\"moduleId\":\"2\"},{\"name\":\"全部\",\"moduleId\":\"999\"}],"
                + "\"nearByStation\":{\"stationTimeUrl\":\"http://h5.example/time\"}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        Screen.until(() -> list.getAdapter().getItemCount() > 0
                && backend.requests().stream().anyMatch(r -> !r.path.endsWith("/fourthIndex") && r.path.contains("ngstatic")));
        assertTrue(backend.requests().get(0).path.endsWith("/fourthIndex"));

        fragment.getView().findViewById(R.id.iv_notice).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
