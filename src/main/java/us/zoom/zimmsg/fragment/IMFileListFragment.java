package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.FileListFragment;

/**
 * Attachment list of a message of team chat.
 */
public class IMFileListFragment extends FileListFragment {
}
