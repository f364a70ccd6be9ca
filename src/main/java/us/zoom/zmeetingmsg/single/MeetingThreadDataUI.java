/*
 * Supplies the meeting's ThreadDataUI, bound to MeetMessengerProvider, created on first use and
 * initialized before it is returned.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;

public class MeetingThreadDataUI extends ThreadDataUI {

    @Nullable
    private static MeetingThreadDataUI instance = null;

    /**
     * The method returns the base ThreadDataUI type and runs init on any call where initialized()
     * reports false.
     */
    synchronized public static ThreadDataUI getInstance() {
        if (instance == null) {
            instance = new MeetingThreadDataUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingThreadDataUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
