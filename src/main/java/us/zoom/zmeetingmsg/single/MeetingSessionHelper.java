/*
 * Provides a lazily created DayRow bound to MeetMessengerProvider, with its enabled flag switched
 * on.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.util.DayRow;

public class MeetingSessionHelper extends DayRow {
    @Nullable
    private static MeetingSessionHelper instance = null;

    @NonNull
    synchronized public static MeetingSessionHelper getInstance() {
        if (instance == null) {
            instance = new MeetingSessionHelper();
        }
        return instance;
    }

    public MeetingSessionHelper() {
        super(MeetMessengerProvider.getInstance());
        // This is assigned after super(...) returns, so it overrides whatever the DayRow
        // constructor set; every instance built here starts enabled.
        this.enabled = true;
    }

}
