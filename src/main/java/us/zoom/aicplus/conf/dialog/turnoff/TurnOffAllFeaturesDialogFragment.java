/*
 * Stops every running AI feature, using the layout and flow of BaseTurnOffDialogFragment.
 * refreshView decides which of summary, questions and recording appear, with extra status checks
 * when ConfMeetingUtil asks for them, and hides recording when the dialog was opened from the
 * menu. stopFeatures turns off summary and questions if they are on, applies the aicOption mask
 * built by updateContent, opens a result dialog and then lets the base class send events and
 * dismiss.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

public class TurnOffAllFeaturesDialogFragment extends BaseTurnOffDialogFragment {

    @Override
    public void stopFeatures(boolean deleteAssets) {
        if (ConfHelper.isSummaryOn()) {
            // Feature 1 is switched off only while summary is reported on; feature 2 below follows
            // the same rule for questions.
            MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(1, false);

        }
        if (ConfHelper.isQuestionsOn()) {
            MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(2, false);
        }
        // aicOption holds the bitmask updateContent built from the listed features, so only the
        // features the user saw are passed on, together with the delete choice.
        MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().applyAicOption(
                PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.instance),
                aicOption, deleteAssets, 1);
        AicConfUniteManager.getInstance().showAicDialog(
                4,
                deleteAssets,
                true,
                0,
                aicOption,
                "");
        // Called last because the base method dismisses the dialog after sending its tracking
        // events.
        super.stopFeatures(deleteAssets);
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicTurnOffAllFeaturesDialogFragment;
    }

    @Override
    public void refreshView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            dismiss();
            return;
        }
        boolean isAiCompanionEnabled = AiCompanionStatus.isAiCompanionEnabled(meetingApi);
        boolean isMeetingAiEnabled = AiCompanionStatus.isMeetingAiEnabled(meetingApi);
        boolean isSummaryEnabled = ConfHelper.isSummaryOn();
        boolean isQuestionsEnabled = ConfHelper.isQuestionsOn();
        boolean isRecordingEnabled = ConfHelper.isSmartRecordingEnabled();
        RecordMgr recordMgr = ConfInstMgr.getInstance().getConfInst(1).getRecordMgr();
        // Unlike the base class, recording here doesn't require smart recording to be enabled
        // unless the status check below is required.
        boolean isRecording =
                ConfHelper.isSmartRecordingOn()
                        && recordMgr != null
                        && recordMgr.recordingMeetingOnCloud();

        // When the status check is required, summary also needs
        // AiCompanionStatus.isAiCompanionEnabled and questions needs isMeetingAiEnabled, so a
        // feature that is on but not allowed is left out of the list.
        if(ConfMeetingUtil.isFeatureStatusCheckRequired()) {
            isSummaryEnabled = isSummaryEnabled && isAiCompanionEnabled;
            isQuestionsEnabled = isQuestionsEnabled && isMeetingAiEnabled;
            isRecording = isRecording && isRecordingEnabled;
        }

        // 从菜单打开时不显示录制的选项
        updateContent(activity, isSummaryEnabled, isQuestionsEnabled, isRecording && !fromMenu);
    }
}
