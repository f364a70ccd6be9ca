/*
 * Declares the three ways to open a message thread's comments: from a fragment with a message
 * anchor and a request code, or from an activity for a group chat or a one-to-one chat. The
 * activity forms identify the thread by a string id and a long server id, with an optional send
 * intent and unread info.
 */
package us.zoom.zmsg.navigation.comments.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public interface CommentsLauncher {

  void showCommentsInFragment(@NonNull Fragment startFragment, @Nullable MMContentMessageAnchorInfo contentItem,
                              @Nullable ThreadUnreadInfo info, int requestCode);

  /**
   * In the nav classes of this package, a call whose threadId is null and whose threadSvr is 0
   * shows nothing, so at least one of the two must identify the thread.
   */
  void showGroupComments(@NonNull ZMActivity startActivity, @Nullable String groupId, @Nullable String threadId,
                         long threadSvr, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo info);
  
  void showOneToOneComments(@NonNull ZMActivity startActivity, @Nullable ZmBuddyMetaInfo contact,
                            @Nullable String buddyId, @Nullable String threadId, long threadSvr,
                            @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo info);
}
