/*
 * Lazily creates one SharedSpaceHelperUI bound to MeetMessengerProvider and initializes it when it
 * is fetched.
 */
package us.zoom.zmeetingmsg.single;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI;

public class MeetingSharedSpaceHelperUI extends SharedSpaceHelperUI {
    private static MeetingSharedSpaceHelperUI instance = null;

    synchronized public static MeetingSharedSpaceHelperUI getInstance() {
        if (instance == null) {
            instance = new MeetingSharedSpaceHelperUI();
        }
        // This base class uses isInitialized(); getInstance runs init on any call where it reports
        // false.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingSharedSpaceHelperUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
