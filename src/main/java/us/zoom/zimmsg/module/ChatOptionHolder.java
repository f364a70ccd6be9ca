package us.zoom.zimmsg.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.model.ChatOption;

/**
 * The IM app's chat options: every session may chat and send (the messenger refuses what the
 * server does not allow), and the chat list shows the proxy connect alert.
 */
public class ChatOptionHolder extends ChatOption {
    @Nullable
    private static ChatOptionHolder instance;

    @NonNull
    public static synchronized ChatOptionHolder getInstance() {
        if (instance == null) {
            instance = new ChatOptionHolder();
        }
        return instance;
    }

    /** The options of the IM chat screens. */
    @NonNull
    public static ChatOption getChatOption() {
        return getInstance();
    }

    /** The options of a screen that keeps no state of its own: the IM defaults. */
    @NonNull
    public static ChatOption getDefaultChatOption() {
        return getInstance();
    }

    @NonNull
    @Override
    public SessionOption getSessionOption(@Nullable String sessionId, boolean isGroup) {
        return new SessionOption(true, true);
    }

    @Override
    public boolean isConnectAlertEnabled() {
        return true;
    }
}
