package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.MeetingFragment;

/**
 * Meeting screen of a meeting message of team chat.
 */
public class IMMeetingFragment extends MeetingFragment {
}
