/*
 * Declares how comment threads are opened from a fragment: for a group, for a contact with a buddy
 * id, or for a ZoomBuddy. The parameters of each method match the constructor of
 * GroupCommentsNavigation, ContactCommentsNavigation or BuddyCommentsNavigation, and all three
 * share threadSvr, ThreadUnreadInfo and requestCode.
 */
package us.zoom.zmsg.navigation.comments.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public interface CommentsNavigator {
    void openCommentsThread(@NonNull Fragment fragment, @Nullable String groupId, @Nullable String threadId, long threadSvr, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo info, int requestCode);

    /**
     * The contact variant takes no sendIntent, matching ContactCommentsNavigation, which sends no
     * such extra.
     */
    void openCommentsContact(@NonNull Fragment fragment, @Nullable ZmBuddyMetaInfo contact, @Nullable String buddyId, @Nullable String threadId, long threadSvr, @Nullable ThreadUnreadInfo info, int requestCode);

    void openCommentsBuddy(@NonNull Fragment fragment, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent, @Nullable String threadId, long threadSvr, @Nullable ThreadUnreadInfo info, int requestCode);
}
