package com.belrozo.videobox.conference.jni;

import androidx.annotation.Nullable;
import us.google.protobuf.InvalidProtocolBufferException;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

/**
 * The engine's calls about the current or next meeting, outside the meeting process.
 */
public class ZmConfApp {
 public native boolean cancelCallOut();
 public native String getActiveCallId();
 @Nullable
 public MeetingInfoProtos.MeetingInfoProto getActiveMeetingItem() {
  byte[] data = getActiveMeetingItemImpl();
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return MeetingInfoProtos.MeetingInfoProto.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getActiveMeetingItemImpl();
 public native long getActiveMeetingNo();
 @Nullable
 public MeetingInfoProtos.AlterHost getAltHostAt(int index) {
  byte[] data = getAltHostAtImpl(index);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return MeetingInfoProtos.AlterHost.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getAltHostAtImpl(int i);
 /** The meetings running on the user's other devices; null when the engine has none. */
 @Nullable
 public MeetingInfoProtos.arrTransferMeeting getTransferMeeting() {
  byte[] data = getTransferMeetingImpl();
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return MeetingInfoProtos.arrTransferMeeting.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getTransferMeetingImpl();
 public native int getAltHostCount();
 public native String getCallOutCallerID();
 public native int getCallOutStatus();
 public native CharSequence getDeviceUserName();
 public native String getH323Gateway();
 public native String getH323Password();
 public native String getMeetingListLastDisplayedHostId();
 public native int getScheduleForProfileByIdFromWeb(String userId, String sCHEDULE_FOR_PROFILE_TAG);
 public native String getGiftUpgradeUrl();
 public native String getUrlAction();
 public native boolean hasActiveCall();
 public native boolean inviteCallOutUser(String arg0, String str3, String callOutCallerID);
 public native boolean isCNMeetingON();
 public native boolean isCallOutInProgress(Object arg0);
 public native boolean isShareScreenNeedDisabled();
 public native boolean isShowPresentToRoomCancelStatus();
 public native boolean isStartVideoCallWithRoomSystemEnabled();
 public native boolean isValidZEOtpGuestAccessToken(String otherInfo);
 public native int nos_NotificationReceived(String second, String first);
 public native boolean presentToRoom(int arg0, String arg1, long meetingNum, boolean arg3);
 public native boolean presentToRoom(int arg0, String code, int arg2, boolean arg3);
 public native int refreshMeetingListLastDisplayedHostIdFromDb();
 public native int setDeviceUserName(String name);
 public native int setJoinMeetingScenarioLocation(int arg0);
 /** Tags the current join with the telemetry scenario session id. */
 public native int setJoinMeetingSessionId(String sessionId);
 public native int setShowPresentToRoomCancelStatus(boolean arg0);
 public native int zeJoinLobbyWithEin(String otherInfo, boolean thirdPartyLogin, String qrCodeSource);
 public native int zeJoinLobbyWithOtpGuestAccessToken(String otherInfo, String arg1, long arg2, boolean arg3, boolean arg4, String arg5);
 /** The meeting list helper, or null when the engine has none. */
 @Nullable
 public com.belrozo.videobox.ptapp.MeetingHelper getMeetingHelper() {
  long handle = getMeetingHelperHandle();
  return handle == 0 ? null : new com.belrozo.videobox.ptapp.MeetingHelper(handle);
 }
 private native long getMeetingHelperHandle();
 public native boolean getScheduleForProfileByIdFromBuffer(String userId);
 /** Starts the face-to-face (voice recorder) meeting of this event id; the callback handle hears how it went. */
 public native boolean startF2FMeeting(String eventId, long callbackHandle);
 /** Moves the meeting running on another of the user's devices (device id, resource) to this one; asCompanion joins here alongside it instead. */
 public native boolean transferMeetingFromDevice(String deviceId, String resource, boolean asCompanion);
 /** Starts, as its host, the scheduled meeting with this number. */
 public native boolean startMeetingByNumber(long meetingNumber, boolean videoOn);
 /** Joins the meeting with this number and password (may be empty). */
 public native boolean joinMeetingByNumber(long meetingNumber, String password);
 /** Starts the user's personal meeting. */
 public native boolean startPmiMeeting(boolean videoOn, boolean audioOn);
 /** Starts a video call with the contact of this jid; 0 on success, else the engine's error code. */
 public native int inviteToVideoCall(String jid, int callType);
 /** Starts a video call with the room system at this address (IP, H.323 or SIP). */
 public native boolean startVideoCallWithRoomSystem(String roomAddress);
}
