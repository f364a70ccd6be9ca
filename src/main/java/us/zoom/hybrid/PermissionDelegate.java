/*
 * Declares Fragment-based permission operations: request, check, a denial dialog, and a settings
 * request that reports dismissal through DismissCallback.
 */
package us.zoom.hybrid;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface PermissionDelegate {
    boolean requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode);

    int checkPermission(@NonNull Fragment fragment, @NonNull String permission);

    void showPermissionDeniedDialog(@NonNull Fragment fragment, @NonNull String permission);

    boolean requestPermissionsWithCallback(@NonNull Fragment fragment, @NonNull String[] permissions, DismissCallback dismissCallback);

    /**
     * Invoked with no arguments when the dialog started by requestPermissionsWithCallback is
     * dismissed.
     */
    interface DismissCallback {
        void onDismiss();
    }
}
