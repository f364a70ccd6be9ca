/*
 * Keeps one lazily created ThirdStorageFileHelper tied to the meeting messenger from
 * MeetMessengerProvider, so callers of getInstance share its state.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.util.ThirdStorageFileHelper;

public class ChatCommandHelper extends ThirdStorageFileHelper {
    @Nullable
    private static ChatCommandHelper instance = null;

    public ChatCommandHelper() {
        super(MeetMessengerProvider.getInstance());
    }

    @NonNull
    public static synchronized ChatCommandHelper getInstance() {
        if (instance == null) {
            instance = new ChatCommandHelper();
        }
        return instance;
    }
}
