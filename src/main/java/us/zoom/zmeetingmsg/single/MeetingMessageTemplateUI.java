/*
 * Provides a lazily created ZoomMessageTemplateUI for the meeting messenger and initializes it
 * before returning it.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI;

public class MeetingMessageTemplateUI extends ZoomMessageTemplateUI {

    @Nullable
    private static MeetingMessageTemplateUI instance = null;

    /**
     * The method has no NonNull annotation, but it always returns the instance created above,
     * after running init whenever initialized() is false.
     */
    synchronized public static MeetingMessageTemplateUI getInstance() {
        if (instance == null) {
            instance = new MeetingMessageTemplateUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingMessageTemplateUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
