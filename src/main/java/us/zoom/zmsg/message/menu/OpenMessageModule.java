/*
 * A menu handler of type 615 that opens the first link of the message through the navigation
 * context's dialog helper.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Open link (615): opens the first link of the message.
 */
public class OpenMessageModule extends MessageModule implements MessageActionHandler {
    public OpenMessageModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        List<String> links = messageItem.getLinkUrls();
        // A null or empty link list does nothing.
        if (links == null || links.isEmpty()) {
            return;
        }
        // Links after the first are ignored; the message's sessionId goes along with the link.
        getNavContext().getDialogHelper().openLink(fragment, messageItem.sessionId, links.get(0));
    }

    @Override
    public int getType() {
        return 615;
    }
}
