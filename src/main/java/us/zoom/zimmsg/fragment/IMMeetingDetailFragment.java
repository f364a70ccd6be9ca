package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.MeetingDetailFragment;

/**
 * Meeting detail screen of a meeting message of team chat.
 */
public class IMMeetingDetailFragment extends MeetingDetailFragment {
}
