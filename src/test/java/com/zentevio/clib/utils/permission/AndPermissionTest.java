/*
 * Robolectric test of AndPermission's runtime request for the camera permission. request() logs
 * the onGranted or onDenied action, and answer() plays the system's part: it opens the
 * PermissionActivity that AndPermission started and feeds it a result. Three rounds run in order
 * on one activity: a denial, a grant, then a request once the permission is held. The shared log
 * is cleared between rounds.
 */
package com.zentevio.clib.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** AndPermission runs onGranted only when the system grants every permission, else onDenied. */
@RunWith(RobolectricTestRunner.class)
public class AndPermissionTest {
    /**
     * Each entry is the action name followed by the permission list.
     */
    private final List<String> log = new ArrayList<>();

    private void request(Activity activity) {
        AndPermission.with(activity).runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(p -> log.add("granted " + p))
                .onDenied(p -> log.add("denied " + p))
                .start();
    }

    /** The system's answer to the PermissionActivity that AndPermission started. */
    private void answer(Application app, boolean grant) {
        // Reads the intent AndPermission started and builds PermissionActivity from it, so its
        // requested permission and request code can be checked.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, intent).create();
        PermissionActivity asker = controller.get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(asker).getLastRequestedPermission().requestedPermissions[0]);
        int requestCode = shadowOf(asker).getLastRequestedPermission().requestCode;
        if (grant) {
            // Granting in the shadow application makes later checks see the permission as held,
            // which the third round relies on.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // The result is delivered by calling onRequestPermissionsResult with the matching request
        // code, and the activity is expected to finish afterwards.
        asker.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        assertTrue(asker.isFinishing());
        // Clears the recorded starts so the next round's getNextStartedActivity sees only its own
        // intent.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void grantedAndDeniedActions() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        request(activity);
        // No action runs until the result is delivered.
        assertEquals(Collections.emptyList(), log);
        answer(app, false);
        assertEquals(Collections.singletonList("denied [android.permission.CAMERA]"), log);

        log.clear();
        request(activity);
        answer(app, true);
        assertEquals(Collections.singletonList("granted [android.permission.CAMERA]"), log);

        log.clear();
        request(activity);
        // With the permission already granted, no PermissionActivity starts and onGranted runs at
        // once.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Collections.singletonList("granted [android.permission.CAMERA]"), log);
    }
}
