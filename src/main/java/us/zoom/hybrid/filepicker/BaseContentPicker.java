/*
 * Shared state and result handling for every content picker: startPicking checks the fragment
 * context and permission delegate, then stores the multi-select flag, limit and callback.
 * Subclasses open a system picker, and its URIs come back through handleResult, which turns them
 * into file infos, registers each path with the file picker manager, and fires the callback once
 * before dropping it. Permission requests remember their request code, so only the matching
 * onPermissionsResult launches the picker or reports denial.
 */
package us.zoom.hybrid.filepicker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;
import us.zoom.unite.base.UnifyWebviewFileInfo;

public abstract class BaseContentPicker implements ContentPicker {
    private static final String baseTag = "BaseContentPicker";

    /**
     * Stored only to be returned by isMultipleAllowed.
     */
    protected boolean multipleAllowed;
    /**
     * The maximum number of files that can be selected.
     */
    protected int selectionLimit = 0;
    protected IFilePickerCallback callback;
    protected PermissionDelegate permissionHelper;
    /**
     * Set by requestPermissions; onPermissionsResult ignores results that carry any other code.
     */
    private int requestCode;
    private String[] permissions;

    @Override
    public boolean startPicking(@NonNull Fragment fragment, boolean multipleAllowed, int selectionLimit,
                                PermissionDelegate permissionHelper, IFilePickerCallback callback) {
        // Both are needed later, the context for the picker and the delegate for permissions. If
        // either is missing, 12 is reported when a callback exists, and no state is stored.
        if (fragment.getContext() == null || permissionHelper == null) {
            LogHelper.error(baseTag, "Context is null: %b, Permission is null: %b",
                    fragment.getContext() == null, permissionHelper == null);
            if (callback != null) {
                callback.onPick(12, null);
            }
            return false;
        }
        this.multipleAllowed = multipleAllowed;
        this.selectionLimit = selectionLimit;
        this.permissionHelper = permissionHelper;
        this.callback = callback;
        return true;
    }

    @Override
    public void handleResult(Context ctx, Uri[] uris) {
        // With no callback stored (never started, or already answered), the result is dropped.
        if (this.callback == null) return;
        if (uris != null && uris.length > 0) {
            // Trimmed to selectionLimit; for example, a limit of 2 with 5 URIs yields 2 infos.
            List<UnifyWebviewFileInfo> fileInfos = FilePickerUtils.toFileInfoList(ctx, uris, selectionLimit);
            // Remember each picked file's Uri under its path.
            for (UnifyWebviewFileInfo fileInfo : fileInfos) {
                HybridServices.getFilePickerManager().saveUri(fileInfo.getFilePath(), fileInfo.getUri());
            }
            this.callback.onPick(0, fileInfos);
        } else {
            this.callback.onPick(23, null);
        }
        // The callback is one-shot: later results are ignored until startPicking stores a new one.
        this.callback = null;
    }

    /**
     * Hook for subclasses to launch the picker. Base returns false.
     */
    public boolean launchPicker(@NonNull Fragment fragment) {
        return false;
    }

    @Override
    public boolean requestPermissions(@NonNull Fragment fragment, int requestCode) {
        this.requestCode = requestCode;
        return permissionHelper.requestPermissions(fragment, getRequiredPermissions(), requestCode);
    }

    @Override
    public void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != this.requestCode) return;

        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as a denial, and each denied permission gets its own
            // dialog.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionHelper.showPermissionDeniedDialog(fragment, permissions[i]);
                allGranted = false;
            }
        }

        // An empty permissions array leaves allGranted true, so the picker launches.
        if (allGranted) {
            launchPicker(fragment);
        } else {
            if (this.callback != null) {
                this.callback.onPick(22, null);
            }
        }
    }

    /** Required permissions for this picker. Default: none. */
    public String[] getRequiredPermissions() { return new String[0]; }

    @Override
    public int getSelectionLimit() {
        return selectionLimit;
    }

    @Override
    public boolean isMultipleAllowed() {
        return multipleAllowed;
    }

}
