/*
 * Routes a contact chat, described by ZmBuddyMetaInfo, into MeetingChatActivity on top of
 * ContactChatNavigation. canNavigate sends shared global directory contacts to a book item details
 * screen through the main service, and every other contact falls through with false. The
 * constructor forwards the contact, thread and save-open-time flag unchanged.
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
import us.zoom.zmsg.navigation.chat.ContactChatNavigation;

public class MeetingChatMetaInfoRoute extends ContactChatNavigation {

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    return new Intent(activity, MeetingChatActivity.class);
  }

  // Shared global directory entries open the book item details instead; returns true when handled that way.
  @Override
  public boolean canNavigate(@NonNull Activity activity, @NonNull ZmBuddyMetaInfo metaInfo) {
    if (metaInfo.isSharedGlobalDirectory()) {
      // The main service is looked up on each call. If it is not registered, the details screen is
      // skipped but true is still returned, so the contact counts as handled either way.
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.showBookItemDetailsActivity(activity, metaInfo);
      }
      return true;
    }
    return false;
  }

  public MeetingChatMetaInfoRoute(@Nullable ZMActivity activity, @Nullable ZmBuddyMetaInfo contact, @Nullable String thread, boolean needSaveOpenTime) {
    super(activity, contact, thread, needSaveOpenTime);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
