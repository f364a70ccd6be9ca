package com.belrozo.annotate;

/**
 * Told by the annotation when it has finished exporting a page (the cached page bitmap is ready).
 */
public interface ZmAnnoListener {
    void onExportSingleDone(boolean success);
}
