/*
 * Gives the meeting side one lazily created ZMBuddySyncInstance that is bound to the shared
 * MeetMessengerProvider.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;

public class MeetingBuddySyncInstance extends ZMBuddySyncInstance {

    @Nullable
    private static MeetingBuddySyncInstance instance = null;

    /**
     * Synchronized, so two racing first calls cannot each build an object; the constructor is
     * public, though, so code that calls it directly gets a separate instance.
     */
    @NonNull
    synchronized public static MeetingBuddySyncInstance getInstance() {
        if (instance == null) {
            instance = new MeetingBuddySyncInstance();
        }
        return instance;
    }

    public MeetingBuddySyncInstance() {
        super(MeetMessengerProvider.getInstance());
    }

}
