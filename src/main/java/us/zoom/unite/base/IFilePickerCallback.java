package us.zoom.unite.base;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Callback containing picked result files.
 */
@Keep
public interface IFilePickerCallback {
    /**
     * Being invoked when file picker returned.
     *
     * @param requestId The request id of the file picking.
     * @param files     List of picked files.
     */
    void onPick(int requestId, List<UnifyWebviewFileInfo> files);
}
