/*
 * Supplies the meeting's MentionGroupMgrUI, bound to MeetMessengerProvider, creating it on first
 * use and initializing it before it is returned.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.MentionGroupMgrUI;

public class MeetingMentionGroupMgrUI extends MentionGroupMgrUI {

    @Nullable
    private static MeetingMentionGroupMgrUI instance = null;

    @NonNull
    synchronized public static MeetingMentionGroupMgrUI getInstance() {
        if (instance == null) {
            instance = new MeetingMentionGroupMgrUI();
        }
        // This base class reports readiness through isInitialized() rather than initialized();
        // init runs on any call that finds it false.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingMentionGroupMgrUI() {
        super(MeetMessengerProvider.getInstance());
    }

}
