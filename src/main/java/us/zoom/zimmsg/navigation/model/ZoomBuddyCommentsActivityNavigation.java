/*
 * Opens a one-to-one message's comment thread for a ZoomBuddy by launching MMCommentActivity with
 * IMCommentsFragment as the routed fragment. The fragment, buddy, intent, group id, server time,
 * unread info and request code go unchanged to BuddyCommentsNavigation. Only the host activity,
 * the fragment name and the messenger instance are chosen here.
 */
package us.zoom.zimmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zimmsg.MMCommentActivity;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.activity.BuddyCommentsNavigation;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * Navigates to the IMCommentsFragment hosted in MMCommentActivity.
 */
public class ZoomBuddyCommentsActivityNavigation extends BuddyCommentsNavigation {

  public ZoomBuddyCommentsActivityNavigation(
      @NonNull Fragment fragment,
      @Nullable ZoomBuddy buddy,
      @Nullable Intent intent,
      @Nullable String groupId,
      long messageServerTime,
      @Nullable ThreadUnreadInfo threadUnreadInfo,
      int requestCode
  ) {
    super(
        fragment,
        buddy,
        intent,
        groupId,
        messageServerTime,
        threadUnreadInfo,
        requestCode
    );
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // A plain intent to the host activity; no extras are added here.
    return new Intent(activity, MMCommentActivity.class);
  }

  @NonNull
  @Override
  public String getRouteClassName() {
    // The fully qualified name of IMCommentsFragment, which changes if that class is renamed or
    // moved.
    return IMCommentsFragment.class.getName();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
