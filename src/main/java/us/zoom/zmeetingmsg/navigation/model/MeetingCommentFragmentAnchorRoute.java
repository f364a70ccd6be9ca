/*
 * Builds the comment fragment for a message anchor on top of MsgContextCommentsNav, launched from
 * a fragment with a request code. Instead of an activity intent, it creates the fragment directly,
 * choosing MeetingCommentFragmentAlt or MeetingCommentFragment by the SubgroupUtils flag. It never
 * blocks navigation.
 */
package us.zoom.zmeetingmsg.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragmentAlt;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.fragment.MsgContextCommentsNav;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public class MeetingCommentFragmentAnchorRoute extends MsgContextCommentsNav {

  public MeetingCommentFragmentAnchorRoute(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo anchor, @Nullable ThreadUnreadInfo threadUnreadInfo, int requestCode) {
    super(fragment, anchor, threadUnreadInfo, requestCode);
  }

  @Override
  public boolean isNavigationBlocked() {
    // Returns false unconditionally, so nothing in this route stops the anchor navigation.
    return false;
  }

  @NonNull
  @Override
  public CommentFragmentBase createFragment() {
    // Creates a new fragment instance on each call, with no arguments set here.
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
