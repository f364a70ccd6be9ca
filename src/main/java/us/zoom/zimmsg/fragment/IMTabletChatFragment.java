package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.TabletChatFragment;

/**
 * Chat screen on tablets of team chat.
 */
public class IMTabletChatFragment extends TabletChatFragment {
}
