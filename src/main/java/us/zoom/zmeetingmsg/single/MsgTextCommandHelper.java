/*
 * Keeps one lazily created TextCommandHelper tied to the meeting messenger from
 * MeetMessengerProvider, shared by all callers of getInstance.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.util.TextCommandHelper;

public class MsgTextCommandHelper extends TextCommandHelper {
    @Nullable
    private static MsgTextCommandHelper instance = null;

    public MsgTextCommandHelper() {
        super(MeetMessengerProvider.getInstance());
    }

    @NonNull
    public static synchronized MsgTextCommandHelper getInstance() {
        if (instance == null) {
            instance = new MsgTextCommandHelper();
        }
        return instance;
    }
}
