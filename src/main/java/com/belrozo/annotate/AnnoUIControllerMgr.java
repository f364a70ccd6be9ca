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

    /** The colour of the selected objects / the current tool. */
    public native void setColor(int color);

    /** The line width of the selected scribbles (thin, regular, thick). */
    public native void setScribbleThickness(int thickness);

    public native void setScribbleColor(int color);

    /** The background colour of the selected sticky note. */
    public native void setNoteBackgroundColor(int color);

    /** The colour of all the selected objects of a multi-selection. */
    public native void setMultiColor(int color);

    /** Groups the selected objects into one. */
    public native void group();

    public native void unGroup();

    /** Exports the whiteboard in the given format (1: PNG). */
    public native void export(int type);

    /** The user may export the whiteboard's content. */
    public native boolean canExport();

    /** The user's role on the cloud whiteboard (the lower, the more rights; 1 and below own it). */
    public native int getCDCUserRole();
}
