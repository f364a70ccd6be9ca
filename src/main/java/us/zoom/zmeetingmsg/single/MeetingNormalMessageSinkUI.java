/*
 * Hands out a lazily created ZoomNormalMessageSinkUI bound to MeetMessengerProvider, running init
 * before return whenever the object reports it is not yet initialized.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI;

public class MeetingNormalMessageSinkUI extends ZoomNormalMessageSinkUI {

    @Nullable
    private static MeetingNormalMessageSinkUI instance = null;

    /**
     * The method has no NonNull annotation, but the result is never null, because the instance is
     * created above if it is missing.
     */
    synchronized public static MeetingNormalMessageSinkUI getInstance() {
        if (instance == null) {
            instance = new MeetingNormalMessageSinkUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingNormalMessageSinkUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
