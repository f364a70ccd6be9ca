package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.MMChatInputFragment;

/**
 * Message compose box of team chat.
 */
public class IMChatInputFragment extends MMChatInputFragment {
}
