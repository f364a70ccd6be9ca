/*
 * Base for pickers that open documents. startPicking runs the base checks and then launchPicker,
 * which passes getMimeTypes() to the open-documents launcher set through setOpenDocumentsLauncher.
 * Results arrive later through handleResult, and subclasses supply only the MIME types.
 */
package us.zoom.hybrid.filepicker;

import android.content.ActivityNotFoundException;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;

public abstract class DocumentContentPicker extends BaseContentPicker {
    private static final String documentTag = "DocumentContentPicker";

    public abstract String getMimeType();
    public abstract String[] getMimeTypes();

    private ActivityResultLauncher<String[]> openDocumentsLauncher;

    @Override
    public boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selNum, PermissionDelegate permissionHelper, IFilePickerCallback callback) {
        if (!super.startPicking(fragment, multipleAllowed, selNum, permissionHelper, callback)) {
            return false;
        }
        // Returns false if launching failed; by then the callback has already received the
        // empty-result code.
        return launchPicker(fragment);
    }

    public void setOpenDocumentsLauncher(ActivityResultLauncher<String[]> documentsLauncher) {
        this.openDocumentsLauncher = documentsLauncher;
    }

    @Override
    public boolean launchPicker(@NonNull Fragment fragment) {
        boolean success = false;
        try {
            if (openDocumentsLauncher != null) {
                openDocumentsLauncher.launch(getMimeTypes());
                success = true;
            } else {
                LogHelper.error(documentTag, "openPickerAndReturnContent: mOpenDocumentsLauncher == null");
            }
        } catch (ActivityNotFoundException e) {
            LogHelper.error(documentTag, "openPickerAndReturnContent: ActivityNotFoundException");
        }

        // A missing launcher, or no activity able to open documents, ends the request at once with
        // handleResult(null), which reports 23 and clears the callback.
        if (!success) {
            handleResult(fragment.getContext(), null);
        }

        return success;
    }
}
