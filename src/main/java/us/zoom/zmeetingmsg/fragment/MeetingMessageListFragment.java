package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * The in-meeting chat's message list over a chat (a message's reaction menu).
 */
public class MeetingMessageListFragment extends MessageListBaseFragment {
}
