package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

/**
 * The action data of a click or menu on a whole message: the message item itself.
 */
public class MessageItem2 implements MessageActionArgs {
    @NonNull
    private final MessageItem messageItem;

    public MessageItem2(@NonNull MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @NonNull
    public MessageItem getMessageItem() {
        return messageItem;
    }

    /** The file a single-element click is on: the message's first file, or null when it has none. */
    @androidx.annotation.Nullable
    public us.zoom.zmsg.model.MMZoomFile getZoomFile() {
        return messageItem.files == null || messageItem.files.isEmpty() ? null : messageItem.files.get(0);
    }
}
