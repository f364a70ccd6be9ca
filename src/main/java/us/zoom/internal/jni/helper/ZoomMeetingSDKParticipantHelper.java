/*
 * Gives Java one shared object for native participant operations: host and co-host roles,
 * renaming, raised hands, removal, bot and companion relations, and the permissions the host
 * controls for attendees. Users are identified by long ids, and getUserById and getBuddyByNodeId
 * turn one of those ids into a user object.
 */
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;
import java.util.List;
import us.zoom.sdk.InMeetingUserInfo;

/**
 * Native calls of the meeting engine's Participant part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKParticipantHelper {
 private static volatile ZoomMeetingSDKParticipantHelper instance = null;

 private ZoomMeetingSDKParticipantHelper() {
 }

 /**
  * Same lazy, double-checked singleton: one instance per loaded class, created on first use.
  */
 public static ZoomMeetingSDKParticipantHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKParticipantHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKParticipantHelper();
    }
   }
  }
  return instance;
 }

 public native int allowRename(boolean bAllow);
 public native int allowRequestCloudRecording(boolean bAllow);
 public native int allowRequestLocalRecording(boolean bAllow);
 public native int allowShareWhiteBoard(boolean shareWhiteBoardAuth);
 public native int allowStartVideo(boolean allow);
 public native int allowUnmuteSelf(boolean allow);
 public native int assignCohost(long userId);
 public native boolean canEnableParticipantRequestCloudRecording();
 public native int canHideProfilePictures();
 /**
  * Answers through the array while the int return reports the status; isHost and similar methods
  * return their boolean directly instead.
  */
 public native int canReclaimHost(boolean[] can);
 public native int changeName(long userId, String newName, boolean arg2);
 public native int checkCanBeCohost(long userId);
 public native int claimHostWithHostKey(String hostKey);
 public native List<Long> getAuthorizedBotList(long userId);
 public native long getBotAuthorizedUserId(long userId);
 public native long getBotAuthorizerId(long botUserId);
 public native ZoomQABuddy getBuddyByNodeId(long userId);
 public native ZoomQABuddy getBuddyByZoomId(String selfZoomId);
 public native List<Long> getCompanionChildList(long nodeID);
 public native long getCompanionParentId(long nodeID);
 public native long getNodeIdByZoomId(String selfZoomId);
 public native String getPersistentId(long userId);
 public native String getSelfZoomId();
 public native CmmUser getUserById(long userId);
 /**
  * Overload of getUserById with an extra int mode argument, which is passed through to the native
  * lookup.
  */
 public native CmmUser getUserById(long active, int mode);
 public native int hideProfilePictures(boolean hide);
 public native boolean isAutoAllowLocalRecordingRequest();
 public native boolean isCoHost(long nodeId);
 public native boolean hasHostPrivilege(long userId);
 public native boolean isHost(long userId);
 public native boolean isHostOrCoHost(long userId);
 /**
  * The only static native method in this class. It can be called without getInstance, and its JNI
  * function receives the class rather than an instance, so its native signature differs from those
  * of the other methods.
  */
 public static native boolean isMyself(long userId);
 public native boolean isParticipantProfilePicturesHidden();
 public native boolean isParticipantRequestCloudRecordingAllowed();
 public native boolean isPromptToAttendeesOn();
 public native boolean isRaisedHand(long userId);
 /**
  * Like canReclaimHost, the boolean arrives in the array and the return value is the status.
  */
 public native int isRenameAllowed(boolean[] allow);
 public native boolean isRequestLocalRecordingAllowed();
 public native boolean isSelfOriginalHost();
 public native boolean isShareWhiteBoardAllowed();
 public native boolean isStartVideoAllowed();
 public native boolean isUnmuteSelfAllowed();
 public native int lowerAllHands(boolean allowAttendeeLowerHand);
 public native int lowerHand(long userId);
 public native int makeHost(long userId);
 public native int raiseMyHand();
 public native int reclaimHost();
 public native int removeUser(long userId);
 public native int revokeCohost(long userId);
 public native int setAutoAllowLocalRecordingRequest(boolean autoAllow);
 public native int setParticipantRequestCloudRecordingAllowed(boolean allow);
}
