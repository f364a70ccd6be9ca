/*
 * Maps each leave panel button to one engine call: the two breakout room buttons leave the
 * breakout room or the personal breakout room, the three end buttons end the conference on the
 * default meeting instance, and every other button leaves the conference after reporting a leave
 * reason.
 */
package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.view.panel.LeaveBtnAction;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.feature.pbo.data.PersonalBoRepo;

/**
 * Carries out the leave panel button the user pressed: leaves or ends the meeting, or leaves the
 * breakout room (or the personal breakout room) for the main session.
 */
public class LeaveActionModel extends ZmBaseConfViewModel {
    private static final String TAG = "LeaveActionModel";

    public void handleLeaveBtnAction(@NonNull LeaveBtnAction action) {
        LogHelper.i(TAG, "handleLeaveBtnAction " + action);
        switch (action) {
            case BO_LEAVE_BO_BTN:
                ZmBOControl.getInstance().leaveBO();
                break;
            case PBO_LEAVE_PBO_BTN:
                new PersonalBoRepo().leaveCurrentBo();
                break;
            case NORMAL_END_MEETING_BTN:
            case NORMAL_END_WEBINAR_ATTENDEES_BTN:
            case BO_END_MEETING_BTN:
                ConfInstMgr.getInstance().getDefaultConfInst().endConference();
                break;
            default:
                // Any button not listed, such as the normal leave button, lands here, so the leave
                // reason is always reported before the leave itself; it is sent as the string "1".
                ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(String.valueOf(1), true);
                ConfInstMgr.getInstance().getDefaultConfInst().leaveConference();
                break;
        }
    }
}
