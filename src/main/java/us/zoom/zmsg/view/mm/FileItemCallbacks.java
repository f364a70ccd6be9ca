package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

/**
 * The callbacks of a listed file's row.
 */
public final class FileItemCallbacks {

    private FileItemCallbacks() {
    }

    /** A tap on a listed file. */
    public interface FileClickListener {
        void onFileClick(@NonNull FileBean fileBean);
    }
}
