/*
 * Plugs the meeting chat's option model, messenger provider and navigator into the shared chat
 * delegate. Each override returns the result of a static getInstance() call, and the delegate
 * keeps no state of its own.
 */
package us.zoom.zmeetingmsg.view.messaging;

import androidx.annotation.NonNull;

import us.zoom.zmeetingmsg.model.msg.ChatOptionModel;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.ChatDelegate;

public class MeetingChatDelegate extends ChatDelegate {

    @NonNull
    @Override
    public ChatOption getChatOption() {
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
