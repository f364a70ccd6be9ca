package us.zoom.hybrid.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.PermissionCallback;

/**
 * Defines a unified contract for checking and requesting permissions in a hybrid Android
 * environment. Permission checks and requests are delegated to a {@link PermissionDelegate},
 * and results are reported through a {@link PermissionCallback}.
 */
public interface HybridPermissionHandler {

  /**
   * Handles the result of a permission request, tied to the specific request code.
   *
   * @param fragment The Fragment that initiated the permission request.
   * @param requestCode The request code used for the permission request.
   * @param permissions The requested permissions.
   * @param grantResults The grant results for the corresponding permissions.
   */
  void onRequestPermissionsResult(@NonNull Fragment fragment, int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults);

  /**
   * Checks the current permission status for the given permissions and reports them to the
   * callback as a map where the key is the permission name and the value is its status.
   *
   * @param fragment The Fragment that initiated the permission check.
   * @param permissions The permissions to be checked.
   * @param delegate The function used to check permissions.
   * @param callback The callback triggered with the permission statuses.
   * @return True if the callback was invoked; false otherwise.
   */
  boolean checkPermissions(@NonNull Fragment fragment, @NonNull String[] permissions,
      @NonNull PermissionDelegate delegate, @NonNull PermissionCallback callback);

  /**
   * Requests the specified permissions and keeps the callback until the result arrives.
   *
   * @param fragment The Fragment that initiated the permission request.
   * @param permissions The permissions to be requested.
   * @param delegate The function used to request permissions.
   * @param callback The callback triggered when the permission result is received.
   * @return The result reported by the delegate for the request.
   */
  boolean checkAndRequestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions,
      @NonNull PermissionDelegate delegate, @NonNull PermissionCallback callback);

  /**
   * Guides the user to re-grant the denied permissions among the specified ones and reports the
   * resulting permission statuses to the callback.
   *
   * @param fragment The Fragment that initiated the permission request.
   * @param permissions The permissions to be requested.
   * @param delegate The function used to check permissions and show the guidance.
   * @param callback The callback method triggered with the permission statuses.
   * @return False if no permissions were given; true otherwise.
   */
  boolean resetPermissions(@NonNull Fragment fragment, @NonNull String[] permissions,
      @NonNull PermissionDelegate delegate, @NonNull PermissionCallback callback);

}
