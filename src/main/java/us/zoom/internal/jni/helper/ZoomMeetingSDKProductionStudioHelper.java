/*
 * Lazily created singleton that forwards production studio support and publishing checks, the
 * current production studio user lookup, and producer audio channel join and leave calls to native
 * code, returning each result unchanged. The user comes back as a native long ID; join and leave
 * report success as booleans, and no Java state records whether the channel is joined.
 */
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKProductionStudioHelper {
 private static volatile ZoomMeetingSDKProductionStudioHelper instance = null;
 public static ZoomMeetingSDKProductionStudioHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKProductionStudioHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKProductionStudioHelper();
    }
   }
  }
  return instance;
 }
 private native long getCurrentProductionStudioUserImpl();
 private native boolean joinProducerAudioChannelImpl();
 private native boolean leaveProducerAudioChannelImpl();
 private native boolean isCurrentProducerPublishingImpl();
 private native boolean isSupportProductionStudioImpl();
 public long getCurrentProductionStudioUser() {
  return getCurrentProductionStudioUserImpl();
 }
 public boolean joinProducerAudioChannel() {
  return joinProducerAudioChannelImpl();
 }
 public boolean leaveProducerAudioChannel() {
  return leaveProducerAudioChannelImpl();
 }
 public boolean isCurrentProducerPublishing() {
  return isCurrentProducerPublishingImpl();
 }
 public boolean isSupportProductionStudio() {
  return isSupportProductionStudioImpl();
 }
}
