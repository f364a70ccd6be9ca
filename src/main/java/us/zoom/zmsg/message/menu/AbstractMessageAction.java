/*
 * A menu handler of type 24 that ignores the host fragment and the menu item. It passes the chosen
 * message straight to onMessageAction, where a subclass supplies the action.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * The edit item (24): the selection goes to onMessageAction.
 */
public abstract class AbstractMessageAction implements MessageActionHandler {

    @Override
    public void showMessageMenu(@NonNull Fragment host, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        onMessageAction(messageItem);
    }

    /**
     * Runs once for each selection, with the same message item the menu was shown for.
     */
    public abstract void onMessageAction(@NonNull MessageItem messageItem);

    @Override
    public int getType() {
        return 24;
    }
}
