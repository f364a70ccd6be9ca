/*
 * Opens a group session's comment thread in MeetingCommentActivity on top of
 * GroupCommentsNavigation. It differs from the contact and buddy comment routes in two ways. Its
 * intent carries a has_context_session_type extra set to true, and shouldRouteToTablet always
 * returns false.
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
import us.zoom.zmsg.navigation.comments.activity.GroupCommentsNavigation;

public class MeetingCommentActivityRoute extends GroupCommentsNavigation {

  public MeetingCommentActivityRoute(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String rootId, long rootTs, @Nullable Intent intent, @Nullable ThreadUnreadInfo threadUnreadInfo, int requestCode) {
    super(fragment, sessionId, rootId, rootTs, intent, threadUnreadInfo, requestCode);
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    Intent intent = new Intent(activity, MeetingCommentActivity.class);
    // The key string must match wherever this extra is read. Of the three comment activity routes,
    // only this one sets it.
    intent.putExtra("has_context_session_type", true);
    return intent;
  }

  @NonNull
  @Override
  public String getRouteClassName() {
    // Makes the same flag-driven choice as the other comment routes: the Alt fragment when the
    // flag is enabled.
    Class<?> clz = SubgroupUtils.isAltCommentFragmentEnabled() ? MeetingCommentFragmentAlt.class : MeetingCommentFragment.class;
    return clz.getName();
  }

  @Override
  public boolean shouldRouteToTablet() {
    // Returns false unconditionally, overriding whatever the base class decides for tablets.
    return false;
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
