package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * A session row of the chat list; it also records whether a manual mark-as-unread was already
 * handled (seen) in the list.
 */
public class SessionListItem extends ChatChannelItem {
    public boolean markedUnreadHandled;

    public SessionListItem(@NonNull MessengerInstance messengerInst, @NonNull NavigationComponent navigation) {
        super(messengerInst, navigation);
    }
}
