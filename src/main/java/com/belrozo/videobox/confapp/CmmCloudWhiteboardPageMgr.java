package com.belrozo.videobox.confapp;

/**
 * The native manager of the cloud whiteboard's pages (page snapshots for the pages list).
 */
public class CmmCloudWhiteboardPageMgr {

    /** Asks the engine to render the pages' snapshots for the pages list. */
    public native void requestShowPageSnapshot();
}
