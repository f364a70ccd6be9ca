/*
 * Gives Java one shared object for the native live-stream functions: streaming to a URL with a
 * key, raw live streaming with per-user privileges, and the live-stream reminder setting. Each
 * call goes straight to the JNI implementation, and the Java side keeps no state apart from the
 * instance.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import us.zoom.sdk.RawLiveStreamInfo;

/**
 * Native calls of the meeting engine's LiveStream part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKLiveStreamHelper {
 private static volatile ZoomMeetingSDKLiveStreamHelper instance = null;

 private ZoomMeetingSDKLiveStreamHelper() {
 }

 /**
  * Lazily creates the instance with double-checked locking; the volatile field keeps the unlocked
  * read from seeing a half-built object.
  */
 public static ZoomMeetingSDKLiveStreamHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKLiveStreamHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKLiveStreamHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canEnableLiveStreamReminder();
 public native int canStartRawLiveStream();
 /**
  * Pairs with grantRawLiveStreamPrivilege: both identify the request by its id plus the requesting
  * user's id.
  */
 public native int denyRawLiveStreamPrivilege(String requestId, long requesterId);
 public native int enableLiveStreamReminder(boolean enable);
 public native String getCurrentLiveStreamKey();
 public native String getCurrentProfileName();
 /**
  * Looks up a key by int index, the same way getLiveStreamProfileName looks up profile names.
  */
 public native String getLiveStreamKey(int i);
 public native String getLiveStreamProfileName(int i);
 public native String getLiveStreamUrlWithoutRegister();
 public native List<Long> getRawLiveStreamPrivilegeUserList();
 public native List<RawLiveStreamInfo> getRawLivingInfoList();
 public native int grantRawLiveStreamPrivilege(String requestId, long requesterId);
 public native boolean isLiveStreamReminderEnabled();
 public native boolean isRawLiveStreamSupported();
 public native int requestRawLiveStreaming(String name, String[] regId, String localUserName);
 public native int setRawLiveStreamPrivilege(long userId, boolean arg1);
 public native int startLiveStreamWithStreamingURL(String liveStreamURL, String liveStreamKey, String userName);
 public native int startRawLiveStreaming(String name, String localUserName);
 public native int stopLiveStream();
 public native int stopRawLiveStream();
}
