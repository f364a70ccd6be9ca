/*
 * Declares Fragment-based operations for starting an intent with a request code, requesting
 * permissions, and showing a permission-denied dialog.
 */
package us.zoom.hybrid;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface FragmentPermissionLauncher {
    void startFragmentIntent(@NonNull Fragment fragment, @NonNull Intent intent,
                             int requestCode);

    /**
     * Unlike PermissionDelegate.requestPermissions, the permissions array here is marked nullable.
     */
    boolean requestPermissions(@NonNull Fragment fragment, @Nullable String[] permissions,
                               int permissionRequestCode);

    void showPermissionDeniedDialog(@NonNull Fragment fragment, @NonNull String permission);
}
