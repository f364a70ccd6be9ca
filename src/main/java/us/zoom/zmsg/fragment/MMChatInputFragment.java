package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * Message compose box of a chat; its session, thread and default text come in its arguments
 * ("sessionId", "threadId", "defaultMessage").
 */
public abstract class MMChatInputFragment extends ZMFragment {
}
