/*
 * Gives Java one shared object for native meeting-level queries and actions, such as role checks,
 * leaving, locking, and name and password input. Only getMeetingInfo has Java logic: it takes the
 * serialized bytes from the private getMeetingInfoImpl and decodes them into a protobuf message.
 */
package us.zoom.internal.jni.helper;

import androidx.annotation.Nullable;
import us.google.protobuf.InvalidProtocolBufferException;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

/**
 * Native calls of the meeting engine's Meeting part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKMeetingHelper {
 private static volatile ZoomMeetingSDKMeetingHelper instance = null;

 private ZoomMeetingSDKMeetingHelper() {
 }

 /**
  * Double-checked locking over the volatile field; once the instance is set, later calls return it
  * without taking the lock.
  */
 public static ZoomMeetingSDKMeetingHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKMeetingHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKMeetingHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canLeaveCompanionToJoinMeeting();
 public native boolean canSetMeetingTopic();
 public native int cancelMeetingInput(String arg0, boolean arg1);
 public native boolean endOtherMeeting();
 public native long getActiveVideoUserId(boolean arg0);
 public native int getFreeTrialState();
 /**
  * Returns null in three cases: the native side gives null, it gives zero bytes, or the bytes fail
  * to parse. Empty input is rejected before parsing, even though protobuf would decode zero bytes
  * into a default message, so missing data yields null rather than an all-default
  * MeetingInfoProto.
  */
 @Nullable
 public MeetingInfoProtos.MeetingInfoProto getMeetingInfo() {
  byte[] data = getMeetingInfoImpl();
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return MeetingInfoProtos.MeetingInfoProto.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   // The parse error is swallowed without logging, so a malformed payload looks the same to
   // callers as having no meeting info.
   return null;
  }
 }
 /**
  * Private, so callers go through getMeetingInfo and receive a parsed message instead of raw
  * bytes.
  */
 private native byte[] getMeetingInfoImpl();
 public native int[] getUserVideoSize(long l);
 public native int inputName(String arg0, boolean arg1);
 public native boolean isAttendee();
 public native boolean isAudioConnected();
 public native boolean isEventSuppressed();
 public native boolean isFeatureUnsupported();
 public native boolean isFocusModeEnabled();
 public native boolean isFocusModeOn();
 public native boolean isHost();
 public native boolean isRestrictedMeeting();
 public native boolean isShareViewHidden();
 public native boolean isShowWatermark();
 public native boolean isViewOnly();
 public native boolean isViewOnlyMeeting();
 public native boolean isWebinar();
 public native boolean isWebinarAttendee();
 public native int leaveCompanionToJoinMeeting();
 public native int leaveMeeting(boolean arg0);
 public native int lockMeeting();
 public native int setLeaveReason(String arg0, boolean arg1, boolean arg2);
 public native int setMeetingNamePassword(String meetingName, String password, boolean saveToKeyChain, boolean isQuitCurrentMeeting);
 public native int setRegisterWebinarInfo(String lastName, String firstName, boolean cancelJoin);
 public native boolean shouldSkipCallbacks();
 public native int turnFocusModeOn(boolean turnOn);
 public native int unlockMeeting();
}
