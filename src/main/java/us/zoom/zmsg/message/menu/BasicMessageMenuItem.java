/*
 * Handles a message menu action by downloading the file attached to the chosen message, using the
 * download routine inherited from FileAndStickerActions.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.comm.FileAndStickerActions;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class BasicMessageMenuItem extends FileAndStickerActions implements MessageActionHandler {

    public BasicMessageMenuItem(@NonNull MessageHost host) {
        super(host);
    }

    @Override
    public void showMessageMenu(
            @NonNull Fragment fragment, @Nullable MessageMenuItem item, @NonNull MessageItem mi
    ) {
        // The fragment and menu item are never read, so a null item is accepted; 0 is passed
        // unchanged as the second argument of the inherited download call.
        this.downloadMessageFile(mi, 0);
    }

    @Override
    public int getType() {
        return 27;
    }
}
