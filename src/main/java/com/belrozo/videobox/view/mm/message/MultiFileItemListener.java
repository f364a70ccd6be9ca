package com.belrozo.videobox.view.mm.message;

import androidx.annotation.NonNull;

import us.zoom.zmsg.model.MMZoomFile;

/**
 * Taps and long presses on a file or image of a multi-file message. A row or image reports
 * onItemClick / onItemLongClick; its layout passes them on as onFileClick / onFileLongClick, and a
 * long press on a file asks for the file's actions.
 */
public interface MultiFileItemListener {

    void onFileClick(@NonNull MMZoomFile file);

    default void onFileLongClick(@NonNull MMZoomFile file) {
        onFileAction(file);
    }

    default void onFileAction(@NonNull MMZoomFile file) {
    }

    default void onItemClick(@NonNull MMZoomFile file) {
        onFileClick(file);
    }

    default void onItemLongClick(@NonNull MMZoomFile file) {
        onFileLongClick(file);
    }
}
