package com.belrozo.videobox.conference.jni;

import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

/**
 * The engine's calls about the current or next meeting, outside the meeting process.
 */
public class ZmConfApp {
 public native int cancelCallOut();
 public native String getActiveCallId();
 public native MeetingInfoProtos.MeetingInfoProto getActiveMeetingItem();
 public native int getActiveMeetingNo();
 public native MeetingInfoProtos.AlterHost getAltHostAt(int i);
 public native int getAltHostCount();
 public native String getCallOutCallerID();
 public native int getCallOutStatus();
 public native CharSequence getDeviceUserName();
 public native String getH323Gateway();
 public native String getH323Password();
 public native MeetingHelper getMeetingHelper();
 public native String getMeetingListLastDisplayedHostId();
 public native int getScheduleForProfileByIdFromWeb(String userId, String sCHEDULE_FOR_PROFILE_TAG);
 public native MeetingInfoProtos.arrTransferMeeting getTransferMeeting();
 public native MeetingInfoProtos.arrTransferMeeting getTransferMeeting(boolean forceRefresh);
 public native String getUrlAction();
 public native boolean hasActiveCall();
 public native int inviteCallOutUser(String arg0, String str3, String callOutCallerID);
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
 public native int setShowPresentToRoomCancelStatus(boolean arg0);
 public native int zeJoinLobbyWithEin(String otherInfo, boolean thirdPartyLogin, String qrCodeSource);
 public native int zeJoinLobbyWithOtpGuestAccessToken(String otherInfo, String arg1, long arg2, boolean arg3, boolean arg4, String arg5);
}
