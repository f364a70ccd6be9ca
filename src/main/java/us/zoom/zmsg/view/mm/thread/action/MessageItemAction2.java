/*
 * A thread event listener that carries one non-null message item, set at construction and returned
 * unchanged by its getter.
 */
package us.zoom.zmsg.view.mm.thread.action;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

public class MessageItemAction2 implements ThreadsEventListener {
    @NonNull
    private final MessageItem item;

    public MessageItemAction2(@NonNull MessageItem item) {
        this.item = item;
    }

    @NonNull
    public MessageItem getItem() {
        return item;
    }
}
