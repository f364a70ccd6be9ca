/*
 * Switches from the current meeting to another one given by a URL action. It finishes the hosting
 * activity, leaves the current conference, and then starts the join with the same arguments
 * through JoinByURLActivity.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.JoinByURLActivity;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;

public class SwitchCallDialog extends SwitchCallDialog2 {
    private static final String TAG = "ZmVoiceRecorderSwitchCallDialog";

    @Override
    public void onUrlAction(
            String urlAction,
            String screenName,
            boolean confidence,
            boolean isReminder,
            long meetingNum) {
        LogHelper.e(TAG, "switchCall() called with: urlAction = [" + urlAction + "], screenName = [" + screenName + "], confidence = [" + confidence + "], isReminder = [" + isReminder + "], meetingNum = [" + meetingNum + "]");
        FragmentActivity target = getActivity();
        // Without an attached activity, nothing happens and the current meeting is kept.
        if (target != null) {
            target.finish();
            ConfInstMgr.getInstance().getDefaultConfInst().leaveConference();
            // Uses the application context because the activity was finished two lines earlier.
            JoinByURLActivity.switchCallTo(target.getApplicationContext(), urlAction, screenName, confidence, isReminder, meetingNum);
        }
    }

}
