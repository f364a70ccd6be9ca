/*
 * Shows the pin history dialog for a group or one-to-one session. After a shouldShow check, it
 * builds arguments keyed by session type and shows the dialog synchronously under its class-name
 * tag. Every field is fixed at construction, so repeated calls build the same arguments.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zimmsg.chats.tablet.PinHistoryDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;

public class SessionFragmentAction implements MessengerHost {
  @Nullable
  private final FragmentManager fragmentManager;
  @NonNull
  private final String sessionId;
  private final boolean isGroup;
  @Nullable
  private final ZmBuddyMetaInfo buddyInfo;
  private final int requestCode;

  public SessionFragmentAction(
      @Nullable FragmentManager fragmentManager,
      @NonNull String sessionId,
      boolean isGroup,
      @Nullable ZmBuddyMetaInfo buddyInfo,
      int requestCode
  ) {
    this.fragmentManager = fragmentManager;
    this.sessionId = sessionId;
    this.isGroup = isGroup;
    this.buddyInfo = buddyInfo;
    this.requestCode = requestCode;
  }

  /**
   * Shows PinHistoryDialogFragment if showing the dialog is allowed.
   */
  @Override
  public void prepareNavigation() {
    // The check uses the same class-name tag that showNow uses below. When it refuses, nothing is
    // built.
    if (!BaseDialogFragment.shouldShow(fragmentManager, PinHistoryDialogFragment.class.getName(), null)) {
      return;
    }
    final PinHistoryDialogFragment dialog = new PinHistoryDialogFragment();
    final Bundle bundle = new Bundle();
    // sessionID is set in both cases. The same id is also stored as groupId or buddyId, depending
    // on isGroup.
    bundle.putString("sessionID", this.sessionId);
    if (this.isGroup) {
      bundle.putString("groupId", this.sessionId);
      bundle.putBoolean("isGroup", true);
    } else {
      // Example: isGroup false and buddyInfo null gives sessionID, buddyId (both the session id),
      // isGroup false and the request code, with no contact entry.
      if (this.buddyInfo != null) {
        bundle.putSerializable("contact", this.buddyInfo);
      }
      bundle.putString("buddyId", this.sessionId);
      bundle.putBoolean("isGroup", false);
    }
    // Lets the result reach the caller tagged with the given request code.
    bundle.putInt("fragment_result_request_code", this.requestCode);
    dialog.setArguments(bundle);
    // showNow commits immediately, so the dialog is added before this method returns.
    dialog.showNow(fragmentManager, PinHistoryDialogFragment.class.getName());
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
