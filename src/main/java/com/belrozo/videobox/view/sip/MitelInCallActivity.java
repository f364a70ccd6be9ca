/*
 * Changes how ending a call works in the enhanced PSI in-call screen. When the user taps end on a
 * conference call and the conference role is 0, it shows a confirmation dialog instead of hanging
 * up the participant calls.
 */
package com.belrozo.videobox.view.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;
import com.belrozo.videobox.sip.server.SipCallReporter;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * In-call activity that asks for confirmation instead of ending a hosted conference call at once.
 */
public class MitelInCallActivity extends PSIEnhancedInCallActivity {
  private static final String TAG = "MitelInCallActivity";

  @Override
  public boolean onClickEndCall(@Nullable String callID, int credit) {
    // An empty or null id means there is no call to end, so it returns false and nothing is hung
    // up.
    if (StringUtils.isEmptyOrNull(callID)) {
      return false;
    }
    CmmSIPCallManager callManager = CmmSIPCallManager.getInstance();
    SipCall phoneCall = callManager.getCallItemByCallID(callID);
    if (phoneCall != null) {
      // Role 0 in a conference opens CallEndHelper's end-conference dialog. It returns false
      // because nothing has been hung up yet.
      if (phoneCall.isInConference()
          && phoneCall.getConferenceRole() == 0) {
        CallEndHelper.INSTANCE.showEndConferenceCallDialog(this, getSupportFragmentManager(), callID);
        return false;
      }
      // For a third-party call, the result of the hangup is reported as action 4. A failure
      // carries the localized end-call-failed text, and a success carries an empty message.
      if (phoneCall.isThirdPartyCall()) {
        boolean success = callManager.hangupCall(callID, credit);
        SipCallReporter.INSTANCE.reportCallAction(callID, 4, success, success ? "" : VideoBoxApplication.getNonNullInstance().getString(
          R.string.zm_third_party_res_endCall_failed_410246));
      }
      return callManager.hangupCall(callID, credit);
    }
    return false;
  }
}
