package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.model.MMZoomFile;

/**
 * Taps and long presses on a whiteboard card, reported with the card's file.
 */
public interface WhiteboardItemListener {

    void onItemClick(MMZoomFile zoomFile);

    void onItemLongClick(MMZoomFile zoomFile);
}
