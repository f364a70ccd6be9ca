package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.SimpleDialogFragment;

/**
 * A plain message dialog of the in-meeting chat.
 */
public class MeetingSimpleDialogFragment extends SimpleDialogFragment {
}
