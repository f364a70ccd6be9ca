/*
 * Opens the selected message through the host's navigation context, using the fragment's context.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class NavigateMessageAction extends MessageModule implements MessageActionHandler {
    public NavigateMessageAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // action must run while the fragment is attached.
        getNavContext().openChatMessage(fragment.requireContext(), messageItem);
    }

    @Override
    public int getType() {
        return 16;
    }
}
