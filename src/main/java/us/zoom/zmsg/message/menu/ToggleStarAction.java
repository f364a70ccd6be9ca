/*
 * Removes the star from a message through its menu. It does not add stars: a message that the
 * messenger does not report as starred is left as it is. The discardFully flag, fixed at
 * construction, chooses between the session's discardStarMessage and discardStarMessageForStarred.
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
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class ToggleStarAction extends MessageModule implements MessageActionHandler {
    /**
     * True selects discardStarMessage and false selects discardStarMessageForStarred; it is set
     * only in the constructor.
     */
    boolean discardFully;

    public ToggleStarAction(@NonNull MessageHost messageHost, boolean discardFully) {
        super(messageHost);
        this.discardFully = discardFully;
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // The telemetry event is chosen from the item's own isStarred flag, while the discard
        // below depends on the messenger's live star state.
        if (messageItem.isStarred) {
            ChatInteractTelemetry.sendUnstarStarredMessage(getMessengerInst());
        } else {
            ChatInteractTelemetry.sendUnstarMessage(getMessengerInst());
        }

        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        if (sessionById != null) {
            // If the messenger says the message is not starred, nothing is discarded.
            boolean isStarMessage = zoomMessenger.isStarMessage(messageItem.sessionId, messageItem.msgId);
            if (isStarMessage) {
                if(discardFully) {
                    sessionById.discardStarMessage(messageItem.msgId);
                } else {
                    sessionById.discardStarMessageForStarred(messageItem.msgId);
                }
            }
        }
    }

    @Override
    public int getType() {
        return 54;
    }
}
