package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * The comments (replies) screen of one meeting chat thread. The meeting comments routes create it,
 * or show it by class name in MeetingCommentActivity, with the session and thread in its arguments;
 * MeetingCommentFragmentAlt takes its place when the alternate comments UI is on.
 */
public class MeetingCommentFragment extends CommentFragmentBase {
}
