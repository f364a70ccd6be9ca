package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveCallInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledStateInfo;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.view.panel.LeaveBtnAction;
import com.belrozo.videobox.view.panel.LeavePanel;
import com.belrozo.videobox.confapp.meeting.SelectHostItem;

import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;

import us.zoom.core.helper.LogHelper;

/**
 * The leave flow of the meeting screen: the leave panels and dialogs report what the user chose here,
 * and the screen observes the resulting requests (leave with the pressed button, take an incoming call,
 * switch to another call) by leave live data type.
 */
public class LeaveViewModel extends ZmBaseConfViewModel {
    private static final String TAG = "LeaveViewModel";

    /** A leave panel's button was pressed; the screen carries out the leave or end it stands for. */
    public void onLeaveBtnAction(@NonNull LeaveBtnAction action) {
        LogHelper.i(TAG, "onLeaveBtnAction " + action);
        LeaveCallInfo info = new LeaveCallInfo();
        info.setLeaveBtnAction(action);
        info.setDismissLeaveTip(true);
        getMutableLiveData(LeaveLiveDataType.LEAVE_CALL_WITH_INFO).setValue(info);
    }

    /** Takes the incoming call: accepts the invitation and leaves this meeting. */
    public void acceptIncomingCall(@Nullable PTAppProtos.InvitationItem item) {
        LeaveCallInfo info = new LeaveCallInfo();
        info.setAcceptNewIncomingCall(true);
        info.setInvitationItem(item);
        info.setLeaveCall(true);
        getMutableLiveData(LeaveLiveDataType.LEAVE_CALL_WITH_INFO).setValue(info);
    }

    /**
     * Switches to the call behind urlAction: the screen leaves this meeting and joins or starts that one
     * (title: url action, subtitle: screen name, visible: confidence, pinned: reminder, timestamp:
     * reminder's meeting number).
     */
    public void handleUrlAction(@Nullable String urlAction, @Nullable String screenName, boolean isStart,
            boolean isReminder, long reminderNum) {
        getMutableLiveData(LeaveLiveDataType.SWITCH_CALL)
                .setValue(new TitledStateInfo(urlAction, screenName, isStart, isReminder, reminderNum));
    }

    /** The user the leaving host picked as the new host; null while none is picked. */
    @Nullable
    private SelectHostItem selectedHost;

    @Nullable
    public SelectHostItem getSelectedHost() {
        return selectedHost;
    }

    public void setSelectedHost(@Nullable SelectHostItem host) {
        selectedHost = host;
    }

    /** A row of the assign-host list was tapped: that user becomes the picked new host. */
    public void onHostItemClicked(@NonNull SelectHostItem host) {
        selectedHost = host;
    }

    /** Back from the assign-host panel to the normal leave panel. */
    public void goBack() {
        getMutableLiveData(LeaveLiveDataType.SHOW_LEAVE_MEETING_UI).setValue(LeavePanel.NORMAL_LEAVE_PANEL);
    }

    /** Hands the meeting to the picked host and leaves; nothing while no host is picked. */
    public void assignHost() {
        SelectHostItem host = selectedHost;
        if (host == null) {
            return;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().makeHost(host.getUserId());
        LogHelper.i(TAG, "assignHost ret=" + ret);
        if (ret == 0) {
            onLeaveBtnAction(LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
        }
    }
}
