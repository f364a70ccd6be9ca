package us.zoom.zmsg.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Warns before a file from an untrusted source is downloaded or previewed; the file is described
 * by its arguments.
 */
public abstract class BaseDownloadFileUnTrustDialog extends BaseDialogFragment {

    @NonNull
    public static Bundle createArguments(@Nullable String messageId, @Nullable String fileName, long fileSize,
            @Nullable String localFilePath, @Nullable String srcPath, @Nullable String fileId, boolean isPreview) {
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putString("fileName", fileName);
        bundle.putLong("fileSize", fileSize);
        bundle.putString("localFilePath", localFilePath);
        bundle.putString("srcPath", srcPath);
        bundle.putString("fileId", fileId);
        bundle.putBoolean("isPreview", isPreview);
        return bundle;
    }
}
