package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * The alternate-UI form of the meeting comments screen, used instead of MeetingCommentFragment
 * when SubgroupUtils.isAltCommentFragmentEnabled() is on.
 */
public class MeetingCommentFragmentAlt extends CommentFragmentBase {
}
