/*
 * A menu handler of type 76 that deletes the message through its chat session right away, with no
 * confirmation step. It then drops the item through MessageModule.removeMessage.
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
 * Deletes the message right away, without asking; the list drops it when the engine accepted the delete.
 */
public class DeleteMessageModule extends MessageModule implements MessageActionHandler {
    public DeleteMessageModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // The session is looked up by the message's sessionId; a missing messenger or session ends
        // silently.
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        if (sessionById == null) {
            return;
        }
        // removeMessage runs only when deleteMessage returns true, so a refused delete leaves the
        // item shown.
        if (sessionById.deleteMessage(messageItem.messageId)) {
            removeMessage(messageItem);
        }
    }

    @Override
    public int getType() {
        return 76;
    }
}
