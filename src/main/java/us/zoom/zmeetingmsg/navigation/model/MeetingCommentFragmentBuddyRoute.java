/*
 * Supplies the comment fragment for a one-to-one thread with a contact on top of
 * OneToOneCommentsNav. It takes an activity, the contact's meta info, thread and root ids, the
 * root timestamp, an intent and unread info, and hands them all to the base. Its only logic of its
 * own is the fragment choice and the meeting messenger instance.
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
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.fragment.OneToOneCommentsNav;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public class MeetingCommentFragmentBuddyRoute extends OneToOneCommentsNav {

  public MeetingCommentFragmentBuddyRoute(@Nullable ZMActivity activity, @Nullable ZmBuddyMetaInfo contact, @Nullable String threadId, @Nullable String rootId, long rootTs, @Nullable Intent intent, @Nullable ThreadUnreadInfo threadUnreadInfo) {
    super(activity, contact, threadId, rootId, rootTs, intent, threadUnreadInfo);
  }

  @NonNull
  @Override
  public CommentFragmentBase createFragment() {
    // Returns a fresh instance on each call: MeetingCommentFragmentAlt when the SubgroupUtils flag
    // is on, otherwise MeetingCommentFragment. No arguments are set here.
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
