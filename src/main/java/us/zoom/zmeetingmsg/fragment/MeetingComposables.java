package us.zoom.zmeetingmsg.fragment;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.reaction.ZmFullEmojiSheet;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Opens the meeting's sheets from the reaction panels.
 */
public class MeetingComposables {

    /** Shows the full emoji sheet over the activity, unless it is shown already. */
    public static void openEmojiSheet(@NonNull ZMActivity activity) {
        ZmFullEmojiSheet.show(activity.getSupportFragmentManager());
    }
}
