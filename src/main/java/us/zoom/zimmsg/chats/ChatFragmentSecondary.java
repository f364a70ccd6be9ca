/*
 * Gives the secondary chat screen the same chat options, messenger instance and navigation as
 * ChatFragment, through the same static accessors. As shown, the two classes differ only in the
 * base class they extend.
 */
package us.zoom.zimmsg.chats;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.fragment.BaseSecondaryChatFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Instances share messenger and navigation state with ChatFragment because both read the same
 * accessors.
 */
public class ChatFragmentSecondary extends BaseSecondaryChatFragment {

    @Override
    @NonNull
    public ChatOption getChatOption() {
        return ChatOptionHolder.getChatOption();
    }

    @Override
    @NonNull
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @Override
    @NonNull
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }


}
