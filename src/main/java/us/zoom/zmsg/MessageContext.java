package us.zoom.zmsg;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * What a chat screen (fragment, sheet or module) gives the message code it hosts: its messenger, its navigation and
 * what its chat allows.
 */
public interface MessageContext {
    @NonNull
    MessengerInstance getMessengerInst();

    @NonNull
    NavigationComponent getNavContext();

    @NonNull
    ChatOption getChatOption();
}
