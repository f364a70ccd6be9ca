package us.zoom.zmsg.fragment;

import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * The files of one message, from a given file index.
 */
public abstract class FileListFragment extends MessageListBaseFragment {
}
