/*
 * Implements PermissionDelegate as a single shared instance that checks and requests runtime
 * permissions for a Fragment and shows permission dialogs through the fragment's host activity.
 * Each method first gets the fragment's context or activity. When the fragment has none, it
 * returns a neutral result: false, PERMISSION_DENIED, or nothing. Dialogs are shown only when the
 * host is a ZMActivity, whose support FragmentManager hosts them.
 */
package us.zoom.hybrid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.dialog.PermissionsSettingDialog;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;

public class FragmentPermissionHelper implements PermissionDelegate {

    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes this nested class, which
     * happens on the first get() call. Class initialization makes that creation thread-safe
     * without explicit locking.
     */
    public static class InstanceHolder {
        private static final FragmentPermissionHelper INSTANCE = new FragmentPermissionHelper();

        private InstanceHolder() {
        }

        public static FragmentPermissionHelper get() {
            return INSTANCE;
        }
    }

    public static PermissionDelegate getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public boolean requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int permissionRequestCode) {
        // A fragment with no activity cannot start a permission request, so this returns false
        // instead of delegating.
        if (fragment.getActivity() == null) {
            return false;
        }
        return ZmPermissionUIUtils.requestPermissions(fragment, permissions, permissionRequestCode);
    }

    @Override
    public int checkPermission(@NonNull Fragment fragment, @NonNull String permission) {
        Context mctx = fragment.getContext();
        // A detached fragment has no context; returning PERMISSION_DENIED lets callers treat it
        // like a refused permission.
        if (mctx == null) {
            return PackageManager.PERMISSION_DENIED;
        }
        return ContextCompat.checkSelfPermission(mctx, permission);
    }

    @Override
    public void showPermissionDeniedDialog(@NonNull Fragment fragment, @NonNull String permission) {
        FragmentActivity activity = fragment.getActivity();
        // The dialog is shown only when the system reports that no rationale should be shown. If a
        // rationale is still allowed, or the host is not a ZMActivity (including a null activity),
        // nothing happens.
        if (activity instanceof ZMActivity && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            FragmentManager fm = ((ZMActivity) activity).getSupportFragmentManager();
            PermissionUnableAccessDialog.showDialog(fm, permission);
        }
    }

    @Override
    public boolean requestPermissionsWithCallback(@NonNull Fragment fragment, @NonNull String[] permissions, DismissCallback dismissCallback) {
        FragmentActivity activity = fragment.getActivity();
        // The lambda ignores the DialogInterface and wraps the caller's DismissCallback, so a null
        // callback is tolerated. The returned boolean comes straight from
        // PermissionsSettingDialog.show.
        if (activity instanceof ZMActivity) {
            return PermissionsSettingDialog.show(((ZMActivity) activity).getSupportFragmentManager(),
                    permissions,
                    dialogInterface -> notifyDismiss(dismissCallback, dialogInterface)
            );
        }
        return false;
    }

    /**
     * Only the callback's null check matters here; the dialog argument is not used.
     */
    private static void notifyDismiss(DismissCallback callback, DialogInterface dialogInterface) {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
