/*
 * Opens the pinned messages for a session in MeetingPinnedMessageFragment, hosted by
 * SimpleActivity and launched from the route's fragment with its request code.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.zmeetingmsg.fragment.MeetingPinnedMessageFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.pin.PinNavigation;

public class MeetingPinFragmentRoute extends PinNavigation {

  public MeetingPinFragmentRoute(@NonNull Fragment fragment, @NonNull String sessionId, int requestCode) {
    super(fragment, sessionId, requestCode);
  }

  @Override
  public void fillArguments(@NonNull Bundle args, @Nullable ZmBuddyMetaInfo contact, boolean isViewOnly) {
    // Launches the pin screen directly from this step. SimpleActivity shows
    // MeetingPinnedMessageFragment with the prepared args, started from the fragment and with the
    // requestCode held by the base route.
    SimpleActivity.show(fragment, MeetingPinnedMessageFragment.class.getName(), args, requestCode, true, 1);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
