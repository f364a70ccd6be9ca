package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.MeetingFragment;

/**
 * The meeting a chat message carries, in the in-meeting chat.
 */
public class MeetingInfoFragment extends MeetingFragment {
}
