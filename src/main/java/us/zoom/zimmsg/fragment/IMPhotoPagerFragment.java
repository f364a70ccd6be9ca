package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.photopicker.PhotoPagerFragment;

/**
 * Photo preview pager of team chat.
 */
public class IMPhotoPagerFragment extends PhotoPagerFragment {
}
