package com.belrozo.videobox.utils.meeting;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;

import us.zoom.videomeetings.R;

/**
 * The raised-hand reminder of the meeting screen: whether this user's hand is up and the tip that
 * says so.
 */
public class MeetingStringUtils {

    /** Whether this user's hand is raised. */
    public static boolean isEnabled() {
        CmmUser myself = ConfUserHelper.getMyself();
        return myself != null && myself.getRaiseHandState();
    }

    /** Shows the tip that this user's hand is raised; nothing while the hand is down. */
    public static void showTip(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || !isEnabled()) {
            return;
        }
        String message = VideoBoxApplication.getNonNullInstance()
                .getString(R.string.zm_description_msg_myself_already_raise_hand_17843);
        TipParams tipParams = new TipParams.TipParamsBuilder(TipType.TIP_NEW_RAISE_HAND.name())
                .setMessageAndAccText(message).build();
        NormalMessageTip.show(fragmentManager, tipParams);
    }

    /** Tells the user the hand could not be raised. */
    public static void showRaiseHandError() {
        android.widget.Toast.makeText(VideoBoxApplication.getNonNullInstance(),
                R.string.zm_msg_raise_hand_failed, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Tells the user the hand could not be lowered. */
    public static void showLowerHandError() {
        android.widget.Toast.makeText(VideoBoxApplication.getNonNullInstance(),
                R.string.zm_msg_lower_hand_failed, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** How many participants' hands are raised in the meeting. */
    public static int getRaisedHandCount() {
        us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager confInst =
                us.zoom.component.sdk.meetingsdk.MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        return us.zoom.component.sdk.meetingsdk.MeetingSdkManager.INSTANCE.getMeetingContainer().getUser().getUserList()
                .getRaiseHandCount(confInst.newConfInstInfo(1, us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager.ANY_ROOM_ID));
    }

    /** Whether any participant's hand is raised in the meeting. */
    public static boolean hasRaisedHands() {
        return getRaisedHandCount() > 0;
    }

    /** The host and co-hosts see the raised-hands tip while hands are raised, unless the meeting hides it. */
    public static boolean needShowRaisedHandsTip() {
        return ConfHelper.isHostOrCoHost() && hasRaisedHands() && !ConfHelper.shouldHideRaiseHandTip();
    }

    /** Dismisses the raised-hands tip; whether there was one. */
    public static boolean dismissRaisedHandsTip(@Nullable FragmentManager fragmentManager) {
        return us.zoom.uicommon.utils.TipDialogUtils.dismissTip(fragmentManager, TipType.TIP_NEW_RAISE_HAND.name());
    }
}
