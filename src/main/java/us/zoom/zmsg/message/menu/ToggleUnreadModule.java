/*
 * An abstract menu handler of type 36 that takes the unread mark off the message in its chat
 * session. It always reports the outcome to onUnreadToggled.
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
 * Mark as read (36): takes the unread mark off the message and reports whether the engine did so.
 */
public abstract class ToggleUnreadModule extends MessageModule implements MessageActionHandler {
    public ToggleUnreadModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    /**
     * Called exactly once per tap. success is false when the messenger or session is missing or
     * the engine refused.
     */
    public abstract void onUnreadToggled(@NonNull MessageItem message, boolean success);

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        ZoomChatSession sessionById = zoomMessenger == null ? null : zoomMessenger.getSessionById(messageItem.sessionId);
        // The message is found by its server-side time rather than its XMPP guid; the
        // short-circuit skips the engine call when there is no session.
        boolean success = sessionById != null && sessionById.unmarkUnreadMessageBySvrTime(messageItem.serverSideTime);
        onUnreadToggled(messageItem, success);
    }

    @Override
    public int getType() {
        return 36;
    }
}
