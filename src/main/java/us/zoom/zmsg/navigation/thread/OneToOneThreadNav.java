/*
 * Gathers the arguments for opening a one-to-one chat thread and passes them to a subclass.
 * prepareNavigation writes the contact, buddy id, a group flag of false, the open-time, push and
 * jump flags and the optional send intent into a new bundle. It then calls fillArguments, which
 * the subclass implements. The activity is stored but is read here only by toString.
 */
package us.zoom.zmsg.navigation.thread;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class OneToOneThreadNav implements MessengerHost {

  @NonNull
  protected final ZMActivity activity;
  @Nullable
  private final ZmBuddyMetaInfo contact;
  @Nullable
  private final String buddyId;
  private final boolean needSaveOpenTime;
  private final boolean fromPushNotification;
  private final boolean fromJumpToChat;
  @Nullable
  private final Intent sendIntent;

  public OneToOneThreadNav(@NonNull ZMActivity activity,
                           @Nullable ZmBuddyMetaInfo contact,
                           @Nullable String buddyId,
                           boolean needSaveOpenTime,
                           boolean fromPushNotification,
                           boolean fromJumpToChat, @Nullable Intent sendIntent) {
    this.activity = activity;
    this.contact = contact;
    this.buddyId = buddyId;
    this.needSaveOpenTime = needSaveOpenTime;
    this.fromPushNotification = fromPushNotification;
    this.fromJumpToChat = fromJumpToChat;
    this.sendIntent = sendIntent;
  }

  @Override
  public void prepareNavigation() {
    // Only a null buddy id stops the call; a null contact is still written to the bundle as null.
    if (buddyId == null) {
      return;
    }
    Bundle args = new Bundle();
    args.putSerializable("contact", contact);
    args.putString("buddyId", buddyId);
    // isGroup false separates these arguments from the group variant, which writes true together
    // with groupId.
    args.putBoolean("isGroup", false);
    args.putBoolean("saveOpenTime", needSaveOpenTime);
    args.putParcelable("sendIntent", sendIntent);
    args.putBoolean("pushNotification", fromPushNotification);
    // fromJumpToChat goes under the key jump_to_chat_thread and fromPushNotification under
    // pushNotification, matching the group variant's keys.
    args.putBoolean("jump_to_chat_thread", fromJumpToChat);
    fillArguments(args);
  }

  /**
   * Called once per prepareNavigation with a non-null buddy id, receiving a fresh bundle with all
   * seven keys set.
   */
  public abstract void fillArguments(@NonNull Bundle bundle);

  @NonNull
  @Override
  public String toString() {
    return "ZmNavThreadOneToOneInfo{" +
        "activity=" + activity +
        ", contact=" + contact +
        ", buddyId='" + buddyId + '\'' +
        ", needSaveOpenTime=" + needSaveOpenTime +
        ", fromPushNotification=" + fromPushNotification +
        ", isFromJumpToChat=" + fromJumpToChat +
        ", sendIntent=" + sendIntent+
        '}';
  }
}
