package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.photopicker.PhotoPagerFragment;

/**
 * Pages through photos picked in the in-meeting chat.
 */
public class MeetingPhotoPagerFragment extends PhotoPagerFragment {
}
