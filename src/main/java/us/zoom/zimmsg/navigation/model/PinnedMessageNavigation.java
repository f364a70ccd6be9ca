/*
 * Opens the pinned-messages screen for a session. fillArguments picks the path by device: on
 * tablets, NavigationImpl opens the pins inside the calling fragment's parent fragment manager. On
 * other devices, PinnedMessageDialogFragment is shown through SimpleActivity. The fragment,
 * session id and request code come from the PinNavigation base.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.zimmsg.fragment.PinnedMessageDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.pin.PinNavigation;

/**
 * Navigates to the pins screen.
 */
public class PinnedMessageNavigation extends PinNavigation {

  public PinnedMessageNavigation(
      @NonNull Fragment fragment,
      @NonNull String sessionId,
      int requestCode
  ) {
    super(fragment, sessionId, requestCode);
  }

  @Override
  public void fillArguments(
      @NonNull Bundle bundle,
      @Nullable ZmBuddyMetaInfo buddyInfo,
      boolean isGroup
  ) {
    // The tablet branch does not use the bundle. It passes the session id, group flag, buddy info
    // and request code to NavigationImpl.
    if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
      NavigationImpl.getInstance().openPinsInManager(
          fragment.getParentFragmentManager(), sessionId, isGroup, buddyInfo, requestCode);
    } else {
      // The phone branch shows the dialog fragment by class name with the prepared bundle and the
      // request code. The buddy info and group flag are used only through whatever the bundle
      // already holds.
      SimpleActivity.show(
          fragment,
          PinnedMessageDialogFragment.class.getName(),
          bundle,
          requestCode,
          true,
          1
      );
    }
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
