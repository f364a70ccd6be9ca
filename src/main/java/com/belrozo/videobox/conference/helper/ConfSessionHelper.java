package com.belrozo.videobox.conference.helper;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;

/**
 * Tells the conference screens about the web whiteboard (cloud document) session through the
 * conf UI commands they observe (CLOUD_DOCUMENT_*). State changes are sent only between prepare()
 * and release(); closing and hiding the document UI are always sent.
 */
public class ConfSessionHelper {

    private static boolean sPrepared;

    private ConfSessionHelper() {
    }

    /** A whiteboard session starts: state changes are sent from now on. */
    public static void prepare() {
        sPrepared = true;
    }

    /** Brings the screens back to "no document shown". */
    public static void reset() {
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON, true);
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR, true);
    }

    /** The session ends: no more state changes are sent. */
    public static void release() {
        sPrepared = false;
    }

    /** The whiteboard state changed: the screens refresh the document UI and the share icons. */
    public static void notifyStateChanged() {
        if (!sPrepared) {
            return;
        }
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, MeetingWebWbUtils.isSharingCloudWhiteboard());
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON, true);
    }

    /** The presenter stopped: the document is really closed. */
    public static void notifyPresentStopped() {
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_REALLY_CLOSED, null);
    }

    /** Closes the share UI of the document; true when a screen handled it. */
    public static boolean closeShareUi() {
        return sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_REALLY_CLOSED, null);
    }

    /** Hides the cloud document UI. */
    public static void hideCloudDocumentUi() {
        sendUiCommand(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, false);
    }

    private static <T> boolean sendUiCommand(ZmConfUICmdType type, @Nullable T data) {
        ConfMessageParams params = new ConfMessageParams(
                ConfInstMgr.getInstance().getCurrentConfInstType(), type);
        return ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand<>(params, data));
    }
}
