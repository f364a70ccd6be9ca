/*
 * Opens a group chat, identified by its session id, in MMChatActivity through GroupChatNavigation.
 * This subclass adds only the target activity class and the IM messenger instance.
 */
package us.zoom.zimmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.MMChatActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.chat.GroupChatNavigation;

/**
 * Navigates to the MMChatActivity.
 */
public class ChatActivityNavigation extends GroupChatNavigation {
  public ChatActivityNavigation(
      @NonNull ZMActivity activity,
      @Nullable String sessionId,
      @Nullable Intent intent,
      boolean fromPushNotification,
      boolean needSaveOpenTime
  ) {
    super(
        activity,
        sessionId,
        intent,
        fromPushNotification,
        needSaveOpenTime
    );
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // An explicit intent with no extras set here.
    return new Intent(activity, MMChatActivity.class);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
