package us.zoom.module.api.zoomnotes;

import us.zoom.bridge.template.IZmService;

/**
 * The Zoom Notes module's service, common to the standalone app and the meeting.
 */
public interface IZoomNotesService extends IZmService {
    /**
     * Check if the Zoom Notes page is available or not.
     */
    boolean isZoomNotesAvailable();

    /**
     * Show the Zoom Notes home page.
     */
    void directShowZoomNotesPage();
}
