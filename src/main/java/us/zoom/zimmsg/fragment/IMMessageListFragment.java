/*
 * Connects the shared MessageListBaseFragment to team chat. Its three getters return the
 * process-wide ChatOptionHolder, messenger module and NavigationImpl. Every message list therefore
 * reads the same options and navigates through the same router as the other team chat screens.
 */
package us.zoom.zimmsg.fragment;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * Message list that hosts a message's reaction menu of team chat.
 */
public class IMMessageListFragment extends MessageListBaseFragment {

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionHolder.getInstance();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }
}
