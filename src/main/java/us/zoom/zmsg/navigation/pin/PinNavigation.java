/*
 * Resolves a session id to either a group or a one-to-one contact and hands the pin arguments to a
 * subclass. prepareNavigation looks the id up in the ZoomMessenger of the subclass's messenger
 * instance, first as a group and then as a buddy by JID. It fills a bundle with the matching keys,
 * then passes the bundle, contact and group flag to fillArguments.
 */
package us.zoom.zmsg.navigation.pin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public abstract class PinNavigation implements MessengerHost {

  @NonNull
  protected final Fragment fragment;
  @NonNull
  protected final String sessionId;
  protected final int requestCode;

  public PinNavigation(@NonNull Fragment fragment,
                       @NonNull String sessionId,
                       int requestCode) {
    this.fragment = fragment;
    this.sessionId = sessionId;
    this.requestCode = requestCode;
  }

  @NonNull
  @Override
  public abstract MessengerInstance getMessengerInst();

  @Override
  public void prepareNavigation() {
    Bundle bundle = new Bundle();
    bundle.putString("sessionID", sessionId);
    // sessionID is already in the bundle at this point, but an empty or null id returns before the
    // bundle is used.
    if (StringUtils.isEmptyOrNull(sessionId)) {
      return;
    }
    ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
    if(zoomMessenger == null) {
      return;
    }
    ZmBuddyMetaInfo contact = null;
    // The session counts as a group when getGroupById finds it. Otherwise it must resolve to a
    // buddy, or the call ends without fillArguments.
    boolean isGroup = zoomMessenger.getGroupById(sessionId) != null;
    if (!isGroup) {
      ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
      if (buddy == null) {
        return;
      }
      // contact stays null for groups, and that null is what fillArguments receives for them.
      contact = ZmBuddyMetaInfo.fromZoomBuddy(buddy, getMessengerInst());
    }
    // Group arguments carry groupId and isGroup true. One-to-one arguments carry contact and
    // buddyId with no isGroup key, so getBoolean with its false default reads them as one-to-one.
    if (isGroup) {
      bundle.putString("groupId", sessionId);
      bundle.putBoolean("isGroup", true);
    } else {
      bundle.putSerializable("contact", contact);
      bundle.putString("buddyId", sessionId);
    }
    fillArguments(bundle, contact, isGroup);
  }

  /**
   * Called only when the session resolved. The bundle holds sessionID plus either the group keys
   * or the buddy keys.
   */
  public abstract void fillArguments(@NonNull Bundle bundle, @Nullable ZmBuddyMetaInfo contact, boolean isGroup);

}
