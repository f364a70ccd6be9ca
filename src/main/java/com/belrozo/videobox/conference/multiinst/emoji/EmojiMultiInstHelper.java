/*
 * Chooses a conference instance for emoji code from the current meeting state, and exposes two
 * feature checks that read other singletons. Every instance lookup goes through the ConfInstMgr
 * singleton, so the helpers keep no state of their own.
 */
package com.belrozo.videobox.conference.multiinst.emoji;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

public class EmojiMultiInstHelper {
    private static final String TAG = "ZmEmojiMultiInstHelper";

    @NonNull
    public static IConfInst getCurrentConfInst() {
        // Starts at 1 and is replaced only when a check matches. isInNewBOMeeting is tested before
        // isInPbo, so a meeting where both are true gets type 5, never 8.
        int instType = 1;
        if (ConfFeatureHelper.isInNewBOMeeting()) {
            instType = 5;
        } else if (PboHelper.isInPbo()) {
            instType = 8;
        } else {
            // The result is not used: every other case falls back to instance type 1.
            GRMgr.getInstance().isInGR();
        }
        return ConfInstMgr.getInstance().getConfInst(instType);
    }

    @NonNull
    public static IConfInst getConfInst(int instType) {
        // Unlike getCurrentConfInst, this ignores meeting state and passes the caller's type
        // through unchanged.
        return ConfInstMgr.getInstance().getConfInst(instType);
    }

    public static boolean isZoomAppAvailable() {
        return ConfHelper.isZappEnabled();
    }

    /** Whether the meeting's feedback (reactions and raised hands) is on. */
    public static boolean isEnabled() {
        us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager confInst =
                us.zoom.component.sdk.meetingsdk.MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        return confInst.getConfStatus().isFeedbackEnable(confInst.getActiveConfInstInfo());
    }
}
