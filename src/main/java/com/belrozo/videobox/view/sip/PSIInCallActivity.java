/*
 * Sets up the PSI in-call screen on top of SipInCallBaseActivity: how calls end, how the UI
 * refreshes, how ringing is detected and how it reacts to network changes. A network listener is
 * added to the call manager in onCreate and removed in onDestroy. Each network change refreshes
 * the UI, schedules an error-message check and closes any open context menu. UI refreshes are
 * queued on the activity's event task manager rather than run at once.
 */
package com.belrozo.videobox.view.sip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;
import com.belrozo.videobox.sip.server.SipCallReporter;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.receiver.NetworkStatusReceiver;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * The PSI version of InCallActivity
 * The behaviors should be overridden when changes happens
 */
public class PSIInCallActivity extends SipInCallBaseActivity {

    private static final String TAG = "PSIInCallActivity";

    /**
     * Created with the activity, so the same instance can be passed to both
     * addNetworkStatusListener and removeNetworkStatusListener.
     */
    private NetworkStatusReceiver.NetworkStatusListener mNetworkStatusListener = new NetworkStatusReceiver.NetworkStatusListener() {
        @Override
        public void onNetworkStateChanged(boolean available, int networkType, String info, boolean isNetworkStable, int linkVPNType, String ipAddress) {
            updateUI();
            checkErrorMessageDelayed();
            // Both the reference and the dialog it holds are checked for null, so a dialog that
            // was never shown or has already been released is skipped.
            if (mContextMenuDialog != null && mContextMenuDialog.get() != null) {
                mContextMenuDialog.get().dismiss();
            }
        }
    };

    @Override
    public boolean onClickEndCall(@Nullable String callID, int credit) {
        // With no call id nothing is hung up and the method returns false.
        if (StringUtils.isEmptyOrNull(callID)) {
            return false;
        }

        CmmSIPCallManager callManager = CmmSIPCallManager.getInstance();
        SipCall phoneCall = callManager.getCallItemByCallID(callID);
        if (phoneCall != null) {
            // When this call hosts the merge (role 0), each participant sub-call is hung up by
            // index with the same credit before the main call. A participant count of 0 skips the
            // loop.
            if (phoneCall.isInConference()
                    && phoneCall.getConferenceRole() == 0) {
                // end all calls under active merge
                final int count = phoneCall.getConferenceParticipantCount();
                for (int i = 0; i < count; i++) {
                    String subId = phoneCall.getConferenceParticipantCallId(i);
                    callManager.hangupCall(subId, credit);
                }
            } else if (phoneCall.isThirdPartyCall()) {
                // Third-party calls also report action 4 with the result, and add the localized
                // failure text when the hangup fails.
                boolean success = callManager.hangupCall(callID, credit);
                SipCallReporter.INSTANCE.reportCallAction(callID, 4, success, success ? "" : VideoBoxApplication.getNonNullInstance().getString(
                    R.string.zm_third_party_res_endCall_failed_410246));
            }
            // The return value comes only from hanging up the call named by callID. The earlier
            // participant hangups do not affect it.
            return callManager.hangupCall(callID, credit);
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy. If the removal is dropped, the
        // call manager keeps a reference to a destroyed activity.
        CmmSIPCallManager.getInstance().addNetworkStatusListener(mNetworkStatusListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CmmSIPCallManager.getInstance().removeNetworkStatusListener(mNetworkStatusListener);
    }

    @Override
    public void updateUI() {
        // With no event task manager the refresh is skipped. When it runs, the five panel updates
        // happen in the order shown inside one queued task named PSIInCallActivity.updateUI.
        if (getEventTaskManager() != null) {
            getEventTaskManager().push("PSIInCallActivity.updateUI", new EventRunnable() {
                @Override
                public void run(@NonNull EventInfo eventInfo) {
                    updatePanelKeybord();
                    updatePanelBuddyInfo();
                    updatePanelCallBtns();
                    updatePanelInCall(true);
                    updateTopPanelTips();
                }
            });
        }
    }

    @Override
    public boolean isCurrentCallInRinging() {
        CmmSIPCallManager callManager = CmmSIPCallManager.getInstance();
        SipCall currentCall = callManager.getCurrentCallItem();
        // Counts as ringing only for an inbound call whose status is 1. Outbound calls, and the
        // case with no current call, return false.
        return currentCall != null
                && (currentCall.isInbound()
                && currentCall.getCallStatus() == 1
        );
    }
}
