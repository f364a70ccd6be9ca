/*
 * Supplies the meeting's ZoomMessengerGroupUI callback object, bound to MeetMessengerProvider, and
 * initializes it before handing it out.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI;

public class MeetingZoomMessengerGroupUI extends ZoomMessengerGroupUI {

    @Nullable
    private static MeetingZoomMessengerGroupUI instance = null;

    @NonNull
    synchronized public static ZoomMessengerGroupUI getInstance() {
        if (instance == null) {
            instance = new MeetingZoomMessengerGroupUI();
        }
        // This runs on every call, not only at creation, so a fetch that finds initialized() false
        // triggers init before the instance is returned.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingZoomMessengerGroupUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
