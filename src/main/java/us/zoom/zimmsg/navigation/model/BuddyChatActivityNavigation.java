/*
 * Opens a one-to-one IM chat for a ZoomBuddy in MMChatActivity. It relies on the
 * BuddyChatNavigation base flow and adds three things: the target activity class, the IM messenger
 * instance and a pre-check. The pre-check sends shared-global-directory buddies to the book item
 * details screen instead of a chat.
 */
package us.zoom.zimmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.MMChatActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.chat.BuddyChatNavigation;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * Navigates to the MMChatActivity.
 */
public class BuddyChatActivityNavigation extends BuddyChatNavigation {
  public BuddyChatActivityNavigation(
      @Nullable ZMActivity activity,
      @Nullable ZoomBuddy buddy,
      @Nullable Intent intent,
      boolean fromPushNotification,
      boolean needSaveOpenTime
  ) {
    super(
        activity,
        buddy,
        intent,
        fromPushNotification,
        needSaveOpenTime
    );
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // A plain explicit intent to MMChatActivity; no extras are set on this line.
    return new Intent(activity, MMChatActivity.class);
  }

  @Override
  public boolean canNavigate(@NonNull Activity activity, @Nullable ZmBuddyMetaInfo buddy) {
    // A null buddy falls through to false. Only a buddy flagged as shared global directory is
    // handled here.
    if (buddy != null && buddy.isSharedGlobalDirectory()) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.showBookItemDetailsActivity(activity, buddy);
      }
      // Returns true even when no IMainService is registered, so the shared-directory case counts
      // as handled whether or not a screen was shown.
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Ties this navigation to the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
