package com.belrozo.videobox.view.tips;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.meeting.MeetingUtils2;

/**
 * When the microphone tip (pointing at the audio button) applies: this user interprets sign
 * language and the tip is not shown yet.
 */
public final class MicrophoneTip {

    private MicrophoneTip() {
    }

    public static boolean canShowTip(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return false;
        }
        return MeetingUtils2.isSignInterpreter()
                && !TipsManager.isTipShown(fragmentManager, TipType.TIP_MICROPHONE.name());
    }
}
