package us.zoom.module.api.zoomnotes;

import us.zoom.bridge.template.IZmService;

/**
 * The notes module's service, common to the standalone app and the meeting.
 */
public interface IZoomNotesService extends IZmService {
    /**
     * Check if the notes page is available or not.
     */
    boolean isZoomNotesAvailable();

    /**
     * Show the notes home page.
     */
    void directShowZoomNotesPage();
}
