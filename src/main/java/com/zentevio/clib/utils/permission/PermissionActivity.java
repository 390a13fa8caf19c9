/*
 * Asks the system for the permissions in its intent, then finishes without animation and reports
 * back to AndPermission with the request key it was started with.
 */
package com.zentevio.clib.utils.permission;

import android.app.Activity;
import android.os.Bundle;

/**
 * 透明页面：向系统申请 AndPermission 交给它的权限，答复后关闭并通知 AndPermission
 */
public class PermissionActivity extends Activity {
    static final String EXTRA_KEY = "clib_permission_key";
    static final String EXTRA_PERMISSIONS = "clib_permissions";
    private static final int REQUEST_CODE = 0x2A;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With nothing to request, the Activity finishes and reports at once, so the pending
        // request is still answered.
        if (permissions == null || permissions.length == 0) {
            finishWithResult();
            return;
        }
        // After recreation, such as a configuration change, the earlier system request is still in
        // progress, so it is not asked again.
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to this Activity's own request code closes it.
        if (requestCode == REQUEST_CODE) {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        finish();
        overridePendingTransition(0, 0);
        // A missing key reads as 0, which AndPermission never issues, so no callback runs.
        AndPermission.onResult(getIntent().getIntExtra(EXTRA_KEY, 0));
    }
}
