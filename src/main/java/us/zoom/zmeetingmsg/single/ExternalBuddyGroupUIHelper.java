/*
 * Gives one shared ZoomMessengerExternalBuddyGroupUI bound to the meeting messenger, created
 * lazily and initialized on demand.
 */
package us.zoom.zmeetingmsg.single;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerExternalBuddyGroupUI;

public class ExternalBuddyGroupUIHelper extends ZoomMessengerExternalBuddyGroupUI {
    private static ExternalBuddyGroupUIHelper instance = null;

    public ExternalBuddyGroupUIHelper() {
        super(MeetMessengerProvider.getInstance());
    }

    public static synchronized ExternalBuddyGroupUIHelper getInstance() {
        if (instance == null) {
            instance = new ExternalBuddyGroupUIHelper();
        }
        // Checked on every call, not only at creation, so init runs again whenever isInitialized
        // reports false; callers always get an instance that has been through init.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }
}
