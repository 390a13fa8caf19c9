/*
 * Follows skin choice from SkinListActivity to SkinDetailActivity, with replies for the list,
 * detail and update paths. Clicking the only list row starts the detail, which the test then
 * builds from that intent. Pressing its use button updates the skin on the server and finishes the
 * detail.
 */
package com.zentevio.qdmetro.module.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {

    @Rule
    public final Backend backend = new Backend();

    /** Skins: the list opens a skin's detail; a usable skin ("0") is applied on the server and the detail closes. */
    @Test
    public void chooseSkin() throws Exception {
        backend.reply("/ngstatic/skin/findSkinList", "{\"respcod\":\"01\",\"data\":[{\"id\":7,\"title\":\"春节\",\"status\":\"0\"}]}");
        backend.reply("/ngstatic/skin/detail", "{\"respcod\":\"01\",\"data\":{\"id\":7,\"title\":\"春节\",\"timeLimit\":\"长期有效\",\"status\":\"0\"}}");
        backend.reply("/ngstatic/skin/updateSkin", "{\"respcod\":\"01\",\"respmsg\":\"换肤成功\",\"data\":{}}");

        SkinListActivity list = Robolectric.buildActivity(SkinListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The list has loaded once the RecyclerView holds its one row; clicking the row only
        // records the started intent.
        Screen.until(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SkinDetailActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent so the detail gets whatever the list put in it, here the
        // skin with id 7.
        SkinDetailActivity detail = Robolectric.buildActivity(SkinDetailActivity.class, next).setup().get();
        TextView use = detail.findViewById(R.id.tv_function);
        // With status "0" the button must become enabled and shown, with the use text.
        Screen.until(() -> use.isEnabled() && use.isShown());
        assertEquals("立即使用", use.getText().toString());
        use.performClick();
        Screen.until(detail::isFinishing);
        // The last request is the update, carrying the skin's id=7.
        assertTrue(backend.requests().get(backend.requests().size() - 1).body.contains("id=7"));
    }
}
