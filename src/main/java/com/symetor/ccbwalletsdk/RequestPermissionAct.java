/*
 * Requests runtime permissions without drawing any content of its own. onCreate reads the list
 * from the launching intent and asks the system. onRequestPermissionsResult then sorts the
 * answers, reports them through the callback held by the PermissionUtil singleton, and finishes.
 * If no callback is set there when the answer arrives, the answer is dropped.
 */
package com.symetor.ccbwalletsdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.symetor.ccbwalletsdk.a.PermissionCallback;
import com.symetor.ccbwalletsdk.b.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions in the extra bundle_permission and hands the answer to the callback
 * that PermissionUtil keeps: onGranted with all of them, else onDenied with those refused.
 */
public class RequestPermissionAct extends Activity {

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra bundle_is_fullscreen keeps the status bar hidden while the system dialog
        // shows.
        if (getIntent().getBooleanExtra("bundle_is_fullscreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        String[] permissions = getIntent().getStringArrayExtra("bundle_permission");
        // With nothing to ask, the activity closes without calling the callback at all.
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied; e.g. three permissions
            // with two results mark the third denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = PermissionUtil.getInstance().getCallback();
        if (callback != null) {
            // An empty result, which the system gives when the request is cut short, goes to
            // onDenied with no names rather than to onGranted.
            if (denied.isEmpty() && permissions.length > 0) {
                callback.onGranted(permissions);
            } else {
                callback.onDenied(denied.toArray(new String[0]));
            }
        }
        // Finishing after the report keeps this step off the back stack.
        finish();
    }
}
