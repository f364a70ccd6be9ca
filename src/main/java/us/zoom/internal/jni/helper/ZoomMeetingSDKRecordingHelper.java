/*
 * Gives Java one shared object for native recording control: starting, pausing, resuming and
 * stopping cloud recording, querying its state, and answering users' requests for cloud or local
 * recording. Each request is answered by its request id plus the requester's user id.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's Recording part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKRecordingHelper {
 private static volatile ZoomMeetingSDKRecordingHelper instance = null;

 private ZoomMeetingSDKRecordingHelper() {
 }

 /**
  * The volatile field plus double-checked locking gives one lazily created instance.
  */
 public static ZoomMeetingSDKRecordingHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKRecordingHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKRecordingHelper();
    }
   }
  }
  return instance;
 }

 public native int approveCloudRecordingRequest(String requestId, long requesterId);
 /**
  * Takes an extra boolean that denyLocalRecordingPrivilege lacks; it is passed to native code
  * unchanged.
  */
 public native int denyCloudRecordingRequest(String requestId, long requesterId, boolean deny);
 public native int denyLocalRecordingPrivilege(String requestId, long requesterId);
 public native int getLocalRecordingRequestPrivilege();
 public native int grantLocalRecordingPrivilege(String requestId, long requesterId);
 public native boolean isCloudRecordEnabled();
 public native boolean isCloudRecordInProgress();
 public native boolean isCloudRecordPaused();
 public native boolean isRecordingMeetingOnCloud();
 public native boolean isSmartRecordingEnabled();
 public native int pauseCloudRecord();
 public native int requestStartCloudRecording();
 public native int resumeCloudRecord();
 public native int startCloudRecord();
 public native int stopCloudRecord();
}
