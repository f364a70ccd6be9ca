/*
 * Opens the comment thread of a one-to-one chat message by launching MMCommentActivity with
 * IMCommentsFragment as the routed fragment. The fragment, buddy, ids, server time, unread info
 * and request code go unchanged to ContactCommentsNavigation. This subclass only picks the host
 * activity, the fragment class name and the messenger instance.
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
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.activity.ContactCommentsNavigation;

/**
 * Navigates to the IMCommentsFragment hosted in MMCommentActivity.
 */
public class BuddyCommentsActivityNavigation extends ContactCommentsNavigation {

  public BuddyCommentsActivityNavigation(
      @NonNull Fragment fragment,
      @Nullable ZmBuddyMetaInfo buddy,
      @Nullable String buddyId,
      @Nullable String groupId,
      long messageServerTime,
      @Nullable ThreadUnreadInfo threadUnreadInfo,
      int requestCode) {
    super(
        fragment,
        buddy,
        buddyId,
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
    // The fully qualified name of IMCommentsFragment, so this string changes if that class is
    // renamed or moved.
    return IMCommentsFragment.class.getName();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // The comments screen runs against the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
