package us.zoom.zmsg;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * What a chat screen gives the code it hosts: the messenger instance it runs on (team chat or
 * meeting chat), its chat navigation component and its chat options.
 */
public interface MessageContext {

    @NonNull
    MessengerInstance getMessengerInst();

    @NonNull
    NavigationComponent getNavContext();

    @NonNull
    ChatOption getChatOption();
}
