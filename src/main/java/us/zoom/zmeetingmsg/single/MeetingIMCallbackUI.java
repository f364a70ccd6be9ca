/*
 * Provides one IMCallbackUI for the meeting messenger, created lazily on MeetMessengerProvider and
 * initialized on demand.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.IMCallbackUI;

public class MeetingIMCallbackUI extends IMCallbackUI {

    @Nullable
    private static MeetingIMCallbackUI instance = null;

    /**
     * The method returns the base IMCallbackUI type, and the initialized() check runs on each
     * call, so init happens whenever the held instance reports it is not initialized.
     */
    @NonNull
    synchronized public static IMCallbackUI getInstance() {
        if (instance == null) {
            instance = new MeetingIMCallbackUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingIMCallbackUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
