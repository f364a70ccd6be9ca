/*
 * Shows the comments dialog for one message on tablets. First it asks BaseDialogFragment whether a
 * dialog with this tag may be shown. It then builds the dialog arguments from the message anchor,
 * adds the unread info and the request code, and shows the dialog at once. A refusal from
 * shouldShow or a null argument bundle ends the call with no dialog shown.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zimmsg.chats.tablet.IMCommentsDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;

/**
 * Action that opens the comments dialog on tablets.
 */
public class OpenCommentsTabletAction implements MessengerHost {
  @Nullable
  private final FragmentManager fragmentManager;
  @NonNull
  private final MMContentMessageAnchorInfo anchorInfo;
  @Nullable
  private final ThreadUnreadInfo threadUnreadInfo;
  /**
   * Written into the dialog arguments under fragment_result_request_code.
   */
  private final int requestCode;

  public OpenCommentsTabletAction(
      @Nullable FragmentManager fragmentManager,
      @NonNull MMContentMessageAnchorInfo anchorInfo,
      @Nullable ThreadUnreadInfo threadUnreadInfo,
      int requestCode
  ) {
    this.fragmentManager = fragmentManager;
    this.anchorInfo = anchorInfo;
    this.threadUnreadInfo = threadUnreadInfo;
    this.requestCode = requestCode;
  }

  /**
   * Shows comments dialog if opening is allowed.
   */
  @Override
  public void prepareNavigation() {
    // The check uses IMCommentsDialogFragment's class name, which is the same tag passed to
    // showNow below.
    if (!BaseDialogFragment.shouldShow(fragmentManager, IMCommentsDialogFragment.class.getName(), null)) {
      return;
    }
    IMCommentsDialogFragment dialog = new IMCommentsDialogFragment();
    // The arguments come from the anchor and the IM messenger instance. A null result aborts
    // before showing, and the fragment created just above goes unused.
    Bundle bundle = NavigationHelper.buildAnchorBundle(ZmMessengerModule.getMessengerInstance(), anchorInfo);
    if (bundle == null) {
      return;
    }
    // The unread info is optional; when it is null, the key is simply absent from the arguments.
    if (threadUnreadInfo != null) {
      bundle.putSerializable("ThreadUnreadInfo", threadUnreadInfo);
    }
    bundle.putInt("fragment_result_request_code", requestCode);
    dialog.setArguments(bundle);
    // DialogFragment.showNow commits synchronously, so the dialog is in the manager when this
    // method returns.
    dialog.showNow(fragmentManager, IMCommentsDialogFragment.class.getName());
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return ZmMessengerModule.getMessengerInstance();
  }
}
