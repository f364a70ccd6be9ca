package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * A session-list row that is not a chat session (an entry such as a folder or a shortcut row);
 * lists show it with its own row type and it never takes a long click.
 */
public class OtherItem extends ChatChannelItem {
    public OtherItem(@NonNull MessengerInstance messengerInst, @NonNull NavigationComponent navigation) {
        super(messengerInst, navigation);
    }
}
