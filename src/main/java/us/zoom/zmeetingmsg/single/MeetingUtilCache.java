/*
 * Holds the meeting's single MessageUtilCache, built on MeetMessengerProvider the first time it is
 * requested.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.util.MessageUtilCache;

public class MeetingUtilCache extends MessageUtilCache {
    @Nullable
    private static MeetingUtilCache instance = null;

    @NonNull
    synchronized public static MeetingUtilCache getInstance() {
        if (instance == null) {
            instance = new MeetingUtilCache();
        }
        return instance;
    }

    /**
     * The constructor is private, so all callers share the instance that getInstance creates.
     */
    private MeetingUtilCache() {
        super(MeetMessengerProvider.getInstance());
    }

}
