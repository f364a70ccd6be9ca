/*
 * Takes one photo into a fresh URI. startPicking forces single selection with limit 1 and requests
 * camera permissions. launchPicker then creates the target URI and hands it to the camera
 * launcher, which must be set beforehand through setCameraLauncher. onCameraResult delivers that
 * same URI, or a failure, through handleResult.
 */
package us.zoom.hybrid.filepicker;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.unite.base.IFilePickerCallback;

public class CameraContentPicker extends BaseContentPicker {
    private static final String cameraTag = "CameraContentPicker";

    private ActivityResultLauncher<Uri> cameraLauncher;
    private Uri cameraUri;

    @Override
    public boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selNum, PermissionDelegate permissionHelper, IFilePickerCallback callback) {
        // The caller's multipleAllowed and selNum are ignored, because a photo is always a single
        // file.
        if (!super.startPicking(fragment, false, 1, permissionHelper, callback)) {
            return false;
        }
        // When requestPermissions returns true, the camera opens at once; otherwise launching
        // waits for onPermissionsResult, which calls launchPicker only after every permission is
        // granted.
        if (requestPermissions(fragment, PICKER_REQUEST_CODE)) {
            launchPicker(fragment);
        }
        return true;
    }

    @Override
    public boolean launchPicker(@NonNull Fragment fragment) {
        // Kept in a field because onCameraResult must report the same URI the camera wrote to.
        cameraUri = FilePickerUtils.createCameraUri(fragment.getContext());
        if (cameraUri == null) {
            if (this.callback != null) this.callback.onPick(17, null);
            LogHelper.error(cameraTag, "Camera Uri is null");
            return false;
        }

        boolean success = false;
        try {
            if (cameraLauncher != null) {
                cameraLauncher.launch(cameraUri);
                success = true;
            } else {
                LogHelper.error(cameraTag, "startPicker, mCameraLauncher == null");
            }
        } catch (ActivityNotFoundException e) {
            LogHelper.error(cameraTag, "startPicker, ActivityNotFoundException");
        }

        // A missing launcher or an absent camera activity is reported as an empty result through
        // handleResult, which sends 23 and clears the callback.
        if (!success) {
            handleResult(fragment.getContext(), null);
        }
        return success;
    }

    /**
     * Sets the launcher used to take a picture.
     */
    public void setCameraLauncher(ActivityResultLauncher<Uri> cameraLauncher) {
        this.cameraLauncher = cameraLauncher;
    }

    /**
     * callback for camera take picture success/failed
     */
    public void onCameraResult(@NonNull Fragment fragment, boolean acceptSuccess) {
        if (acceptSuccess) {
            // Before Android Q, the saved photo is handed to the media scanner by broadcast; from
            // Q on, the URI comes from ImageUtils.insertImageUri instead.
            if (!ZmOsUtils.isAtLeastQ() && fragment.getContext() != null) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(cameraUri);
                fragment.getContext().sendBroadcast(scanIntent);
            }
            handleResult(fragment.getContext(), new Uri[]{cameraUri});
        } else {
            handleResult(fragment.getContext(), null);
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // From Android T only CAMERA is requested; older versions also request
        // WRITE_EXTERNAL_STORAGE.
        if (ZmOsUtils.isAtLeastT()) {
            return new String[]{Manifest.permission.CAMERA};
        } else {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }
}
