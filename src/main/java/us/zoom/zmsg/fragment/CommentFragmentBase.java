package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Base of the screens that show one chat's threads and comments (IM and meeting chat); the message helper
 * opens comments and chats from it.
 */
public abstract class CommentFragmentBase extends BaseDialogFragment {
}
