package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.FileListFragment;

/**
 * The files of an in-meeting chat message.
 */
public class MeetingFileListFragment extends FileListFragment {
}
