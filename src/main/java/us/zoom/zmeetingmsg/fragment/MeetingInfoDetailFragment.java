package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.MeetingDetailFragment;

/**
 * Details of the meeting a chat message carries, in the in-meeting chat.
 */
public class MeetingInfoDetailFragment extends MeetingDetailFragment {
}
