/*
 * Opens the context of a single message from an activity through SimpleActivity. prepareNavigation
 * turns the message into anchor arguments with NavigationHelper, then starts SimpleActivity with
 * the class name the subclass returns from getTargetClassName, passing 0 as the request code.
 */
package us.zoom.zmsg.navigation.thread;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;

public abstract class MsgContextNav implements MessengerHost {

  @Nullable
  private final ZMActivity activity;
  @Nullable
  private final MMContentMessageAnchorInfo message;

  public MsgContextNav(@Nullable ZMActivity activity,
                           @Nullable MMContentMessageAnchorInfo message) {
    this.activity = activity;
    this.message = message;
  }

  /**
   * Names the class handed to SimpleActivity.show; it is read only after the activity, message and
   * anchor bundle are all non-null.
   */
  @NonNull
  public abstract String getTargetClassName();

  @Override
  public void prepareNavigation() {
    if (activity == null || message == null) {
      return;
    }
    // The anchor bundle comes from the subclass's messenger instance and the stored message.
    Bundle anchorBundle = NavigationHelper.buildAnchorBundle(getMessengerInst(), message);
    // When no anchor bundle can be built, nothing is shown, unlike the comments variant, which
    // launches even with a null bundle.
    if (anchorBundle != null) {
      SimpleActivity.show(activity, getTargetClassName(), anchorBundle, 0);
    }
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmNavThreadMsgContextInfo{" +
        "activity=" + activity +
        ", item=" + message +
        '}';
  }
}
