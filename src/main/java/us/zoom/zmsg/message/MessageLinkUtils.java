package us.zoom.zmsg.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;

public class MessageLinkUtils {

    private MessageLinkUtils() {
    }

    /**
     * Returns the index among the visible cards of the card at `position` in `message.messageCards`.
     *
     * @param message The message to query
     * @param position The position of the card.
     * @return The visible index, `position` when the loop does not reach it, or -1 when the card is missing or hidden
     */
    public static  int getVisibleIndex(@NonNull MessageItem message, int position) {
        if (position < 0) {
            return -1;
        }

        MessageCard item = getItemAt(message, position);
        if (item == null || !item.isVisible()) {
            return -1;
        }

        // The count starts at -1 so that the first visible card gets index 0. Example: with the
        // cards visible, hidden, visible, position 2 gives 1.
        int nonHiddenCount = -1;
        for (int i = 0; i < message.messageCards.size(); i++) {
            MessageCard currentItem = message.messageCards.get(i);
            // Null cards are skipped and do not count. If the card at position is itself null it
            // was already rejected above, so reaching the end of the loop is the fallback that
            // returns position.
            if (currentItem != null) {
                if (currentItem.isVisible()) {
                    nonHiddenCount++;
                }

                if (i == position) {
                    return nonHiddenCount;
                }
            }
        }
        return position;
    }


    /**
     * Returns the text of the hidden card at `position`, or the message's display text otherwise.
     *
     * @param message The message to reference
     * @param position The position of the card
     * @return The card text, or `message.displayText` when there is no hidden card with text at `position`.
     */
    @Nullable
    public static CharSequence getItemDisplayText(@NonNull MessageItem message, int position) {
        if (position < 0) {
            return message.displayText;
        }

        // Template messages always use the message text, whatever the cards hold.
        if (message.template != null) {
            return message.displayText;
        }

        MessageCard item = getItemAt(message, position);
        if (item == null || item.isVisible() || item.getText() == null) {
            return message.displayText;
        }

        return item.getText();
    }

    /**
     * Finds an item at `position` in `message.messageCards`.
     *
     * @param message The message to find the element in.
     * @param position The position of the card.
     * @return The item in `messageItem.messageCards` at `position`
     */
    @Nullable
    private static MessageCard getItemAt(@NonNull MessageItem message, int position) {
        if (position < 0) {
            return null;
        }

        // Works on a copy, so the size check and the read see the same list.
        ArrayList<MessageCard> items = new ArrayList<>(message.messageCards);
        if (position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    @Nullable
    public static String findLinkedMessageId(@NonNull MessengerInstance messenger,
                                             @NonNull String sessionId,
                                             @NonNull String xmppGuid) {
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
        if (chatSession == null) {
            return null;
        }
        ZoomMessage msg = chatSession.getMessageByXMPPGuid(xmppGuid);
        if (msg == null) {
            return null;
        }
        if (msg.getMessageType() != 16) {
            return null;
        }
        ZoomMessage linkedMessage = chatSession.getMessageByXMPPGuid(msg.getLinkMsgID());
        if (linkedMessage == null) {
            return null;
        }
        return linkedMessage.getMessageID();
    }
}
