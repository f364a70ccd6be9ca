package us.zoom.zimmsg.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.fragment.MsgContextCommentsNav;
import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * Navigates to the IMCommentsFragment, or opens the comments dialog on tablets.
 */
public class TabletCommentsFragmentNavigation extends MsgContextCommentsNav {

  public TabletCommentsFragmentNavigation(
      @NonNull Fragment fragment,
      @Nullable MMContentMessageAnchorInfo messageItem,
      @Nullable ThreadUnreadInfo threadInfo,
      int requestCode
  ) {
    super(fragment, messageItem, threadInfo, requestCode);
  }

  /**
   * On tablets, opens the comments dialog instead of the fragment.
   *
   * @return true if the comments dialog action has been dispatched, false otherwise.
   */
  @Override
  public boolean isNavigationBlocked() {
    if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
      if (messageItem == null) {
        return false;
      }
      // Uses the parent fragment manager, so the dialog is attached beside the calling fragment,
      // not inside it.
      new OpenCommentsTabletAction(fragment.getParentFragmentManager(), messageItem, threadInfo, requestCode).prepareNavigation();
      return true;
    }
    return false;
  }

  @Override
  @NonNull
  public CommentFragmentBase createFragment() {
    return new IMCommentsFragment();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return ZmMessengerModule.getMessengerInstance();
  }
}
