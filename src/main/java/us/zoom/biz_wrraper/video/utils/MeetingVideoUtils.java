package us.zoom.biz_wrraper.video.utils;

import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;

public class MeetingVideoUtils {
    private static final String LOG_TAG = "ZmMeetingVideoUtils";

    /**
     * The result is true when the current reason equals reason or shares any bit with it, so
     * reason = 16 matches current reason 48. With no conf context it returns false.
     */
    public static boolean isSendVideoDisabled(int reason) {
        IConfContext confContext = ConfInstMgr.getInstance().getConfContext2();
        if (confContext == null) {
            return false;
        }
        int disableSendVideoReason = confContext.getDisableSendVideoReason();
        return disableSendVideoReason == reason || (reason & disableSendVideoReason) > 0;
    }

    public static boolean canClickVideoButton() {
        LogHelper.d(LOG_TAG, "checkAndClickBtnVideo");
        // The button is clickable only while the default conf instance is connected.
        return ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected();
    }

    /**
     * Returns 0, meaning nothing is disabled, when no conf context exists.
     */
    public static int getDisableSendVideoReason() {
        IConfContext confContext = ConfInstMgr.getInstance().getConfContext2();
        if (confContext == null) {
            return 0;
        }
        return confContext.getDisableSendVideoReason();
    }
}
