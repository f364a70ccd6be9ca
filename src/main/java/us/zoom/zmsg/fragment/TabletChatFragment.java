package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * Chat screen of a tablet's split view, for one session (and optionally a message to show).
 */
public abstract class TabletChatFragment extends ZMFragment {
}
