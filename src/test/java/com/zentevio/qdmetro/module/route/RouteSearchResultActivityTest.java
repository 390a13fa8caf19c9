package com.zentevio.qdmetro.module.route;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.ServiceSettings;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteSearchResultActivityTest {

    /** Route results, as the route tab's search starts them: start and end shown, four search modes; with no
     *  route service reachable the screen ends on "no route found". */
    @Test
    public void showsQueryAndEmptyResult() {
        ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteSearchResultActivity.start(caller, PositionSelectBean.convert("五四广场", 36.06, 120.38),
                PositionSelectBean.convert("青岛站", 36.07, 120.31), PositionSelectBean.MY_ADDRESS_NONE_POS);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RouteSearchResultActivity activity = Robolectric.buildActivity(RouteSearchResultActivity.class, intent).setup().get();
        assertEquals("五四广场", ((TextView) activity.findViewById(R.id.tv_start_station)).getText().toString());
        assertEquals("青岛站", ((TextView) activity.findViewById(R.id.tv_end_station)).getText().toString());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_types)).getAdapter().getItemCount());
        Screen.until(() -> activity.findViewById(R.id.layout_no_item).getVisibility() == View.VISIBLE);
    }
}
