package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.MMChatInputFragment;

/**
 * Message compose box of the meeting chat; its arguments say whether the chat is a group chat
 * ("isGroup").
 */
public class MeetingChatInputFragment extends MMChatInputFragment {
}
