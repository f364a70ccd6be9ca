/*
 * Gives the shared chat screen its three collaborators. The base fragment's hooks each return a
 * static accessor's result, so every instance gets the same chat options, messenger instance and
 * navigation component.
 */
package us.zoom.zimmsg.chats;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.fragment.BaseChatFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * Only the three hooks are overridden, so all screen behavior comes from BaseChatFragment.
 */
public class ChatFragment extends BaseChatFragment {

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
