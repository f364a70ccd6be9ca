package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.TabletChatFragment;

/**
 * The in-meeting chat's tablet chat screen for one session.
 */
public class MeetingTabletChatFragment extends TabletChatFragment {
}
