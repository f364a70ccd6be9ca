/*
 * Starts an IM chat for a chat that began from a phone number. The activity, buddy, phone number
 * and flags go to PhoneChatNavigation. onContactReady passes the contact and number to
 * NavigationImpl, which opens the chat.
 */
package us.zoom.zimmsg.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.chat.PhoneChatNavigation;

/**
 * Navigates to the IM chat screen.
 */
public class ChatNavigationRouter extends PhoneChatNavigation {

  public ChatNavigationRouter(
      @NonNull ZMActivity activity,
      @Nullable ZmBuddyMetaInfo buddy,
      boolean needSaveOpenTime,
      @Nullable String phoneNumber,
      boolean finishSelfActivity) {
    super(
        activity,
        buddy,
        needSaveOpenTime,
        phoneNumber,
        finishSelfActivity
    );
  }

  @Override
  public void onContactReady(@NonNull ZmBuddyMetaInfo buddy, @NonNull String phoneNumber) {
    // Uses the activity and needSaveOpenTime held by the base class. The finishSelfActivity flag
    // given to the constructor is not passed on here.
    NavigationImpl.getInstance().startContactChat(activity, buddy, phoneNumber, needSaveOpenTime);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
