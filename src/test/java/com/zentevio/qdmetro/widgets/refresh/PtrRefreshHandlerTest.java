/*
 * Checks that PtrRefreshHandler, used as a pull-to-refresh handler, refuses to refresh while the
 * content can still scroll up. It also checks that the callback is reached whether a screen
 * overrides checkCanDoRefresh/onRefreshBegin or only onRefresh. The content view's scroll state
 * comes from the scrolled field, so each flip of that field changes canPullDown's answer.
 */
package com.zentevio.qdmetro.widgets.refresh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.srain.cube.views.ptr.PtrHandler;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;

@RunWith(RobolectricTestRunner.class)
public class PtrRefreshHandlerTest {
    /**
     * Says whether the content is scrolled away from the top; the content view's
     * canScrollVertically reads it.
     */
    private boolean scrolled;
    private PtrFrameLayout begun;

    @Test
    public void refreshesOnlyFromTheTopAndReachesEitherPairOfHandlerMethods() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PtrClassicFrameLayout frame = new PtrClassicFrameLayout(activity);
        View content = new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) {
                // Only an upward scroll (negative direction) is possible while scrolled, which is
                // what a list moved down reports; a pull then has to scroll the list instead of
                // refreshing.
                return scrolled && direction < 0;
            }
        };
        View header = new View(activity);

        // the screens' usual handler: checkCanDoRefresh/onRefreshBegin with the app's frame type
        PtrHandler usual = new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout f, View c, View h) {
                return ContentScrollChecker.canPullDown(f, c, h);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                begun = f;
            }
        };
        assertTrue(usual.checkCanDoRefresh(frame, content, header));
        scrolled = true;
        assertFalse("not while the list is scrolled down", usual.checkCanDoRefresh(frame, content, header));
        usual.onRefreshBegin(frame);
        assertSame(frame, begun);

        // the other names (canRefresh/onRefresh), as one screen writes its handler
        begun = null;
        PtrHandler renamed = new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout f) {
                begun = f;
            }
        };
        // With no checkCanDoRefresh override, the default still refuses while scrolled and allows
        // at the top, and onRefreshBegin forwards to the overridden onRefresh.
        assertFalse(renamed.checkCanDoRefresh(frame, content, header));
        scrolled = false;
        assertTrue(renamed.checkCanDoRefresh(frame, content, header));
        renamed.onRefreshBegin(frame);
        assertSame(frame, begun);
    }
}
