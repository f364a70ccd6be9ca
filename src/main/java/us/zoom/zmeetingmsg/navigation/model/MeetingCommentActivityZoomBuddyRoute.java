/*
 * Opens a buddy's comment thread in MeetingCommentActivity on top of BuddyCommentsNavigation. It
 * is built from a ZoomBuddy, an optional intent, the root message id and timestamp, unread info
 * and a request code, all passed to the base unchanged. Like the other comment activity routes, it
 * reports MeetingCommentFragmentAlt or MeetingCommentFragment by the SubgroupUtils flag and uses
 * the meeting messenger instance.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zmeetingmsg.MeetingCommentActivity;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragmentAlt;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.activity.BuddyCommentsNavigation;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public class MeetingCommentActivityZoomBuddyRoute extends BuddyCommentsNavigation {

  public MeetingCommentActivityZoomBuddyRoute(@NonNull Fragment fragment, @Nullable ZoomBuddy zoomBuddy, @Nullable Intent intent, @Nullable String rootId, long rootTs, @Nullable ThreadUnreadInfo threadUnreadInfo, int requestCode) {
    super(fragment, zoomBuddy, intent, rootId, rootTs, threadUnreadInfo, requestCode);
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // No extras are added, so unlike the group route the has_context_session_type flag is absent.
    return new Intent(activity, MeetingCommentActivity.class);
  }

  @NonNull
  @Override
  public String getRouteClassName() {
    Class<?> clz = SubgroupUtils.isAltCommentFragmentEnabled() ? MeetingCommentFragmentAlt.class : MeetingCommentFragment.class;
    return clz.getName();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
