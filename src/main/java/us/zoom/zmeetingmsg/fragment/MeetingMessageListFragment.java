/*
 * Points the shared message list at the in-meeting chat: its chat option, messenger and navigation
 * lookups each return the meeting's singleton.
 */
package us.zoom.zmeetingmsg.fragment;

import androidx.annotation.NonNull;

import us.zoom.zmeetingmsg.model.msg.ChatOptionModel;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;

import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * The in-meeting chat's message list over a chat (a message's reaction menu).
 */
public class MeetingMessageListFragment extends MessageListBaseFragment {

    @NonNull
    @Override
    public ChatOption getChatOption() {
        // These options allow chat and send only while the conference context exists and its chat
        // is not off.
        return ChatOptionModel.getInstance();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return MeetMessengerProvider.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return MeetingChatNavigatorImpl.getInstance();
    }
}
