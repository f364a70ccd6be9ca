/*
 * Keeps a lazily created UtilManager bound to MeetMessengerProvider for meeting code.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.util.UtilManager;

public class MeetingUtilManager extends UtilManager {

    @Nullable
    private static MeetingUtilManager instance = null;

    /**
     * The first call builds the manager under the class lock and later calls reuse it; the public
     * constructor can still create separate instances.
     */
    @NonNull
    synchronized public static MeetingUtilManager getInstance() {
        if (instance == null) {
            instance = new MeetingUtilManager();
        }
        return instance;
    }

    public MeetingUtilManager() {
        super(MeetMessengerProvider.getInstance());
    }

}
