/*
 * Contract for filling a typed message item from a view-layer message; the second parameter is a
 * different MessageItem type with the same simple name.
 */
package us.zoom.zmsg.view.mm.messageitem;

import androidx.annotation.NonNull;

public interface MessageItemBinder<T extends MessageItem> {

    void bind(@NonNull T messageItem, @NonNull us.zoom.zmsg.view.mm.MessageItem message);

}
