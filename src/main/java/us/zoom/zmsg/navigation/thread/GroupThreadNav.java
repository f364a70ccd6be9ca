/*
 * Gathers the arguments for opening a group chat thread and passes them to a subclass.
 * prepareNavigation writes the group id, a group flag, the open-time, push and jump flags and the
 * optional send intent into a new bundle. It then calls fillArguments, which the subclass
 * implements. The activity is stored but is read here only by toString.
 */
package us.zoom.zmsg.navigation.thread;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class GroupThreadNav implements MessengerHost {

  @NonNull
  protected final ZMActivity activity;
  @Nullable
  private final String groupId;
  private final boolean needSaveOpenTime;
  private final boolean fromPushNotification;
  private final boolean fromJumpToChat;
  @Nullable
  private final Intent sendIntent;

  public GroupThreadNav(@NonNull ZMActivity activity,
                          @Nullable String groupId,
                          boolean needSaveOpenTime,
                          boolean fromPushNotification,
                          boolean fromJumpToChat, @Nullable Intent sendIntent) {
    this.activity = activity;
    this.groupId = groupId;
    this.needSaveOpenTime = needSaveOpenTime;
    this.fromPushNotification = fromPushNotification;
    this.fromJumpToChat = fromJumpToChat;
    this.sendIntent = sendIntent;
  }

  @Override
  public void prepareNavigation() {
    // Only a null group id stops the call; an empty string is passed on unchanged.
    if (groupId == null) {
      return;
    }
    Bundle args = new Bundle();
    args.putString("groupId", groupId);
    args.putBoolean("isGroup", true);
    args.putBoolean("saveOpenTime", needSaveOpenTime);
    // sendIntent may be null, and putParcelable then stores the key with a null value.
    args.putParcelable("sendIntent", sendIntent);
    args.putBoolean("pushNotification", fromPushNotification);
    // Keys differ from field names: fromPushNotification goes under pushNotification and
    // fromJumpToChat under jump_to_chat_thread.
    args.putBoolean("jump_to_chat_thread", fromJumpToChat);
    fillArguments(args);
  }

  /**
   * Called once per prepareNavigation with a non-null group id, receiving a fresh bundle with all
   * six keys set.
   */
  public abstract void fillArguments(@NonNull Bundle bundle);

  @NonNull
  @Override
  public String toString() {
    return "ZmNavThreadGroupInfo{"
        + "activity=" + activity
        + ", groupId='" + groupId + '\'' 
        + ", needSaveOpenTime=" + needSaveOpenTime
        + ", fromPushNotification=" + fromPushNotification
        + ", isFromJumpToChat=" + fromJumpToChat
        + ", sendIntent=" + sendIntent + '}';
  }
}
