package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.tablet.chats.TabletDialogFragment;

/**
 * The in-meeting chat's chats screen shown as a tablet dialog.
 */
public class MeetingChatsDialogFragment extends TabletDialogFragment {
}
