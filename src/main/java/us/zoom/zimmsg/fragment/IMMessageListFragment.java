package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * Message list that hosts a message's reaction menu of team chat.
 */
public class IMMessageListFragment extends MessageListBaseFragment {
}
