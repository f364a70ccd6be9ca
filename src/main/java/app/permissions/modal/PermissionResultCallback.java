/*
 * Receives a permission request result, unboxes it as a Boolean and forwards it to the static
 * NotificationPermissionsModal.handlePermissionResult.
 */
package app.permissions.modal;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public PermissionResultCallback() {}

    @Override
    public final void onActivityResult(Object obj) {
        NotificationPermissionsModal.handlePermissionResult(((Boolean) obj).booleanValue());
    }

    public PermissionResultCallback(int i) {}
}
