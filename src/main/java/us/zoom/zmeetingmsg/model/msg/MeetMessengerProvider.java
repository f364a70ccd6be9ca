package us.zoom.zmeetingmsg.model.msg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The in-meeting messenger side: hands out the engine's messenger and custom emoji manager, or
 * null while the engine has none.
 */
public class MeetMessengerProvider {

    private static final MeetMessengerProvider INSTANCE = new MeetMessengerProvider();

    @NonNull
    public static MeetMessengerProvider getInstance() {
        return INSTANCE;
    }

    private MeetMessengerProvider() {
    }

    @Nullable
    public ZoomMessenger getZoomMessenger() {
        long handle = getZoomMessengerImpl();
        return handle == 0 ? null : new ZoomMessenger(handle);
    }

    @Nullable
    public CustomEmojiMgr getCustomEmojiMgr() {
        long handle = getCustomEmojiMgrImpl();
        return handle == 0 ? null : new CustomEmojiMgr(handle);
    }

    private native long getZoomMessengerImpl();

    private native long getCustomEmojiMgrImpl();
}
