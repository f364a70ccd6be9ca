package us.zoom.hybrid.filepicker;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.PermissionDelegate;
import us.zoom.unite.base.IFilePickerCallback;

/**
 * Entry point that chooses a picker by pickType and keeps the link from picked paths to Uris.
 */
public interface FilePickerHandler {

    /**
     * Starts the file picking process.
     *
     * @param fragment        The fragment context.
     * @param pickType        The type of picker to use (e.g., image, video, document).
     * @param multipleAllowed Whether multiple files can be selected.
     * @param selectionLimit  The maximum number of files that can be selected.
     * @param permissionHelper The helper to handle permissions.
     * @param callback        The callback to receive the picking result.
     * @return true if the picking process started, false otherwise.
     */
    boolean startPicking(@NonNull Fragment fragment, int pickType, boolean multipleAllowed, int selectionLimit,
                         PermissionDelegate permissionHelper, IFilePickerCallback callback);

    /** Opens the picker. */
    void openPicker(@NonNull Fragment fragment);

    /** Handles the result of a permission request. */
    void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * Saves a file's URI for later use.
     * @param filePath The path for the file, in 'file_picker/filename' format.
     * @param uri      The Uri of the file to save.
     */
    void saveUri(String filePath, Uri uri);

    /**
     * Checks if a file is known by its path.
     * @param filePath The path of the file to check.
     * @return true if the file is known, false otherwise.
     */
    boolean isFileAvailable(String filePath);

    /**
     * Gets the Uri for a file path.
     * @param filePath The path for which to retrieve the Uri.
     * @return The Uri if found, otherwise null.
     */
    Uri getUriForPath(String filePath);

    /**
     * Closes the picker.
     */
    void closePicker(@NonNull Fragment fragment);

    /** Get a pending file path. */
    String getPendingPath();
}
