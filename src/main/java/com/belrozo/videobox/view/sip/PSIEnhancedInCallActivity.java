/*
 * Adds a start-meeting action to the PSI in-call screen and closes the incoming-call popup
 * whenever the screen resumes. Tapping panel item 7 tries to turn the current SIP call into a
 * video meeting with the contact whose SIP number matches the peer. If a matching contact with a
 * non-blank JID is found and no meeting is running, it invites that contact, may end the phone
 * call, and shows an error dialog if the invite fails. Every other panel item goes to
 * PSIInCallActivity.
 */
package com.belrozo.videobox.view.sip;

import com.belrozo.videobox.utils.ConfParamUtils;
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZMInviteToVideoCall;
import com.belrozo.videobox.sip.server.CmmPSINosManager;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.dialog.MeetingCannotInviteDialog;
import us.zoom.zmsg.dialog.StartHangoutFailedDialog;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class PSIEnhancedInCallActivity extends PSIInCallActivity {

    private static final String TAG = "PSIEnhancedInCallActivity";

    private void onClickToMeeting() {
        startVideoCall();
    }

    /**
     * Each guard returns silently with no UI feedback. The guards are: no current call, no
     * messenger, no contact for the peer number, a meeting status other than 0, or a blank JID.
     */
    private void startVideoCall() {
        CmmSIPCallManager callManager = CmmSIPCallManager.getInstance();
        SipCall currentCall = callManager.getCurrentCallItem();
        if (currentCall == null) {
            return;
        }
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithSipPhone(currentCall.getPeerNumber());
        if (buddy == null) {
            return;
        }

        String jid = buddy.getJid();
        if (ConfParamUtils.getMeetingStatus() != 0 || StringUtils.isBlank(jid)) {
            return;
        }

        // A return value of 0 means success. Any other value is an error code handled below.
        int ret = new ZMInviteToVideoCall(jid, 1).startConfrence(this);

        // The call manager decides whether to end the phone call, with credit 42. This check runs
        // before the result is examined, so the call may end even when starting the meeting
        // failed.
        if (CmmSIPCallManager.getInstance().shouldEndCallForMeeting()) {
            onClickEndCall(42);
        }

        LogHelper.info(TAG, "startVideoCall: ret=%d", ret);
        if (ret != 0) {
            LogHelper.error(TAG, "startVideoCall: call contact failed!");
            // Code 18 gets its own cannot-invite dialog. Any other nonzero code is passed to the
            // generic start-failed dialog.
            if (18 == ret) {
                MeetingCannotInviteDialog dlg = new MeetingCannotInviteDialog();
                dlg.show(getSupportFragmentManager(), MeetingCannotInviteDialog.class.getName());
            } else {
                StartHangoutFailedDialog.showStartFailed(getSupportFragmentManager(), StartHangoutFailedDialog.class.getName(), ret);
            }
        }
    }

    @Override
    public void onPanelItemClick(int viewId) {
        // 7 is the start-meeting panel item
        if (viewId == 7) {
            onClickToMeeting();
            return;
        }

        super.onPanelItemClick(viewId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the incoming SIP popup is closed each time this screen
        // comes to the foreground.
        CmmPSINosManager.getInstance().finishSipIncomePop();
    }
}
