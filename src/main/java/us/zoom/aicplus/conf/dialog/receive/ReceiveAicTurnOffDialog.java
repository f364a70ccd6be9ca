/*
 * Handles a received request to turn off AI features by replying to the requester and removing
 * options. stopFeatures accepts the request, may clear one option bit, re-shows host-controlled
 * features, deletes the remaining mask through the API and then hands off to the base class;
 * cancel sends a refusal and dismisses. Replies are skipped when reqId is null or userId is 0.
 */
package us.zoom.aicplus.conf.dialog.receive;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusApi;
import us.zoom.aicplus.conf.dialog.turnoff.BaseTurnOffDialogFragment;
import us.zoom.aicplus.conf.utils.AicPlusConfHelper;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * 收到关闭 AIC 的弹出框
 */
public class ReceiveAicTurnOffDialog extends BaseTurnOffDialogFragment {
    @Override
    public void stopFeatures(boolean stopAllProcess) {
        if (reqId != null && userId != 0L) {
            AicPlusConfHelper.INSTANCE.sendRequestReply(reqId, userId, switchAction, true);
        }

        if (ConfHelper.shouldClearAiOption()) {
            // Clears bit 0x100 before the mask is deleted; for example 0x1C0 becomes 0xC0.
            aicOption &= ~0x100L;
        }
        if (ConfHelper.isLockedByHost()) {
            MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureVisible(
                2, true);
        }
        if (ConfHelper.isBlockedByHost()) {
            MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureVisible(
                1, true);
        }
        // Runs before super.stopFeatures, so the option deletion is issued ahead of the base
        // class's stop handling.
        updateTurnOffSetting(stopAllProcess);
        super.stopFeatures(stopAllProcess);
    }

    /**
     * Deletes aicOption as currently stored, so any bit clearing must happen before this call.
     */
    public void updateTurnOffSetting(boolean stopProcess) {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        AicPlusApi helper = AicPlusSdkHelper.getAicPlusApi(sdk);
        helper.deleteAicOption(PersonalMeetingApiHelper.getMeetingApi(sdk), aicOption, stopProcess);
    }

    @Override
    public @NonNull AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmReceiveAicTurnOffDialogFramgent;
    }

    @Override
    public void cancel() {
        if (reqId != null && userId != 0L) {
            AicPlusConfHelper.INSTANCE.sendRequestReply(reqId, userId, switchAction, false);
        }
        this.dismiss();
    }
}
