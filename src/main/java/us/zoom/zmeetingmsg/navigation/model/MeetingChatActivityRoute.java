/*
 * Routes a group chat session into MeetingChatActivity. The constructor passes its activity,
 * session id, intent and both flags straight to GroupChatNavigation, and the class overrides only
 * the target activity and the messenger instance.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.MeetingChatActivity;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.chat.GroupChatNavigation;

public class MeetingChatActivityRoute extends GroupChatNavigation {

  public MeetingChatActivityRoute(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable Intent intent, boolean needSaveOpenTime, boolean fromPushNotification) {
    super(activity, sessionId, intent, needSaveOpenTime, fromPushNotification);
  }

  @NonNull
  @Override
  public Intent createIntent(@NonNull Activity activity) {
    // Returns a bare explicit intent for MeetingChatActivity, with no extras added here.
    return new Intent(activity, MeetingChatActivity.class);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the instance from MeetMessengerProvider.getInstance(), as every route in this
    // package does.
    return MeetMessengerProvider.getInstance();
  }
}
