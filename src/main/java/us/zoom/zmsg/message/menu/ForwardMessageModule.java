/*
 * An abstract menu handler of type 18 that opens the session-and-buddy picker for forwarding the
 * message. A subclass decides through isForwardRestricted whether forwarding is blocked.
 */
package us.zoom.zmsg.message.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Forward (18): opens the session/buddy picker for forwarding the message, unless forwarding is restricted.
 */
public abstract class ForwardMessageModule extends MessageModule implements MessageActionHandler {
    public ForwardMessageModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    public abstract boolean isForwardRestricted();

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // The restriction is checked before anything else, so a restricted forward never touches
        // the messenger.
        if (isForwardRestricted()) {
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The picker gets the source session and message ids under these two keys.
        bundle.putString("forward_session_id", messageItem.sessionId);
        bundle.putString("forward_message_id", messageItem.messageId);
        // This reads messageItem.fileList without a null check, so the list must be non-null. Two
        // or more files give true.
        boolean hasMultipleFiles = messageItem.fileList.size() > 1;
        // The messenger's my-notes and forward-enabled flags are read at tap time and passed on,
        // together with the session and message ids.
        ChatUIHelper.showSelectSessionAndBuddy(fragment, bundle, ChatSessionHelper.getForwardMessageInfo(zoomMessenger, messageItem),
                false, zoomMessenger.isEnableMyNotes(), zoomMessenger.isForwardMessageEnabled(), 0, true, 117, false,
                hasMultipleFiles, messageItem.sessionId, messageItem.messageId, null);
    }

    @Override
    public int getType() {
        return 18;
    }
}
