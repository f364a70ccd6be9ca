/*
 * Opens a contact's comment thread in MeetingCommentActivity on top of ContactCommentsNavigation,
 * launched from a fragment with a request code. createIntent picks the activity. getRouteClassName
 * reports either MeetingCommentFragmentAlt or MeetingCommentFragment, depending on a SubgroupUtils
 * flag.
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
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.activity.ContactCommentsNavigation;

public class MeetingCommentActivityBuddyRoute extends ContactCommentsNavigation {

  public MeetingCommentActivityBuddyRoute(@NonNull Fragment fragment, @Nullable ZmBuddyMetaInfo contact, @Nullable String threadId, @Nullable String rootId, long rootTs, @Nullable ThreadUnreadInfo threadUnreadInfo, int requestCode) {
    super(fragment, contact, threadId, rootId, rootTs, threadUnreadInfo, requestCode);
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // Returns a plain intent with no extras, unlike the group route, which marks the session type.
    return new Intent(activity, MeetingCommentActivity.class);
  }

  @NonNull
  @Override
  public String getRouteClassName() {
    // The flag is read on every call. When it is enabled the result is MeetingCommentFragmentAlt's
    // name, otherwise MeetingCommentFragment's.
    Class<?> clazz = SubgroupUtils.isAltCommentFragmentEnabled() ? MeetingCommentFragmentAlt.class : MeetingCommentFragment.class;
    return clazz.getName();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
