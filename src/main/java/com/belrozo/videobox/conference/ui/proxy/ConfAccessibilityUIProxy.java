/*
 * Speaks recording-status changes and raised or lowered hands to an accessibility service. On
 * attach it registers two observers on conference live data, and each passes a non-null value to
 * onUserCmd or onConfCmd. Those handlers return early unless the activity still exists and an
 * accessibility service is enabled, and they announce against the window's decor view. Recording
 * text is compared with the text held in a RecordAnnounceModel looked up per activity, so only a
 * change is spoken.
 */
package com.belrozo.videobox.conference.ui.proxy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.RecordAnnounceModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.IndexTimestampInfo;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ConfAccessibilityUIProxy extends AbstractUIProxy {
    /**
     * Passes the index of each update as the command and its timestamp as the user id to
     * onUserCmd; a null update is reported and dropped.
     */
    @NonNull
    private Observer<IndexTimestampInfo> userCmdObserver = new Observer<IndexTimestampInfo>() {
        @Override
        public void onChanged(@Nullable IndexTimestampInfo timestampInfo) {
            if (timestampInfo == null) {
                ErrorReporter.logNullPointer("mUserCmdObserver");
                return;
            }

            onUserCmd(timestampInfo.getIndex(), timestampInfo.getTimestamp());
        }
    };

    /**
     * Forwards the command and value of each conference-status update to onConfCmd; a null update
     * is reported and dropped.
     */
    @NonNull
    private Observer<ConfStatusData> confCmdObserver = new Observer<ConfStatusData>() {
        @Override
        public void onChanged(@Nullable ConfStatusData confStatusData) {

            if (confStatusData == null) {
                ErrorReporter.logNullPointer("mConfCmdObserver");
                return;
            }

            onConfCmd(confStatusData.getCmd(), confStatusData.getValue());
        }
    };

    public ConfAccessibilityUIProxy() {
    }

    /**
     * Builds the current recording status text and speaks it only when it differs from the text
     * last stored in the model. A missing record manager, conference status, activity or model
     * ends the method silently.
     */
    private void updateRecordingStatus(@Nullable View contentView) {
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        if (recordMgr != null) {
            IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
            if (confStatus != null) {
                ZMActivity activity = getActivity();
                if (activity != null) {
                    String nowRecordStatus;
                    boolean theMeetingisBeingRecording = recordMgr.theMeetingisBeingRecording();
                    // While a recording is in progress, the text is preparing when
                    // isCMRInConnecting is true, otherwise paused or recording. With none in
                    // progress, theMeetingisBeingRecording chooses between the started and stopped
                    // text.
                    if (recordMgr.isRecordingInProgress()) {
                        nowRecordStatus = (confStatus.isCMRInConnecting())
                                ? activity.getString(R.string.zm_record_status_preparing)
                                : activity.getString((recordMgr.isCMRPaused() ? R.string.zm_record_status_paused : R.string.zm_record_status_recording));
                    } else {
                        nowRecordStatus = activity.getString(theMeetingisBeingRecording ? R.string.zm_accessibility_record_started_23040 : R.string.zm_accessibility_record_stoped_23040);
                    }
                    RecordAnnounceModel recordAnnounceModel = (RecordAnnounceModel) ConfViewModelProvider.getInstance().getViewModel(activity, RecordAnnounceModel.class.getName());

                    if (recordAnnounceModel != null) {
                        // Seeding an empty model with the stopped text means the first check in a
                        // meeting that is not recording finds no change and stays silent. A first
                        // status of recording still differs, so it is announced.
                        if (StringUtils.isEmpty(recordAnnounceModel.getText())) {
                            recordAnnounceModel.setText(activity.getString(R.string.zm_accessibility_record_stoped_23040));
                        }
                        if (!StringUtils.isEqual(recordAnnounceModel.getText(), nowRecordStatus)) {
                            recordAnnounceModel.setText(nowRecordStatus);

                            // The new text is stored before these checks. If the context is
                            // missing or isPlayRecordVoiceNoti returns true, that status still
                            // counts as announced and is not spoken later.
                            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                            if (confContext != null) {
                                if (!com.belrozo.videobox.confapp.MeetingControllerProvider.getConfInstStatusProvider(us.zoom.component.sdk.meetingsdk.MeetingSdkManager.instance)
                                        .isPlayRecordVoiceNoti(us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils.toConfInstInfo(1))) {
                                    AccessibilityUtils.announceTextWithMode(contentView, nowRecordStatus, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public String getProxyName() {
        return "ZmConfAccessibilityUIProxy";
    }

    @Override
    public void attach(@NonNull ZMActivity activity) {
        super.attach(activity);

        // Without a conference view model no observers are registered, although the activity
        // reference set by super.attach stays in place.
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }

        // Registered through liveDataGroup so detach in the base class removes the observers.
        java.util.HashMap<ZmConfLiveDataType, Observer> observers = new java.util.HashMap<>();
        observers.put(ZmConfLiveDataType.PROCESS_SPOKEN_ACCESSIBILITY_FOR_USER_CMD, userCmdObserver);
        observers.put(ZmConfLiveDataType.PROCESS_SPOKEN_ACCESSIBILITY_FOR_CONF_CMD, confCmdObserver);
        liveDataGroup.addObservers(activity, activity, observers);
    }

    /**
     * Returns before any work when the activity is gone or no accessibility service is enabled;
     * any command other than 95 is ignored.
     */
    public void onConfCmd(int cmd, long ret) {
        Activity activity = getActivity();
        if (activity == null || !AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            return;
        }

        switch (cmd) {
            // recording status command
            case 95:
                Window window = activity.getWindow();
                // Without a window, nothing is spoken and nothing is logged.
                if (window != null) {
                    updateRecordingStatus(window.getDecorView());
                    LogHelper.e("ZmConfAccessibilityUIProxy", "processSpokenAccessibilityForConfCmd, cmd=%d, ret=%d", cmd, ret);
                }
                break;
        }
    }

    /**
     * Looks the user up by id in the default conference's user list and formats the raised-hand or
     * lowered-hand message with their screen name. An unknown user or an empty name produces no
     * announcement.
     */
    private void announceRaiseHand(@Nullable View contentView, long userId, boolean isRaiseHand) {
        CmmUser cmmUser = ConfInstMgr.getInstance().getDefaultConfInst().getUserList().getUserById(userId);
        if (cmmUser == null) {
            return;
        }
        String screenName = cmmUser.getScreenName();
        if (StringUtils.isEmpty(screenName)) {
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        String toSpeakText = context.getString(isRaiseHand
                ? R.string.zm_accessibility_someone_raised_hand_23051
                : R.string.zm_description_msg_xxx_lower_hand, screenName);

        AccessibilityUtils.announceTextWithMode(contentView, toSpeakText, false);
    }

    /**
     * Commands 43 and 44 share one announcement path and differ only in the isRaiseHand flag
     * passed on; any other command is ignored.
     */
    public void onUserCmd(int cmd, long userId) {
        Activity activity = getActivity();
        if (activity == null || !AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            return;
        }

        switch (cmd) {
            // hand raised
            case 43:
                Window window = activity.getWindow();
                if (window != null) {
                    announceRaiseHand(window.getDecorView(), userId, true);
                }
                break;

            // hand lowered
            case 44:
                Window window2 = activity.getWindow();
                if (window2 != null) {
                    announceRaiseHand(window2.getDecorView(), userId, false);
                }
                break;
        }
    }
}
