/*
 * Opens the thread for a message anchor in MeetingThreadFragment, hosted by SimpleActivity and
 * started from a fragment with a request code. prepareNavigation uses NavigationHelper to build
 * the argument bundle from the anchor and the meeting messenger instance, then launches the
 * screen. It stops silently when the fragment, the anchor or the bundle is null.
 */
package us.zoom.zmeetingmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.navigation.thread.MsgContextFragNav;

public class MeetingThreadFragmentRoute extends MsgContextFragNav {

  public MeetingThreadFragmentRoute(@Nullable Fragment fragment, @Nullable MMContentMessageAnchorInfo anchor, boolean needSaveOpenTime, int requestCode) {
    super(fragment, anchor, needSaveOpenTime, requestCode);
  }

  @Override
  public void prepareNavigation() {
    // Both the fragment and the anchor are nullable in the constructor, so each is checked before
    // use.
    if (this.fragment == null) {
      return;
    }
    if (this.anchorInfo == null) {
      return;
    }
    Bundle bundle = NavigationHelper.buildAnchorBundle(MeetMessengerProvider.getInstance(), this.anchorInfo);
    // When the helper returns no bundle, nothing is shown.
    if (bundle == null) {
      return;
    }
    SimpleActivity.show(this.fragment, MeetingThreadFragment.class.getName(), bundle, this.requestCode);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
