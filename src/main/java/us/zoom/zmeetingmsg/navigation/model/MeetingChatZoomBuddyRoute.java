/*
 * Routes a one-to-one chat with a ZoomBuddy into MeetingChatActivity on top of
 * BuddyChatNavigation. The constructor takes the buddy object, while canNavigate receives a
 * separate ZmBuddyMetaInfo that may be null. A shared global directory contact is sent to book
 * item details through the main service and reported as handled.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.MeetingChatActivity;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.chat.BuddyChatNavigation;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public class MeetingChatZoomBuddyRoute extends BuddyChatNavigation {

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    return new Intent(activity, MeetingChatActivity.class);
  }

  // Shared global directory entries open the book item details instead; returns true when handled that way.
  @Override
  public boolean canNavigate(@NonNull Activity activity, @Nullable ZmBuddyMetaInfo metaInfo) {
    // A null metaInfo is treated like an ordinary contact and yields false, unlike the meta-info
    // route, where the argument is non-null.
    if (metaInfo != null && metaInfo.isSharedGlobalDirectory()) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.showBookItemDetailsActivity(activity, metaInfo);
      }
      // True is returned even when IMainService is unavailable and nothing was shown.
      return true;
    }
    return false;
  }

  public MeetingChatZoomBuddyRoute(@Nullable ZMActivity activity, @Nullable ZoomBuddy zoomBuddy, @Nullable Intent intent, boolean needSaveOpenTime, boolean fromPushNotification) {
    super(activity, zoomBuddy, intent, needSaveOpenTime, fromPushNotification);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
