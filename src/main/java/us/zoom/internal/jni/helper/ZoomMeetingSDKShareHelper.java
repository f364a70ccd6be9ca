/*
 * Gives Java one shared object for native screen-share functions: starting, stopping and locking
 * sharing, finding who shares, viewer annotation, and the focus-mode share type. Shares are
 * described by long source ids, which getShareSourceIdsByUser lists for each user and
 * getShareUserId maps back to a user.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import us.zoom.sdk.ZoomSDKSharingSourceInfo;

/**
 * Native calls of the meeting engine's Share part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKShareHelper {
 private static volatile ZoomMeetingSDKShareHelper instance = null;

 private ZoomMeetingSDKShareHelper() {
 }

 /**
  * Double-checked lazy singleton over the volatile field.
  */
 public static ZoomMeetingSDKShareHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKShareHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKShareHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canBeRemoteControlled(long sharingSourceId);
 public native boolean canDisableViewerAnnotation();
 /**
  * The boolean answers whether sharing may start; the long array is the only channel for a reason
  * value, so pass one with at least one element.
  */
 public native boolean canStartShare(long[] reason);
 public native int disableViewerAnnotation(boolean disable);
 public native int enableShareSourceAudio(long sourceId);
 public native long getActiveShareUserId();
 public native int getFocusModeShareType();
 public native int getShareContentType(long sharingSourceId);
 /**
  * Returns source ids of the kind taken by getShareContentType and canBeRemoteControlled.
  */
 public native long[] getShareSourceIdsByUser(long userId);
 public native long getShareUserId(long shareSourceId);
 public native long[] getSharingUserIds(long contentId);
 public native List<Long> getSharingUserList();
 public native long[] getViewableSharingUsers();
 public native boolean isAnnotationLegalNoticeAvailable();
 public native boolean isPresenter();
 public native boolean isShareLocked();
 public native boolean isSharingOut();
 public native boolean isViewerAnnotationDisabled();
 public native boolean isViewingShare();
 public native boolean isWhiteboardLegalNoticeAvailable();
 public native int lockShare(boolean lock);
 public native int setFocusModeShareType(int typeInt);
 public native int setShareEnabled(boolean arg0);
 public native boolean startShare(boolean arg0, boolean arg1);
 public native boolean stopShare();

 /** Asks the engine to re-read the share state; force re-sends unchanged states, notify reports it to the listeners. */
 public native void refreshShareStatus(boolean force, boolean notify);
}
