package com.belrozo.videobox.view.tips;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

/**
 * When the interpretation tip (pointing at the interpretation choices) applies: a language or
 * sign language interpretation is going on and this user listens to it rather than interprets.
 */
public final class InterpretationTip {

    private InterpretationTip() {
    }

    public static boolean canShowTip(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return false;
        }
        return getUpdateInterpretationUI() || getUpdateSignInterpretationUI();
    }

    /** A language interpretation is going on and this user is not one of its interpreters. */
    public static boolean getUpdateInterpretationUI() {
        InterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        return MeetingUtils2.isInterpretationStarted(mgr) && !MeetingUtils2.isInterpreter(mgr);
    }

    /** A sign language interpretation is going on and this user does not interpret sign language. */
    public static boolean getUpdateSignInterpretationUI() {
        SignInterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        return MeetingUtils2.isSignInterpretationStarted(mgr) && !MeetingUtils2.isSignInterpreter();
    }
}
