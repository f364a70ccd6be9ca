package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * The smart recording's notices in the meeting.
 */
public class SmartRecordingUtils {

    /**
     * While smart recording is on and the user may hide the feature disclaimer, a turn-on tip is
     * shown instead of the disclaimer.
     */
    public static boolean needShowSmartRecordingTurnOnTipsInsteadOfDisclaimer() {
        if (!ConfHelper.isSmartRecordingOn()) {
            return false;
        }
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        return confInst.getConfStatus().allowUserHideFeatureDisclaimer(confInst.getActiveConfInstInfo());
    }
}
