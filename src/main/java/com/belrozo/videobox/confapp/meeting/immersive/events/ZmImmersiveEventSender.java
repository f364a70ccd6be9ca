/*
 * Turns each immersive-scene event into a ConfUICommand carrying ConfMessageParams(instType, type)
 * and hands it to ConfStateManager's message callback. The payload is a nullable Boolean. Enable
 * and disable carry fromHost. Lock and unlock carry TRUE or FALSE on IMMERSE_MODE_UPDATE. Every
 * other event carries null.
 */
package com.belrozo.videobox.confapp.meeting.immersive.events;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.ConfStateManager;

/**
 * Sends the immersive scene's events to the meeting UI (ImmersiveContainer and the gallery) as UI
 * commands of the meeting instance (instType).
 */
public final class ZmImmersiveEventSender {

    private ZmImmersiveEventSender() {
    }

    /**
     * Every public method funnels through here. Primitive booleans passed by callers are autoboxed
     * into the Boolean payload.
     */
    private static void send(int instType, ZmConfUICmdType type, @Nullable Boolean data) {
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(
                new ConfUICommand<>(new ConfMessageParams(instType, type), data));
    }

    public static void enableImmersiveMode(int instType, boolean fromHost) {
        // fromHost travels as the command's data, so receivers read it from the payload, not from
        // the type.
        send(instType, ZmConfUICmdType.IMMERSE_MODE_ENABLE, fromHost);
    }

    public static void disableImmersiveMode(int instType, boolean fromHost) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_DISABLE, fromHost);
    }

    public static void updateImmersiveMode(int instType) {
        // Same command type as the lock and unlock events. Here the payload is null, and that null
        // is what marks a plain update.
        send(instType, ZmConfUICmdType.IMMERSE_MODE_UPDATE, null);
    }

    public static void reloadImmersiveMode(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, null);
    }

    public static void notifyCropModeChange(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_CROP_CHANGED, null);
    }

    public static void showDownloadBar(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_SHOW_DOWNLOAD_BAR, null);
    }

    public static void hideDownloadBar(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, null);
    }

    public static void showDownloadFailedTip(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_TIP_DOWNLOAD_FAILED, null);
    }

    public static void showVersionIncompatibleTip(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_TIP_VERSION_INCOMPATIBLE, null);
    }

    /** The gallery under the immersive scene stops (true) or resumes (false) following layout updates. */
    public static void lockImmersiveGalleryView(int instType) {
        // Shares IMMERSE_MODE_UPDATE with updateImmersiveMode, so a receiver tells a lock or
        // unlock from a plain update only by the non-null payload.
        send(instType, ZmConfUICmdType.IMMERSE_MODE_UPDATE, Boolean.TRUE);
    }

    public static void unlockImmersiveGalleryView(int instType) {
        send(instType, ZmConfUICmdType.IMMERSE_MODE_UPDATE, Boolean.FALSE);
    }
}
