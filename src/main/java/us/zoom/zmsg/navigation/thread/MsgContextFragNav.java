/*
 * Holds the start fragment, message anchor, a show-from-chat flag and a request code for opening a
 * message's context from a fragment. It defines no navigation step of its own, so
 * prepareNavigation and the messenger instance come from the subclass, which reads the protected
 * fields.
 */
package us.zoom.zmsg.navigation.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class MsgContextFragNav implements MessengerHost {

  /**
   * fragment and anchorInfo may both be null; this class does not check them, so checks are left
   * to subclasses.
   */
  @Nullable
  protected final Fragment fragment;
  @Nullable
  protected final MMContentMessageAnchorInfo anchorInfo;
  protected final boolean showFromChat;
  protected final int requestCode;

  public MsgContextFragNav(@Nullable Fragment fragment,
                               @Nullable MMContentMessageAnchorInfo anchorInfo,
                               int requestCode) {
    // The three-argument form sets showFromChat to false.
    this(fragment, anchorInfo, false, requestCode);
  }

  public MsgContextFragNav(@Nullable Fragment fragment,
                               @Nullable MMContentMessageAnchorInfo anchorInfo,
                               boolean showFromChat,
                               int requestCode) {
    this.fragment = fragment;
    this.anchorInfo = anchorInfo;
    this.showFromChat = showFromChat;
    this.requestCode = requestCode;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmNavThreadMsgContextFragInfo{" +
        "fragment=" + fragment +
        ", item=" + anchorInfo +
        ", showFromChat=" + showFromChat +
        ", code=" + requestCode +
        '}';
  }
}
