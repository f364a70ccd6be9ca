/*
 * Shows a group session thread by adding MeetingThreadFragment to the current activity's root
 * content view, on top of GroupThreadNav. It follows the same steps as the buddy thread route. The
 * bundle built by the base becomes the fragment's arguments, and the add runs inside a
 * FragmentManagerWrapper callback using the SafeTransaction it provides.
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
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.GroupThreadNav;

public class MeetingThreadActivityRoute extends GroupThreadNav {

  @Override
  public void fillArguments(@NonNull Bundle bundle) {
    // A new fragment is made on each call, so calling fillArguments twice queues two fragments
    // under the same tag.
    Fragment fragment = new MeetingThreadFragment();
    fragment.setArguments(bundle);
    new FragmentManagerWrapper(this.activity.getSupportFragmentManager()).registerCallback((safeTransaction) -> {
      addFragmentToContent(fragment, safeTransaction);
    });
  }

  private static void addFragmentToContent(Fragment fragment, SafeTransaction transaction) {
    transaction.setEnabled(true);
    transaction.add(android.R.id.content, fragment, MeetingThreadFragment.class.getName());
  }

  public MeetingThreadActivityRoute(@NonNull ZMActivity activity, @Nullable String sessionId, boolean needSaveOpenTime, boolean fromPushNotification, boolean needFinish, @Nullable Intent intent) {
    super(activity, sessionId, needSaveOpenTime, fromPushNotification, needFinish, intent);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
