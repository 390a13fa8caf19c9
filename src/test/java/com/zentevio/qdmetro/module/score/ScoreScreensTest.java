/*
 * Starts the score centre, exchange success, exchange detail and task centre screens and two score
 * dialogs directly, checking that each inflates a key view, and finally taps the task centre's
 * back icon to see it close.
 */
package com.zentevio.qdmetro.module.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.score.dailog.DatePickerDialog;
import com.zentevio.qdmetro.module.score.dailog.ScoreTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

    /** Score centre screens and dialogs (nothing opens them) start directly and show their views; the task centre's back closes it. */
    @Test
    public void screensOpen() {
        ScoreCenterActivity center = Robolectric.buildActivity(ScoreCenterActivity.class).setup().get();
        assertNotNull(center.findViewById(R.id.layout_score_mall));
        ScoreTypeDialog types = new ScoreTypeDialog();
        // Both dialogs use the platform fragment manager; their views exist only after the looper
        // runs the pending transactions.
        types.show(center.getFragmentManager());
        DatePickerDialog months = new DatePickerDialog();
        months.show(center.getFragmentManager());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(types.getView().findViewById(R.id.rv_types));
        assertNotNull(months.getView().findViewById(R.id.wheel_view));
        ScoreExchangeSuccessActivity success = Robolectric.buildActivity(ScoreExchangeSuccessActivity.class).setup().get();
        assertNotNull(success.findViewById(R.id.page_indicator));
        // Only built, never checked, so this line passes as long as start-up does not throw.
        Robolectric.buildActivity(ScoreExchangeDetailActivity.class).setup();
        AssignmentCenterActivity tasks = Robolectric.buildActivity(AssignmentCenterActivity.class).setup().get();
        assertEquals("任务中心", ((TextView) tasks.findViewById(R.id.tv_title)).getText().toString());
        // The left title icon acts as back and finishes the screen.
        tasks.findViewById(R.id.iv_left).performClick();
        assertEquals(true, tasks.isFinishing());
    }
}
