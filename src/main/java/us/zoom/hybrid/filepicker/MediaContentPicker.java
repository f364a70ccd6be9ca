/*
 * Base for pickers that use the system photo picker. startPicking runs the base checks, then
 * launches the media launcher with a request for the subclass's visual media type. The launcher
 * must be set through setMediaLauncher first. Picked URIs come back through handleResult, which
 * applies the selection limit.
 */
package us.zoom.hybrid.filepicker;

import android.content.ActivityNotFoundException;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;

public abstract class MediaContentPicker extends BaseContentPicker {
    private static final String mediaTag = "MediaContentPicker";

    protected ActivityResultLauncher<PickVisualMediaRequest> mediaLauncher;

    public abstract ActivityResultContracts.PickVisualMedia.VisualMediaType getVisualMediaType();

    @Override
    public boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selNum, PermissionDelegate permissionHelper, IFilePickerCallback callback) {
        if (!super.startPicking(fragment, multipleAllowed, selNum, permissionHelper, callback)) {
            return false;
        }
        boolean success = false;
        // A missing launcher, or no picker activity, ends the request with handleResult(null),
        // which reports 23 and clears the callback.
        if (mediaLauncher != null) {
            LogHelper.info(mediaTag, "openPickerAndReturnContent: launch");
            try {
                // The request carries only the media type; the selection limit is applied
                // afterwards, when URIs are converted.
                mediaLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(getVisualMediaType())
                        .build());
                success = true;
            } catch (ActivityNotFoundException e) {
                LogHelper.error(mediaTag, "openPickerAndReturnContent: ActivityNotFoundException");
            }
        } else {
            LogHelper.error(mediaTag, "openPickerAndReturnContent: mPickMediaLauncher == null");
        }

        if (!success) {
            handleResult(fragment.getContext(), null);
        }

        return success;
    }

    public void setMediaLauncher(ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        this.mediaLauncher = launcher;
    }
}
