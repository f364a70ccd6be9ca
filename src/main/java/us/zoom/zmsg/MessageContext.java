package us.zoom.zmsg;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.chat.ChatNavigator;

/**
 * What a chat screen gives the code it hosts: the messenger instance it runs on (team chat or
 * meeting chat), its chat navigation and its chat options. The navigation is typed by the chat
 * navigator every navigation component is; hosts return their full component.
 */
public interface MessageContext {

    @NonNull
    MessengerInstance getMessengerInst();

    @NonNull
    ChatNavigator getNavContext();

    @NonNull
    ChatOption getChatOption();
}
