package us.zoom.zmsg.msgapp;

/**
 * Chat app settings the engine holds for this device.
 */
public final class MsgAppHelper {

    private MsgAppHelper() {
    }

    /** Whether link preview images are downloaded without asking. */
    public static native boolean isAutoDownloadEnabled();
}
