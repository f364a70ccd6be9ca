/*
 * Opens the meeting's group chat screen: show asks the meeting messenger for its current session
 * id and launches this fragment by class name through SimpleActivity in the conf session, with
 * arguments that mark it as a group chat that may send.
 */
package us.zoom.zmeetingmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The in-meeting chat's home: the meeting's group chat, opened in the conf session.
 */
public class MeetingActionFragment extends MeetingThreadFragment {

    public static void show(@NonNull ZMActivity activity) {
        ZoomMessenger zoomMessenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        // Without a messenger there is no session id to open, so nothing is shown.
        if (zoomMessenger == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("groupId", zoomMessenger.getSeesionID());
        bundle.putBoolean("isGroup", true);
        bundle.putBoolean("chat_send_enable", true);
        SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                MeetingActionFragment.class.getName(), bundle, 0, -1, false, 2);
    }
}
