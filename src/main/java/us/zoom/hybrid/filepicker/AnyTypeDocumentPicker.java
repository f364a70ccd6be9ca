package us.zoom.hybrid.filepicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;

public class AnyTypeDocumentPicker extends DocumentContentPicker {
    @Override
    public String getMimeType() {
        return "*/*";
    }

    @Override
    public String[] getMimeTypes() {
        return new String[]{"*/*"};
    }

    @Override
    public boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selNum, PermissionDelegate permissionHelper, IFilePickerCallback callback) {
        // When super returns false, the failure has already been reported through the callback.
        if (!super.startPicking(fragment, multipleAllowed, selNum, permissionHelper, callback)) {
            return false;
        }

        return launchPicker(fragment);
    }
}
