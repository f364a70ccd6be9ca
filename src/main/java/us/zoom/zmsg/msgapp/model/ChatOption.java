package us.zoom.zmsg.msgapp.model;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * What the chat screens of one messenger (the IM app, or the meeting chat) allow: per session
 * whether one may chat and send, whether a file may be opened in another app, and whether the
 * proxy connect alert shows.
 */
public abstract class ChatOption {

    /** What one chat session allows. */
    public static class SessionOption {
        private final boolean canChat;
        private final boolean sendEnabled;

        public SessionOption(boolean canChat, boolean sendEnabled) {
            this.canChat = canChat;
            this.sendEnabled = sendEnabled;
        }

        public boolean canChat() {
            return canChat;
        }

        public boolean isSendEnabled() {
            return sendEnabled;
        }
    }

    @NonNull
    public abstract SessionOption getSessionOption(@Nullable String sessionId, boolean isGroup);

    /** The chat list shows the alert when the proxy connection is down. */
    public abstract boolean isConnectAlertEnabled();

    /** An installed app can view the file (by the MIME type of its extension). */
    public boolean canOpenWithApp(@Nullable String path, @Nullable String extension,
                                  @Nullable MessengerInstance messengerInstance, @Nullable Activity activity) {
        if (path == null || extension == null || activity == null) {
            return false;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        if (mimeType == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
