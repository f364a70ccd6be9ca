package us.zoom.module.api.zoomnotes;

import androidx.annotation.NonNull;

/**
 * Notes service used by the PT module.
 */
public interface IPtZoomNotesService extends IZoomNotesService {
    /**
     * Check whether the url is a notes app link.
     */
    boolean isNotesAppLink(@NonNull String url);

    /**
     * Show the Notes page of the url.
     */
    void directShowZoomNotesPageWithUrl(@NonNull String url);
}
