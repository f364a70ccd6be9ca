/*
 * Opens a contact's chat, given as buddy metadata and a session id, in MMChatActivity through
 * ContactChatNavigation. Like the ZoomBuddy variant, it diverts shared-global-directory contacts
 * to the book item details screen through IMainService instead of opening a chat.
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
import us.zoom.zmsg.navigation.chat.ContactChatNavigation;

/**
 * Navigates to the MMChatActivity.
 */
public class ContactChatActivityNavigation extends ContactChatNavigation {
  public ContactChatActivityNavigation(
      @Nullable ZMActivity activity,
      @Nullable ZmBuddyMetaInfo buddy,
      @Nullable String sessionId,
      boolean needSaveOpenTime
  ) {
    super(
        activity,
        buddy,
        sessionId,
        needSaveOpenTime
    );
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // An explicit intent with no extras set here.
    return new Intent(activity, MMChatActivity.class);
  }

  @Override
  public boolean canNavigate(@NonNull Activity activity, @NonNull ZmBuddyMetaInfo buddy) {
    // The buddy is declared non-null here, so unlike the ZoomBuddy variant there is no null guard
    // before the flag check.
    if (buddy.isSharedGlobalDirectory()) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.showBookItemDetailsActivity(activity, buddy);
      }
      // True whether or not IMainService was found. False only for buddies that are not in the
      // shared directory.
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
