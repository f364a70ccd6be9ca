/*
 * Supplies the meeting's ZoomPublicRoomSearchUI, bound to MeetMessengerProvider, creating it
 * lazily and initializing it before returning it.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI;

public class MeetingPublicRoomSearchUI extends ZoomPublicRoomSearchUI {

    @Nullable
    private static MeetingPublicRoomSearchUI instance = null;

    @NonNull
    synchronized public static MeetingPublicRoomSearchUI getInstance() {
        if (instance == null) {
            instance = new MeetingPublicRoomSearchUI();
        }
        // This is checked on every fetch, not only at creation, so init runs whenever
        // initialized() reports false at the time getInstance is called.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingPublicRoomSearchUI() {
        super(MeetMessengerProvider.getInstance());
    }

}
