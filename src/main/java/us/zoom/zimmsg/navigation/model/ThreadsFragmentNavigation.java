/*
 * Opens the group threads screen by adding IMThreadsFragment to the activity's root content view.
 * GroupThreadNav receives the activity, session id, flags and intent, and calls fillArguments with
 * the prepared bundle. The fragment and its arguments are set at once, but the add runs inside a
 * callback that the FragmentManagerWrapper invokes with a SafeTransaction.
 */
package us.zoom.zimmsg.navigation.model;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.GroupThreadNav;

/**
 * Navigates to the IMThreadsFragment.
 */
public class ThreadsFragmentNavigation extends GroupThreadNav {
  public ThreadsFragmentNavigation(
      @NonNull ZMActivity activity,
      @Nullable String sessionId,
      boolean needSaveOpenTime,
      boolean fromPushNotification,
      boolean fromJumpToChat,
      @Nullable Intent intent) {
    super(activity, sessionId, needSaveOpenTime, fromPushNotification, fromJumpToChat, intent);
  }

  @Override
  public void fillArguments(@NonNull Bundle bundle) {
    // Typed as CommentFragmentBase; the concrete fragment is IMThreadsFragment.
    CommentFragmentBase fragment = new IMThreadsFragment();
    fragment.setArguments(bundle);
    // The add is deferred to a callback registered on a wrapper around the activity's support
    // fragment manager. The callback captures the fragment built above.
    new FragmentManagerWrapper(this.activity.getSupportFragmentManager())
        .registerCallback(transaction -> addFragment(fragment, transaction));
  }

  private static void addFragment(
      CommentFragmentBase fragment,
      SafeTransaction transaction
  ) {
    // The transaction is enabled before the fragment is added to it.
    transaction.setEnabled(true);
    // Added into android.R.id.content with its class name as tag, so findFragmentByTag with that
    // name can locate it.
    transaction.add(android.R.id.content, fragment, fragment.getClass().getName());
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
