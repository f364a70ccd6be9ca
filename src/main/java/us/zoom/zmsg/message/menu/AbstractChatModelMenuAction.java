/*
 * Pulls a ChatMessageDetail out of the menu item's data and passes it to performAction with a mode
 * taken from the detail's type. Nothing happens if the menu item is null or its data is of another
 * type.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class AbstractChatModelMenuAction implements MessageActionHandler {

    @Override
    public void showMessageMenu(@NonNull Fragment host, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // The instanceof check also rejects null data, so performAction always receives a non-null
        // detail.
        if (menuItem != null) {
            Object data = menuItem.getData();
            if (data instanceof ChatMessageDetail) {
                ChatMessageDetail messageDetail = (ChatMessageDetail) data;
                int mode = messageDetail.getType();
                // A type of 0 is changed to mode 1, so this path never passes 0. For example, type
                // 0 gives mode 1 and type 3 stays 3.
                if (mode == 0) {
                    mode = 1;
                }
                performAction(messageDetail, mode);
            }
        }
    }

    public abstract void performAction(@NonNull ChatMessageDetail messageDetail, int mode);

    @Override
    public int getType() {
        return 81;
    }
}
