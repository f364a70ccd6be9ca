package us.zoom.hybrid.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.PermissionCallback;

/**
 * Provides a unified implementation of permission handling.
 * Uses a request code tracking mechanism to manage callbacks associated with
 * specific permission requests.
 * <p>
 * Features:
 * 1. Request code tracking: Each permission request gets its own request code.
 * 2. Callback registration: Callbacks are associated with request codes, which allows for precise
 * handling of results in {@link #onRequestPermissionsResult(Fragment, int, String[], int[])}.
 * 3. Callback cleanup: After a permission request completes, the request code is removed from the
 * tracking set and the callback is removed from the callback map.
 */
public class UnifyHybridPermHelper implements HybridPermissionHandler {

  /**
   * Log tag shared by every entry point so the request lifecycle can be traced in one stream.
   */
  private static final String TAG = "UnifyHybridPermHelper";

  /**
   * Sentinel meaning no request has been issued yet; the first request replaces it with the base
   * code.
   */
  private static final int INVALID_REQUEST_CODE = -1;
  /**
   * First request code handed out; later requests count up from here, e.g. 8000, 8001, 8002.
   */
  private static final int BASE_REQUEST_CODE = 8000;

  /**
   * Holds the most recently issued code and is never reset, so codes stay unique for the life of
   * this helper.
   */
  int lastRequestCode = INVALID_REQUEST_CODE;

  // Set that stores the request codes of pending permission requests.
  private Set<Integer> pendingRequestCodes = new HashSet<>();

  // Map to track pending permission requests and their corresponding callbacks.
  // The key in the map is the request code, and the value is the associated callback.
  private Map<Integer, PermissionCallback> pendingCallbacks = new HashMap<>();

  @Override
  public void onRequestPermissionsResult(@NonNull Fragment fragment,
                                         int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    LogHelper.info(TAG, "onRequestPermissionsResult");
    // Codes this helper did not issue, or that were already answered, are ignored so another
    // handler's result cannot fire these callbacks.
    if (pendingRequestCodes.contains(requestCode)) {
      // Removed before the callback runs so a repeated result for the same code is dropped.
      pendingRequestCodes.remove(requestCode);

      Map<String, Integer> permissionsResults = new HashMap<>();

      for (int i = 0; i < permissions.length; ++i) {
        // Guards against a results array shorter than the permission array; unmatched permissions
        // are left out of the map rather than reported with a guessed status.
        if (i < grantResults.length) {
          permissionsResults.put(permissions[i], grantResults[i]);
        }
      }
      // The callback may be missing even when the code is pending; the code is still consumed in
      // that case.
      PermissionCallback callback = pendingCallbacks.get(requestCode);
      if (callback != null) {
        // Invoke the callback with the reported results.
        callback.onPermissionResult(0, permissionsResults);
        // Removes only if the entry still maps to this callback, so a callback stored under the
        // same code during the call is kept.
        pendingCallbacks.remove(requestCode, callback);
      }
    }
  }

  /**
   * Collects the current status of the specified permissions and reports them to the callback.
   *
   * @param fragment The Fragment that initiated the permission check.
   * @param permissions The permissions to be checked.
   * @param delegate The function used to check permissions.
   * @param callback The callback method triggered with the permission statuses.
   * @return False if there were no permissions to report; true otherwise.
   */
  @Override
  public boolean checkPermissions(@NonNull Fragment fragment,
                                  @NonNull String[] permissions,
                                  @NonNull PermissionDelegate delegate,
                                  @NonNull PermissionCallback callback) {
    LogHelper.info(TAG, "checkPermissions");

    // An empty permission array yields an empty map, which makes this method return false without
    // calling the callback.
    Map<String, Integer> results = collectPermissionResults(fragment, permissions, delegate);
    if (results.isEmpty()) {
      return false;
    }

    callback.onPermissionResult(0, results);
    return true;
  }

  /**
   * Requests the specified permissions through the delegate.
   * Uses a request code to track and associate callbacks with specific permission requests.
   *
   * @param fragment The Fragment that initiated the permission request.
   * @param permissions The permissions to be requested.
   * @param delegate The function used to delegate permission requests.
   * @param callback The callback method triggered once the permission result is received.
   * @return The result reported by the delegate for the request.
   */
  @Override
  public boolean checkAndRequestPermissions(@NonNull Fragment fragment,
                                            @NonNull String[] permissions,
                                            @NonNull PermissionDelegate delegate,
                                            @NonNull PermissionCallback callback) {
    LogHelper.info(TAG, "checkAndRequestPermissions");
    // Set up the request code. Use it for requesting permissions and associate it with the
    // provided callback so that the callback is invoked when the result is reported.
    if (lastRequestCode == INVALID_REQUEST_CODE) {
      lastRequestCode = BASE_REQUEST_CODE;
    } else {
      lastRequestCode += 1;
    }

    // Registration happens before the delegate call so a result delivered during the request still
    // finds its callback; on a false return the entry is dropped.
    int requestCode = lastRequestCode;
    pendingRequestCodes.add(requestCode);
    pendingCallbacks.put(requestCode, callback);

    boolean requested = delegate.requestPermissions(fragment, permissions, requestCode);
    if (!requested) {
      pendingRequestCodes.remove(requestCode);
      pendingCallbacks.remove(requestCode, callback);
    }
    return requested;
  }

  /**
   * Iterates through the given permissions and returns a map containing the current permission
   * status for each permission.
   *
   * @param fragment    Fragment requesting permission checks.
   * @param permissions Array of permissions to check.
   * @param delegate    The function used to check permissions.
   * @return A map where each permission is mapped to its current status.
   */
  @NonNull
  private static Map<String, Integer> collectPermissionResults(@NonNull Fragment fragment,
                                                               @NonNull String[] permissions,
                                                               @NonNull PermissionDelegate delegate) {
    Map<String, Integer> results = new HashMap<>();
    for (String permission : permissions) {
      int status = delegate.checkPermission(fragment, permission);
      results.put(permission, status);
    }

    return results;
  }

  /**
   * Reports the current status of the specified permissions to the given callback.
   *
   * @param callback    The callback that receives the permission statuses.
   * @param fragment    The Fragment that initiated the permission request.
   * @param permissions An array of permission strings to check.
   * @param delegate    The function used to check permissions.
   */
  private static void reportPermissionResults(PermissionCallback callback,
                                              Fragment fragment,
                                              String[] permissions,
                                              PermissionDelegate delegate) {
    // Reports the statuses of every originally given permission, not only the ones that were
    // denied.
    callback.onPermissionResult(0,
        collectPermissionResults(fragment, permissions, delegate));
  }

  /**
   * Filters out the permissions that have not been granted for the given fragment.
   * Iterates through the provided permissions, checking each one using the delegate.
   * If a permission is denied, it is added to the result array.
   * If no denied permissions are found, an empty array is returned.
   *
   * @param fragment    The {@link Fragment} context used for permission checks.
   * @param permissions The list of permissions to check.
   * @param delegate    The {@link PermissionDelegate} used to verify permission status.
   * @return A non-null array of denied permissions, or an empty array if none are denied.
   */
  @NonNull
  private static String[] filterDeniedPermissions(@NonNull Fragment fragment,
                                                  @NonNull String[] permissions,
                                                  @NonNull PermissionDelegate delegate) {
    ArrayList<String> deniedPermissions = new ArrayList<>();
    for (String permission : permissions) {
      int permissionResult = delegate.checkPermission(fragment, permission);

      // Only an explicit PERMISSION_DENIED counts; any other status the delegate returns is
      // treated as not denied.
      if (permissionResult == PackageManager.PERMISSION_DENIED) {
        deniedPermissions.add(permission);
      }
    }

    return !deniedPermissions.isEmpty()
        ? deniedPermissions.toArray(new String[0])
        : new String[0];
  }


  /**
   * Handles permissions that have been denied. If any of the specified permissions are denied,
   * the delegate is asked to show the permission guide, and the current statuses are reported to
   * the callback afterwards. If the guide cannot be shown, the callback receives error code 12
   * with the current statuses. If no permission is denied, the current statuses are reported
   * right away.
   *
   * @param fragment    The Fragment that initiated the permission request.
   * @param permissions The permissions that need to be requested or reset.
   * @param delegate    The function used to check permissions and show the permission guide.
   * @param callback    The callback to execute with the permission statuses.
   * @return False if no permissions were given; true otherwise.
   */
  @Override
  public boolean resetPermissions(@NonNull Fragment fragment,
                                  @NonNull String[] permissions,
                                  @NonNull PermissionDelegate delegate,
                                  @NonNull PermissionCallback callback) {
    LogHelper.info(TAG, "resetPermissions");
    if (permissions.length < 1) {
      LogHelper.error(TAG, "permissions is empty");
      return false;
    }

    String[] deniedPermissions = filterDeniedPermissions(fragment, permissions, delegate);
    // Only denied permissions are sent to the delegate, but the final report always covers the
    // full input list.
    if (deniedPermissions.length > 0) {
      boolean success = delegate.requestPermissionsWithCallback(fragment, deniedPermissions,
          () -> reportPermissionResults(callback, fragment, permissions, delegate));
      if (!success) {
        LogHelper.error(TAG, "Failed to call showPermissionsGuideSettingDialog");
        // On failure the callback still receives the current statuses, together with the nonzero
        // code.
        callback.onPermissionResult(12, collectPermissionResults(fragment, permissions, delegate));
      }
    } else {
      callback.onPermissionResult(0,
          collectPermissionResults(fragment, permissions, delegate));
    }

    return true;
  }
}
