package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.TabletBaseFragment;

/**
 * Search in the in-meeting chat's group (group, file and panel come in the arguments).
 */
public class MeetingSearchFragment extends TabletBaseFragment {
}
