package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.FileShareFragment;

/**
 * Shares a file of the in-meeting chat with the chosen sharees.
 */
public class MeetingFileShareFragment extends FileShareFragment {
}
