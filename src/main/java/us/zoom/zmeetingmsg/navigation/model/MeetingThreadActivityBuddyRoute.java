/*
 * Shows a one-to-one thread with a contact by adding MeetingThreadFragment to the current activity
 * rather than starting a new screen. fillArguments takes the bundle prepared by OneToOneThreadNav
 * and attaches it to a new fragment. It then queues the add through FragmentManagerWrapper, whose
 * callback supplies a SafeTransaction.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.OneToOneThreadNav;

public class MeetingThreadActivityBuddyRoute extends OneToOneThreadNav {


  @Override
  public void fillArguments(@NonNull Bundle bundle) {
    Fragment fragment = new MeetingThreadFragment();
    fragment.setArguments(bundle);
    // The add is handed to the wrapper's callback rather than done here, so the timing of the
    // commit is left to FragmentManagerWrapper.
    new FragmentManagerWrapper(this.activity.getSupportFragmentManager()).registerCallback((safeTransaction) -> {
      addFragmentToContent(fragment, safeTransaction);
    });
  }

  private static void addFragmentToContent(Fragment fragment, SafeTransaction transaction) {
    // The fragment goes into android.R.id.content, the activity's root content container, tagged
    // with MeetingThreadFragment's class name so it can be found by tag.
    transaction.setEnabled(true);
    transaction.add(android.R.id.content, fragment, MeetingThreadFragment.class.getName());
  }

  public MeetingThreadActivityBuddyRoute(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo metaInfo, @Nullable String threadId, boolean needSaveOpenTime, boolean fromPushNotification, boolean needFinish, @Nullable Intent intent) {
    super(activity, metaInfo, threadId, needSaveOpenTime, fromPushNotification, needFinish, intent);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
