/*
 * Registers two observers on the hosting activity when the proxy is attached: one for leave-call
 * info and one for conference silent-mode changes. Leave info goes through handlePipCommand. That
 * method first settles any pending incoming-call invitation and may dismiss the leave tip. It then
 * takes at most one leave, end or debrief path, and only if none applies does it pass the
 * leave-button action to the LeaveActionModel. Silent-mode changes are forwarded to the
 * ConfStatePipModel looked up for the current activity.
 */
package com.belrozo.videobox.conference.ui.proxy.pip;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.proxy.AbstractUIProxy;
import com.belrozo.videobox.conference.ui.tip.ZmLeaveMeetingTip;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.LeaveActionModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.ConfStatePipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveCallInfo;

import java.util.HashMap;

import us.zoom.uicommon.activity.ZMActivity;

public class ConfStatePipUIProxy extends AbstractUIProxy {

    @Override
    @NonNull
    public String getProxyName() {
        return "ZmConfStatePipUIProxy";
    }

    @Override
    public void attach(@NonNull ZMActivity zmActivity) {
        super.attach(zmActivity);

        observeSilentMode(zmActivity);

        //start , pips function/////////////////////////
        observeLeaveInfo(zmActivity);
        //end< pips function////////////////////////////
    }

    //start , pips function/////////////////////////
    public void observeLeaveInfo(@NonNull ZMActivity zmActivity) {
        // Raw Observer map with a single entry, keyed by leave event type and handed to the shared
        // liveDataGroup.
        HashMap<LeaveLiveDataType, Observer> liveDataTypeObserverMap = new HashMap<>();
        liveDataTypeObserverMap.put(LeaveLiveDataType.LEAVE_CALL_WITH_INFO, new Observer<LeaveCallInfo>() {
            @Override
            public void onChanged(LeaveCallInfo leaveCallInfo) {
                handlePipCommand(leaveCallInfo);
            }
        });
        liveDataGroup.addLeaveObservers(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

    /**
     * Applies the flags of one LeaveCallInfo in a fixed order: invitation handling, tip dismissal,
     * then a single terminal leave action or the leave-button fallback.
     */
    private void handlePipCommand(@NonNull LeaveCallInfo leaveCallInfo) {
        FragmentActivity topActivity = getActivity();
        // If the current activity is not a ConfActivity, the whole event is dropped, including any
        // accept or decline of an invitation.
        if (!(topActivity instanceof ConfActivity)) {
            return;
        }
        ConfActivity confActivity = (ConfActivity) topActivity;
        //handle accept or decline new invitation
        if (leaveCallInfo.isDeclineNewIncomingCall()) {
            //Decline switch to new call
            IntegrationActivity.declineNewIncomingCall(topActivity, leaveCallInfo.getInvitationItem());
        } else if (leaveCallInfo.isAcceptNewIncomingCall()) {
            //accept
            IntegrationActivity.acceptNewIncomingCall(topActivity, leaveCallInfo.getInvitationItem());
        }
        // Dismissing the tip is independent of the invitation and leave branches, so it can
        // combine with either.
        if (leaveCallInfo.isDismissLeaveTip()) {
            ZmLeaveMeetingTip.dismiss(topActivity.getSupportFragmentManager());
        }
        // Branches are checked by priority: if both isLeaveCallWithNotify and isEndCall are true,
        // only leaveConfWithReason runs. Each taken branch returns, so the leave-button action
        // below is skipped.
        if (leaveCallInfo.isLeaveCallWithNotify()) {
            MeetingCallHelper.leaveConfWithReason(confActivity);
            return;
        } else if (leaveCallInfo.isLeaveCall()) {
            MeetingCallHelper.leaveCall(confActivity);
            return;
        } else if (leaveCallInfo.isEndCall()) {
            MeetingCallHelper.endCall(confActivity);
            return;
        } else if (leaveCallInfo.isShown()) {
            MeetingCallHelper.startDebriefFlow(confActivity);
            return;
        }
        // Reached only when none of the four leave, end or debrief flags is set.
        if (leaveCallInfo.getLeaveBtnAction() != null) {
            LeaveActionModel leaveActionModel = (LeaveActionModel) ConfViewModelProvider.getInstance().getViewModel(topActivity, LeaveActionModel.class.getName());
            // A missing view model for this activity means the button action is silently ignored.
            if (null != leaveActionModel) {
                leaveActionModel.handleLeaveBtnAction(leaveCallInfo.getLeaveBtnAction());
            }
        }
    }

    //end< pips function////////////////////////////

    private void observeSilentMode(@NonNull ZMActivity zmActivity) {
        HashMap<ZmConfLiveDataType, Observer> liveDataTypeObserverMap = new HashMap<>();
        liveDataTypeObserverMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value itself is ignored.
                ConfStatePipModel model = (ConfStatePipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ConfStatePipModel.class.getName());
                // No model registered for the current activity drops the event without any error
                // report.
                if (model == null) {
                    return;
                }
                model.handleConfSilentModeChanged();
            }
        });
        liveDataGroup.addObservers(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

}
