/*
 * Declares the entry points for opening chat threads. A group or one-to-one thread is opened from
 * an activity with open-time, push and jump flags and an optional send intent. A message's context
 * is opened from an activity, and a thread fragment from a start fragment with a request code. The
 * signatures accept null ids and anchors; the thread navigation classes in this package return
 * without showing anything when the id they need is null.
 */
package us.zoom.zmsg.navigation.thread;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public interface ThreadLauncher {

  void openGroupThread(@NonNull ZMActivity startActivity, @Nullable String groupId,
                       boolean needSaveOpenTime,
                       boolean fromPushNotification, boolean fromJumpToChat,
                       @Nullable Intent sendIntent);

  void openOneToOneThread(@NonNull ZMActivity startActivity, @Nullable ZmBuddyMetaInfo contact, @Nullable String buddyId,
                          boolean needSaveOpenTime,
                          boolean fromPushNotification, boolean fromJumpToChat,
                          @Nullable Intent sendIntent);

  void openMessageContext(@NonNull ZMActivity startActivity, @Nullable MMContentMessageAnchorInfo messageItem);

  void openThreadFragment(@NonNull Fragment startFragment, @Nullable MMContentMessageAnchorInfo messageItem,
                          boolean fromPushNotification, int requestCode);
}
