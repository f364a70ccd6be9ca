/*
 * Abstract menu handler that ignores the fragment and menu item and passes the chosen message
 * straight to handleMessageAction, which subclasses implement; every instance reports type 45.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class MessageOpMenuItem implements MessageActionHandler {
    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem item, @NonNull MessageItem mi) {
        handleMessageAction(mi);
    }

    /**
     * Receives only the message, so an implementation has no access to the fragment or menu item
     * given to showMessageMenu.
     */
    public abstract void handleMessageAction(@NonNull MessageItem mi);

    @Override
    public int getType() {
        return 45;
    }
}
