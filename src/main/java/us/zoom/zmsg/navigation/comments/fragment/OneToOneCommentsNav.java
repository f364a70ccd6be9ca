/*
 * Builds the comments fragment for a thread in a one-to-one chat and adds it to an activity. It
 * follows the same path as the group version, with the buddy id and contact in place of a group
 * id. prepareNavigation checks the stored values, gets the fragment from createFragment and fills
 * its arguments. It then registers a callback on the fragment manager wrapper that adds the
 * fragment over the content view. Getters expose the stored constructor values so subclasses and
 * callers can read them.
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
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public abstract class OneToOneCommentsNav implements MessengerHost {

  @Nullable
  private final ZMActivity activity;
  @Nullable
  private final ZmBuddyMetaInfo contact;
  @Nullable
  private final String buddyId;
  @Nullable
  private final String threadId;
  private final long threadServerId;
  @Nullable
  private final Intent sendIntent;
  @Nullable
  private final ThreadUnreadInfo threadUnreadInfo;

  public OneToOneCommentsNav(@Nullable ZMActivity activity,
                                @Nullable ZmBuddyMetaInfo contact,
                                @Nullable String buddyId,
                                @Nullable String threadId,
                                long threadServerId,
                                @Nullable Intent sendIntent,
                                @Nullable ThreadUnreadInfo info) {
    this.activity = activity;
    this.contact = contact;
    this.buddyId = buddyId;
    this.threadId = threadId;
    this.threadServerId = threadServerId;
    this.sendIntent = sendIntent;
    this.threadUnreadInfo = info;
  }

  @Override
  public void prepareNavigation() {
    // The buddy id, not the contact, is required. A null contact still goes through and is stored
    // under contact as null. The thread needs a string id or a nonzero server id; for example,
    // threadId null with threadServerId 0 returns without doing anything.
    if (activity == null || buddyId == null || (threadId == null && threadServerId == 0)) {
      return;
    }
    // The fragment is created only once the checks have passed.
    CommentFragmentBase fragment = createFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("contact", contact);
    bundle.putString("buddyId", buddyId);
    bundle.putString("threadId", threadId);
    // isGroup false tells a reader of these arguments to use buddyId and contact; the group
    // variant writes true and groupId.
    bundle.putBoolean("isGroup", false);
    bundle.putParcelable("sendIntent", sendIntent);
    bundle.putLong("threadSvr", threadServerId);
    // The unread info key is absent, not null, when no info was given.
    if (threadUnreadInfo != null) {
      bundle.putSerializable("ThreadUnreadInfo", threadUnreadInfo);
    }
    fragment.setArguments(bundle);
    // The wrapper calls the lambda with a SafeTransaction, and addFragment adds the fragment
    // inside it.
    new FragmentManagerWrapper(activity.getSupportFragmentManager()).registerCallback(
        transaction -> addFragment(fragment, transaction));
  }

  /**
   * Enables the transaction and adds the fragment into android.R.id.content, tagged with its class
   * name for a later findFragmentByTag.
   */
  private static void addFragment(CommentFragmentBase fragment, SafeTransaction transaction) {
    transaction.setEnabled(true);
    transaction.add(android.R.id.content, fragment, fragment.getClass().getName());
  }

  /**
   * Called only after the checks pass; setArguments then replaces the returned fragment's
   * arguments with the bundle built in prepareNavigation.
   */
  @NonNull
  public abstract CommentFragmentBase createFragment();

  @Nullable
  public ZMActivity getActivity() {
    return activity;
  }

  @Nullable
  public String getBuddyId() {
    return buddyId;
  }

  @Nullable
  public ZmBuddyMetaInfo getContact() {
    return contact;
  }

  @Nullable
  public ThreadUnreadInfo getThreadUnreadInfo() {
    return threadUnreadInfo;
  }

  @Nullable
  public Intent getSendIntent() {
    return sendIntent;
  }

  @Nullable
  public String getThreadId() {
    return threadId;
  }

  /**
   * Returns 0 when no server id was given; in that case prepareNavigation proceeds only if
   * threadId is non-null.
   */
  public long getThreadServerId() {
    return threadServerId;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmCommentsNavTwoChatInfo{" +
        "activity=" + activity +
        ", contact=" + contact +
        ", buddyId='" + buddyId + '\'' +
        ", threadId='" + threadId + '\'' +
        ", threadSvr=" + threadServerId +
        ", sendIntent=" + sendIntent +
        ", info=" + threadUnreadInfo +
        '}';
  }
}
