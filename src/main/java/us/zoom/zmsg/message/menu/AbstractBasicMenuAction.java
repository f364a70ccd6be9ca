/*
 * Base for menu actions that ignore the host fragment and the menu item and pass the message
 * straight to the subclass's performAction.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class AbstractBasicMenuAction implements MessageActionHandler {


    @Override
    public void showMessageMenu(@NonNull Fragment host, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        performAction(messageItem);
    }

    public abstract void performAction(@NonNull MessageItem messageItem);

    @Override
    public int getType() {
        // Fixed type value that this handler reports to callers of MessageActionHandler.
        return 7;
    }
}
