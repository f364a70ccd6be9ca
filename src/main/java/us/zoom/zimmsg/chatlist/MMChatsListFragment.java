package us.zoom.zimmsg.chatlist;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * The IM chats list screen (the list of chat sessions). The fragment navigation keeps it cached
 * so the list is not rebuilt each time the user comes back to it.
 */
public class MMChatsListFragment extends ZMFragment {
}
