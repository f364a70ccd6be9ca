/*
 * Supplies the meeting's ZoomGroupInvitationUI callback object, bound to MeetMessengerProvider,
 * and makes sure it is initialized before it is handed out.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI;

public class MeetingGroupInvitationUI extends ZoomGroupInvitationUI {

    @Nullable
    private static MeetingGroupInvitationUI instance = null;

    @NonNull
    synchronized public static ZoomGroupInvitationUI getInstance() {
        if (instance == null) {
            instance = new MeetingGroupInvitationUI();
        }

        // This is checked on every call, not only at creation, so any fetch that finds the
        // instance uninitialized runs init first.
        if (!instance.initialized()) {
            instance.init();
        }

        return instance;
    }

    public MeetingGroupInvitationUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
