/*
 * Opens a group message's comment thread in MMCommentActivity through GroupCommentsNavigation,
 * with IMCommentsFragment as the routed fragment. Besides the activity, the fragment name and the
 * messenger instance, it answers whether to route to the tablet layout. It does this by checking
 * the current device.
 */
package us.zoom.zimmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.zimmsg.MMCommentActivity;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.activity.GroupCommentsNavigation;

/**
 * Navigates to the IMCommentsFragment hosted in MMCommentActivity.
 */
public class CommentsActivityNavigation extends GroupCommentsNavigation {

  public CommentsActivityNavigation(
      @NonNull Fragment fragment,
      @Nullable String sessionId,
      @Nullable String messageId,
      long messageServerTime,
      @Nullable Intent intent,
      @Nullable ThreadUnreadInfo threadUnreadInfo,
      int requestCode) {
    super(
        fragment,
        sessionId,
        messageId,
        messageServerTime,
        intent,
        threadUnreadInfo,
        requestCode
    );
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // A plain intent to the host activity; no extras are set here.
    return new Intent(activity, MMCommentActivity.class);
  }

  @NonNull
  @Override
  public String getRouteClassName() {
    // The fully qualified name of IMCommentsFragment, which changes if the class moves or is
    // renamed.
    return IMCommentsFragment.class.getName();
  }

  @Override
  public boolean shouldRouteToTablet() {
    // Checked on every call against the application instance, so the answer depends on the device
    // and not on the fragment passed to the constructor.
    return ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance());
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return ZmMessengerModule.getMessengerInstance();
  }
}
