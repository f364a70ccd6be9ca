package us.zoom.zmsg.msgapp;

import android.widget.Toast;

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

    /**
     * Saves the local (GIF) file as one of the user's stickers; the user is told when it is there already or
     * the save failed.
     */
    public static void saveFile(@Nullable java.io.File file, @Nullable MessengerInstance inst) {
        if (file == null || inst == null) {
            return;
        }
        us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr stickerMgr = inst.getPrivateStickerMgr();
        if (stickerMgr == null) {
            return;
        }
        switch (stickerMgr.uploadAndMakePrivateSticker(file.getAbsolutePath())) {
            case 0:
            case 5:
                us.zoom.uicommon.widget.ToastUtils.showToast(us.zoom.videomeetings.R.string.zm_mm_msg_save_emoji_failed, Toast.LENGTH_LONG);
                break;
            case 2:
            case 4:
                us.zoom.uicommon.widget.ToastUtils.showToast(us.zoom.videomeetings.R.string.zm_msg_duplicate_emoji, Toast.LENGTH_LONG);
                break;
            default:
                break;
        }
    }
}
