/*
 * An abstract menu handler of type 33 that marks the message unread in its chat session. It always
 * reports the outcome to onMarkedUnread.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Mark as unread (33): marks the message unread and reports whether the engine did so.
 */
public abstract class MarkUnreadModule extends MessageModule implements MessageActionHandler {
    public MarkUnreadModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    /**
     * Called exactly once per tap. success is false when the messenger or session is missing or
     * the engine refused.
     */
    public abstract void onMarkedUnread(@NonNull MessageItem message, boolean success);

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        ZoomChatSession sessionById = zoomMessenger == null ? null : zoomMessenger.getSessionById(messageItem.sessionId);
        // The message is named by its XMPP guid; the short-circuit skips the engine call when
        // there is no session.
        boolean success = sessionById != null && sessionById.markMessageAsUnread(messageItem.messageXmppGuid);
        onMarkedUnread(messageItem, success);
    }

    @Override
    public int getType() {
        return 33;
    }
}
