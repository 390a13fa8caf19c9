/*
 * Subclasses RxPermissions and adds nothing, so permissions are requested for the given activity
 * exactly as RxPermissions does.
 */
package yedemo;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/** Another name for RxPermissions. */
public class PermissionRequester extends RxPermissions {

    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }
}
