/*
 * Supplies the comment fragment for a group session thread on top of GroupChatCommentsNav. It
 * forwards the activity, session id, root id and timestamp, intent and unread info to the base. It
 * mirrors the one-to-one fragment route and differs only in its base class and session-based
 * arguments.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragmentAlt;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.fragment.GroupChatCommentsNav;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public class MeetingCommentFragmentRoute extends GroupChatCommentsNav {

  public MeetingCommentFragmentRoute(@Nullable ZMActivity activity, @Nullable String sessionId, @Nullable String rootId, long rootTs, @Nullable Intent intent, @Nullable ThreadUnreadInfo threadUnreadInfo) {
    super(activity, sessionId, rootId, rootTs, intent, threadUnreadInfo);
  }

  @NonNull
  @Override
  public CommentFragmentBase createFragment() {
    // When the flag is on it returns MeetingCommentFragmentAlt, otherwise MeetingCommentFragment,
    // creating a new instance on each call.
    if (SubgroupUtils.isAltCommentFragmentEnabled()) {
      return new MeetingCommentFragmentAlt();
    }
    return new MeetingCommentFragment();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
