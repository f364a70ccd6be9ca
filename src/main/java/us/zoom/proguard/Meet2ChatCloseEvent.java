package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Event-bus event: the user closed the meeting card of this my-notes message.
 */
public class Meet2ChatCloseEvent {
    @NonNull
    public final MessageItem messageItem;

    public Meet2ChatCloseEvent(@NonNull MessageItem messageItem) {
        this.messageItem = messageItem;
    }
}
