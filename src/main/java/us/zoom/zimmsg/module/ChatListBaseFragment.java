package us.zoom.zimmsg.module;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * Base of the fragments that make up the IM chat list screen (the list and its header parts).
 */
public abstract class ChatListBaseFragment extends ZMFragment {
}
