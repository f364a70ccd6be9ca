/*
 * Builds the comments fragment for a thread in a group chat and adds it to an activity. The
 * constructor only stores values. prepareNavigation checks them and gets a fragment from the
 * subclass through createFragment. It then packs the values into the fragment's arguments and
 * registers a callback on the activity's fragment manager wrapper that adds the fragment. A
 * subclass supplies only the concrete fragment type.
 */
package us.zoom.zmsg.navigation.comments.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public abstract class GroupChatCommentsNav implements MessengerHost {

  @Nullable
  private final ZMActivity activity;
  @Nullable
  private final String groupId;
  @Nullable
  private final String threadId;
  private final long threadServerId;
  @Nullable
  private final Intent sendIntent;
  @Nullable
  private final ThreadUnreadInfo threadUnreadInfo;

  public GroupChatCommentsNav(@Nullable ZMActivity activity,
                                @Nullable String groupId,
                                @Nullable String threadId,
                                long threadServerId,
                                @Nullable Intent sendIntent,
                                @Nullable ThreadUnreadInfo info) {
    this.activity = activity;
    this.groupId = groupId;
    this.threadId = threadId;
    this.threadServerId = threadServerId;
    this.sendIntent = sendIntent;
    this.threadUnreadInfo = info;
  }

  @Override
  public void prepareNavigation() {
    // A thread must be named by its string id or by a nonzero server id. With neither, or with no
    // activity or group, the call returns silently. Example: threadId null and threadServerId 0
    // returns, while threadId null and threadServerId 42 goes on.
    if (activity == null || groupId == null || (threadId == null && threadServerId == 0)) {
      return;
    }
    // createFragment runs only after the checks pass, so a rejected request creates no fragment.
    CommentFragmentBase fragment = createFragment();
    Bundle bundle = new Bundle();
    bundle.putString("groupId", groupId);
    // threadId may still be null here when only the server id was given, and the null is stored
    // under the key as is.
    bundle.putString("threadId", threadId);
    // isGroup true marks these arguments as a group thread; the one-to-one variant writes false
    // and a buddyId in place of groupId.
    bundle.putBoolean("isGroup", true);
    bundle.putParcelable("sendIntent", sendIntent);
    bundle.putLong("threadSvr", threadServerId);
    // When no info was passed, the ThreadUnreadInfo key is left out of the bundle rather than
    // stored as null.
    if (threadUnreadInfo != null) {
      bundle.putSerializable("ThreadUnreadInfo", threadUnreadInfo);
    }
    fragment.setArguments(bundle);
    // The transaction is not built here. The wrapper calls the lambda with a SafeTransaction, and
    // addFragment fills it.
    new FragmentManagerWrapper(activity.getSupportFragmentManager()).registerCallback(
        transaction -> addFragment(fragment, transaction));
  }

  /**
   * Enables the transaction and adds the fragment into android.R.id.content, the activity's root
   * content view. The fragment is tagged with its class name, so findFragmentByTag with that name
   * can locate it.
   */
  private static void addFragment(CommentFragmentBase fragment, SafeTransaction transaction) {
    transaction.setEnabled(true);
    transaction.add(android.R.id.content, fragment, fragment.getClass().getName());
  }

  /**
   * Called at most once per prepareNavigation, and only when the checks pass. setArguments then
   * replaces whatever arguments the returned fragment had.
   */
  @NonNull
  public abstract CommentFragmentBase createFragment();

  @NonNull
  @Override
  public String toString() {
    return "ZmCommentsNavGroupChatInfo{" +
        "activity=" + activity +
        ", groupId='" + groupId + '\'' +
        ", threadId='" + threadId + '\'' +
        ", threadSvr=" + threadServerId +
        ", sendIntent=" + sendIntent +
        ", info=" + threadUnreadInfo +
        '}';
  }
}
