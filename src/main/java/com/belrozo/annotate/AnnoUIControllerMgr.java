package com.belrozo.annotate;

/**
 * The annotation engine's UI controller of one annotation instance: the whiteboard edit actions
 * (clipboard, ordering, delete), the view options (cursor indicator) and export, sent to the
 * native engine.
 */
public class AnnoUIControllerMgr {

    public native void copy();

    public native void paste();

    public native void duplicate();

    public native void bringForward();

    public native void bringToFront();

    public native void sendBackward();

    public native void sendToBack();

    public native void delete();

    /** The other participants' cursors (name indicators) are shown on the whiteboard. */
    public native boolean isIndicatorVisible();

    public native void setIndicatorVisible(boolean visible);

    /** Exports the whiteboard in the given format (1: PNG). */
    public native void export(int type);

    /** The user may export the whiteboard's content. */
    public native boolean canExport();

    /** The user's role on the cloud whiteboard (the lower, the more rights; 1 and below own it). */
    public native int getCDCUserRole();
}
