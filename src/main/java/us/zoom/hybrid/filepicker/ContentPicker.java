/*
 * Contract shared by every picker: start with a fragment, limits, permission delegate and
 * callback, route permission results back, and deliver chosen URIs through handleResult.
 */
package us.zoom.hybrid.filepicker;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;

public interface ContentPicker {
    /**
     * Request code that CameraContentPicker passes to requestPermissions and that
     * onPermissionsResult later matches.
     */
    int PICKER_REQUEST_CODE = 1000;

    boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selectionLimit,
                         PermissionDelegate permissionHelper, IFilePickerCallback callback);

    int getSelectionLimit();

    boolean isMultipleAllowed();

    void handleResult(Context ctx, Uri[] uris);

    void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    boolean requestPermissions(@NonNull Fragment fragment, int requestCode);
}
