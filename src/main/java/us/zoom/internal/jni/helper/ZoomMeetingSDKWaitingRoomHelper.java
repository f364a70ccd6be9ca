/*
 * Gives callers one shared object for the engine's waiting room: admitting, expelling, renaming or
 * moving a participant by user ID, switching waiting room on entry, and reading its layout and
 * customized data. Apart from the cached reference, no state is kept in Java. Three queries return
 * their answer through an array argument, which leaves their int result free for the error code.
 */
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.CmmUser;
import us.zoom.internal.jni.bean.WaitingRoomCustomizeDataImpl;

/**
 * Native calls of the meeting engine's WaitingRoom part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKWaitingRoomHelper {
 private static volatile ZoomMeetingSDKWaitingRoomHelper instance = null;

 private ZoomMeetingSDKWaitingRoomHelper() {
 }

 public static ZoomMeetingSDKWaitingRoomHelper getInstance() {
  // Same double-checked locking as the other helpers: lock-free once built, and one instance even
  // when threads race on the first call.
  if (instance == null) {
   synchronized (ZoomMeetingSDKWaitingRoomHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKWaitingRoomHelper();
    }
   }
  }
  return instance;
 }

 public native int admitAll();
 public native int admitUser(long l);
 public native boolean canExpelUser();
 public native boolean canRenameUser();
 public native int enableWaitingRoomOnEntry(boolean b);
 public native int expelUser(long l);
 public native CmmUser getUserById(long userId);
 public native WaitingRoomCustomizeDataImpl getWaitingRoomCustomizeData();
 public native WaitingRoomCustomizeDataImpl getWaitingRoomCustomizeDataByLayout(int arg0);
 /**
  * The layout type comes back in type[0], so the array needs at least one element.
  */
 public native int getWaitingRoomLayoutType(int[] type);
 public native boolean isAudioEnabledInWaitingRoom();
 /**
  * Same out-parameter shape: the answer lands in supported[0].
  */
 public native int isSupportWaitingRoom(boolean[] supported);
 public native boolean isVideoEnabledInWaitingRoom();
 /**
  * The flag comes back in enabled[0]; the int result is only the error code.
  */
 public native int isWaitingRoomOnEntryFlagOn(boolean[] enabled);
 public native boolean isWaitingRoomOnEntryLocked();
 public native int putInWaitingRoom(long l);
 public native int renameBOUser(long l, String s);
 public native int renameUser(long l, String s);
 public native boolean retryDownloadData();
}
