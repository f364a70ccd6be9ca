package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * The message-list screen as the thread presenter and its data model drive it: it receives the
 * message views' actions (as their message bus), shows loading, marks a message, scrolls to an
 * anchor and learns of added messages.
 */
public interface MessageActionListener extends AbsMessageView.MessageBus {

    void setLoading(boolean loading);

    /** Marks the message with this id (for example the last-read or new-message mark). */
    void setMarkMessageId(@Nullable String messageId);

    /** The message to keep in view; empty when the list should stay at the bottom. */
    void setScrollAnchor(@Nullable String messageId);

    /** The list has scrolled to the anchor message. */
    void onAnchorReached(@Nullable String messageId);

    void onMessageItemAdded(@NonNull MessageItem item);

    /** A new message from this sender matched one of the user's notification keywords. */
    void onKeywordMatched(@Nullable String senderJid);

    /** The first-time hint of an empty chat was tapped; screens that show the hint act on it. */
    default void onFteViewClick() {
    }

    /** The message was bound to its row. */
    default void onMessageBound(@NonNull MessageItem item) {
    }

    /** The say-hi button of an empty chat was tapped; screens that show the button act on it. */
    default void onSayHiClick() {
    }
}
