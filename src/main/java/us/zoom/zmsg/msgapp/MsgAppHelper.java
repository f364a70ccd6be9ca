package us.zoom.zmsg.msgapp;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Chat app settings the engine holds for this device.
 */
public final class MsgAppHelper {

    private MsgAppHelper() {
    }

    /** Whether link preview images are downloaded without asking. */
    public static native boolean isAutoDownloadEnabled();

    /** Whether the messaging app is enabled for the user. */
    public static native boolean isEnabled();

    /** The messenger's thread drop mode (0: new messages of threads not shown are dropped, 1: kept); 0 without a messenger. */
    public static int getThreadDropMode(@Nullable MessengerInstance inst) {
        ZoomMessenger messenger = inst == null ? null : inst.getZoomMessenger();
        return messenger == null ? 0 : messenger.getThreadDropMode();
    }
}
