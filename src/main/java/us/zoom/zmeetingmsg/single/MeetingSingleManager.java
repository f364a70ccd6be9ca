/*
 * Keeps a lazily created SingleManagerBase tied to MeetMessengerProvider and returns it from every
 * getInstance call.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.single.SingleManagerBase;

public class MeetingSingleManager extends SingleManagerBase {

    private static MeetingSingleManager instance = null;

    /**
     * Synchronized, so racing first calls create only one object; the public constructor still
     * permits separate instances.
     */
    @NonNull
    public synchronized static MeetingSingleManager getInstance() {
        if (instance == null) {
            instance = new MeetingSingleManager();
        }
        return instance;
    }

    public MeetingSingleManager() {
        super(MeetMessengerProvider.getInstance());
    }

}
