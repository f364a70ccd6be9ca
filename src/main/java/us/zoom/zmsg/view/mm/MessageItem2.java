package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

/**
 * The action data of a click or menu on a whole message: the message item itself.
 */
public class MessageItem2 implements MessageActionArgs {
    @NonNull
    private final MessageItem messageItem;
    @androidx.annotation.Nullable
    private final String text;

    public MessageItem2(@NonNull MessageItem messageItem) {
        this(messageItem, null);
    }

    /** The action on a text in the message (a link, a meeting number). */
    public MessageItem2(@NonNull MessageItem messageItem, @androidx.annotation.Nullable String text) {
        this.messageItem = messageItem;
        this.text = text;
    }

    @NonNull
    public MessageItem getMessageItem() {
        return messageItem;
    }

    /** The text the action is on (a link, a meeting number), or null for the whole message. */
    @androidx.annotation.Nullable
    public String getText() {
        return text;
    }

    /** The file a single-element click is on: the message's first file, or null when it has none. */
    @androidx.annotation.Nullable
    public us.zoom.zmsg.model.MMZoomFile getZoomFile() {
        return messageItem.files == null || messageItem.files.isEmpty() ? null : messageItem.files.get(0);
    }
}
