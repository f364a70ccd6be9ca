/*
 * Wraps one participant held by the engine through a long handle that is fixed at construction.
 * Every query passes that handle to a private native counterpart whose name ends in Impl and
 * returns its answer. Nothing is cached in Java, so each call asks the engine again. Most answers
 * come back unchanged. Four of them (audio status, share status, video status and the Idp
 * identity) arrive as protobuf bytes and are parsed into ConfAppProtos messages, with null
 * standing for both empty and unparseable data. getZmUserInfo maps this participant into the SDK's
 * user model using the current conf instance type.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.Nullable;
import us.google.protobuf.InvalidProtocolBufferException;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

/**
 * A participant of the meeting, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class CmmUser {
 /**
  * Final, so a wrapper never switches participants. Nothing in this class checks the handle for 0
  * or releases it.
  */
 private final long mNativeHandle;

 /**
  * Accepts any value, including 0. CmmUserList only reaches this constructor with a non-zero
  * handle.
  */
 public CmmUser(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /**
  * This and every other boolean query below is a single native call whose result is returned as
  * is. No query here combines or checks another.
  */
 public boolean canActAsCoHost() {
  return canActAsCoHostImpl(mNativeHandle);
 }
 private native boolean canActAsCoHostImpl(long nativeHandle);
 public boolean canBeAssignToLocalRecord() {
  return canBeAssignToLocalRecordImpl(mNativeHandle);
 }
 private native boolean canBeAssignToLocalRecordImpl(long nativeHandle);
 public boolean canEditCC() {
  return canEditCCImpl(mNativeHandle);
 }
 private native boolean canEditCCImpl(long nativeHandle);
 public boolean canPinMultipleVideo() {
  return canPinMultipleVideoImpl(mNativeHandle);
 }
 private native boolean canPinMultipleVideoImpl(long nativeHandle);
 public boolean canRecord() {
  return canRecordImpl(mNativeHandle);
 }
 private native boolean canRecordImpl(long nativeHandle);
 public boolean clientOSSupportRecord() {
  return clientOSSupportRecordImpl(mNativeHandle);
 }
 private native boolean clientOSSupportRecordImpl(long nativeHandle);
 /**
  * A long from the engine. It is a separate native query from getNodeId and getUniqueJoinIndex, so
  * these three ids are not derived from one another here.
  */
 public long getAttendeeID() {
  return getAttendeeIDImpl(mNativeHandle);
 }
 private native long getAttendeeIDImpl(long nativeHandle);
 /**
  * A raw int code from the engine. This class defines no constants for its values.
  */
 public int getAudioConnectStatus() {
  return getAudioConnectStatusImpl(mNativeHandle);
 }
 private native int getAudioConnectStatusImpl(long nativeHandle);
 /**
  * Fetches the audio status as serialized protobuf bytes and parses them into a new CmmAudioStatus
  * on each call. Null or zero-length bytes return null before parsing is tried. Bytes that fail to
  * parse also return null with the exception dropped, so a null result doesn't tell "nothing
  * reported" from "bad data".
  */
 @Nullable
 public ConfAppProtos.CmmAudioStatus getAudioStatusObj() {
  byte[] data = getAudioStatusObjImpl(mNativeHandle);
  // Checked before parsing because protobuf parses an empty array into a default message with no
  // fields set, not into null. This check keeps "nothing reported" as null.
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.CmmAudioStatus.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getAudioStatusObjImpl(long nativeHandle);
 public String getCMARegion() {
  return getCMARegionImpl(mNativeHandle);
 }
 private native String getCMARegionImpl(long nativeHandle);
 public int getClientCapability() {
  return getClientCapabilityImpl(mNativeHandle);
 }
 private native int getClientCapabilityImpl(long nativeHandle);
 /**
  * A string id, separate from the numeric node id. CmmUserList.getUserByConfUserID looks a
  * participant up by this kind of value.
  */
 public String getConfUserID() {
  return getConfUserIDImpl(mNativeHandle);
 }
 private native String getConfUserIDImpl(long nativeHandle);
 /**
  * Returns a CharSequence, not a String. Callers that need a String must convert it, and
  * String.equals against it is false unless the object really is a String, even when the text
  * matches.
  */
 public CharSequence getEmail() {
  return getEmailImpl(mNativeHandle);
 }
 private native CharSequence getEmailImpl(long nativeHandle);
 public int getFeedback() {
  return getFeedbackImpl(mNativeHandle);
 }
 private native int getFeedbackImpl(long nativeHandle);
 /**
  * Handles empty and unparseable bytes the same way as getAudioStatusObj, here for CmmIdpIdentity.
  * isIdpIdentitySharing is a separate native query.
  */
 @Nullable
 public ConfAppProtos.CmmIdpIdentity getIdpIdentity() {
  byte[] data = getIdpIdentityImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.CmmIdpIdentity.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getIdpIdentityImpl(long nativeHandle);
 public int getInterpreterActiveLan() {
  return getInterpreterActiveLanImpl(mNativeHandle);
 }
 private native int getInterpreterActiveLanImpl(long nativeHandle);
 /**
  * The engine's local picture path. getSmallPicPath is a separate native query.
  */
 public String getLocalPicPath() {
  return getLocalPicPathImpl(mNativeHandle);
 }
 private native String getLocalPicPathImpl(long nativeHandle);
 /**
  * The engine's node id for this participant. getZmUserInfo passes it on, and it is fetched again
  * on every call.
  */
 public long getNodeId() {
  return getNodeIdImpl(mNativeHandle);
 }
 private native long getNodeIdImpl(long nativeHandle);
 /** This participant as the SDK's user info, in the current conference (any room). */
 public UserInfo getZmUserInfo() {
  // Reaches the SDK's user component through MeetingSdkManager.instance, so a meeting container
  // with a user component must exist at call time. The conf instance type is read at call time, so
  // the result follows whichever instance is current. The fixed 0xFFFF, this participant's node id
  // and its native handle are all passed through as they are.
  return MeetingSdkManager.instance.getMeetingContainer().getUser().newUserInfo(
    ConfInstMgr.getInstance().getCurrentConfInstType(), 0xFFFF, getNodeId(), mNativeHandle);
 }
 /**
  * A long from the engine. It is a separate native query from getSmartGalleryParentNodeId.
  */
 public long getParentUserId() {
  return getParentUserIdImpl(mNativeHandle);
 }
 private native long getParentUserIdImpl(long nativeHandle);
 public boolean getRaiseHandState() {
  return getRaiseHandStateImpl(mNativeHandle);
 }
 private native boolean getRaiseHandStateImpl(long nativeHandle);
 /**
  * Returned as an int, unlike the long ids. This class does not set its unit.
  */
 public int getRaiseHandTimestamp() {
  return getRaiseHandTimestampImpl(mNativeHandle);
 }
 private native int getRaiseHandTimestampImpl(long nativeHandle);
 public String getScreenName() {
  return getScreenNameImpl(mNativeHandle);
 }
 private native String getScreenNameImpl(long nativeHandle);
 /**
  * Handles empty and unparseable bytes the same way as getAudioStatusObj, here for CmmShareStatus.
  */
 @Nullable
 public ConfAppProtos.CmmShareStatus getShareStatusObj() {
  byte[] data = getShareStatusObjImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.CmmShareStatus.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getShareStatusObjImpl(long nativeHandle);
 /** The id of the sign language this user interprets into (its details come from the sign interpretation manager). */
 @Nullable
 public String getSignLanguageInterpreterLanguage() {
  // May be null, per the annotation. isSignLanguageInterpreter is asked by a separate native call.
  return getSignLanguageInterpreterLanguageImpl(mNativeHandle);
 }
 private native String getSignLanguageInterpreterLanguageImpl(long nativeHandle);
 public String getSmallPicPath() {
  return getSmallPicPathImpl(mNativeHandle);
 }
 private native String getSmallPicPathImpl(long nativeHandle);
 public long getSmartGalleryParentNodeId() {
  return getSmartGalleryParentNodeIdImpl(mNativeHandle);
 }
 private native long getSmartGalleryParentNodeIdImpl(long nativeHandle);
 /**
  * CmmUserList.getUserByUniqueJoinIndex looks a participant up by this kind of value.
  */
 public long getUniqueJoinIndex() {
  return getUniqueJoinIndexImpl(mNativeHandle);
 }
 private native long getUniqueJoinIndexImpl(long nativeHandle);
 public int getUserAuthStatus() {
  return getUserAuthStatusImpl(mNativeHandle);
 }
 private native int getUserAuthStatusImpl(long nativeHandle);
 public String getUserDeviceId() {
  return getUserDeviceIdImpl(mNativeHandle);
 }
 private native String getUserDeviceIdImpl(long nativeHandle);
 /**
  * CmmUserList.getUserByGuid looks a participant up by this kind of value.
  */
 public String getUserGUID() {
  return getUserGUIDImpl(mNativeHandle);
 }
 private native String getUserGUIDImpl(long nativeHandle);
 /**
  * Returns only a boolean from the engine, not a CmmUserNameTag object.
  */
 public boolean getUserNameTag() {
  return getUserNameTagImpl(mNativeHandle);
 }
 private native boolean getUserNameTagImpl(long nativeHandle);
 /**
  * Handles empty and unparseable bytes the same way as getAudioStatusObj, here for CmmVideoStatus.
  */
 @Nullable
 public ConfAppProtos.CmmVideoStatus getVideoStatusObj() {
  byte[] data = getVideoStatusObjImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.CmmVideoStatus.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getVideoStatusObjImpl(long nativeHandle);
 /**
  * Reports the engine's answer for this participant. For the local device,
  * CameraAccessHelper.canUseCamera checks permission and camera count instead.
  */
 public boolean hasCamera() {
  return hasCameraImpl(mNativeHandle);
 }
 private native boolean hasCameraImpl(long nativeHandle);
 public boolean hasLocalLiveStreamPrivilege() {
  return hasLocalLiveStreamPrivilegeImpl(mNativeHandle);
 }
 private native boolean hasLocalLiveStreamPrivilegeImpl(long nativeHandle);
 public boolean inSilentMode() {
  return inSilentModeImpl(mNativeHandle);
 }
 private native boolean inSilentModeImpl(long nativeHandle);
 public boolean isBOModerator() {
  return isBOModeratorImpl(mNativeHandle);
 }
 private native boolean isBOModeratorImpl(long nativeHandle);
 public boolean isCoHost() {
  return isCoHostImpl(mNativeHandle);
 }
 private native boolean isCoHostImpl(long nativeHandle);
 public boolean isCompanionZEUser() {
  return isCompanionZEUserImpl(mNativeHandle);
 }
 private native boolean isCompanionZEUserImpl(long nativeHandle);
 public boolean isFailoverUser() {
  return isFailoverUserImpl(mNativeHandle);
 }
 private native boolean isFailoverUserImpl(long nativeHandle);
 public boolean isFilteredByEnterPBO() {
  return isFilteredByEnterPBOImpl(mNativeHandle);
 }
 private native boolean isFilteredByEnterPBOImpl(long nativeHandle);
 public boolean isH323User() {
  return isH323UserImpl(mNativeHandle);
 }
 private native boolean isH323UserImpl(long nativeHandle);
 public boolean isHost() {
  return isHostImpl(mNativeHandle);
 }
 private native boolean isHostImpl(long nativeHandle);
 /**
  * A native query of its own, not computed here from isHost and isCoHost. Any relation among the
  * three comes from the engine.
  */
 public boolean isHostCoHost() {
  return isHostCoHostImpl(mNativeHandle);
 }
 private native boolean isHostCoHostImpl(long nativeHandle);
 public boolean isIdpIdentitySharing() {
  return isIdpIdentitySharingImpl(mNativeHandle);
 }
 private native boolean isIdpIdentitySharingImpl(long nativeHandle);
 public boolean isImprovedCompanionUser() {
  return isImprovedCompanionUserImpl(mNativeHandle);
 }
 private native boolean isImprovedCompanionUserImpl(long nativeHandle);
 public boolean isInBOMeeting() {
  return isInBOMeetingImpl(mNativeHandle);
 }
 private native boolean isInBOMeetingImpl(long nativeHandle);
 public boolean isInCompanionMode() {
  return isInCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInCompanionModeImpl(long nativeHandle);
 public boolean isInGreenRoom() {
  return isInGreenRoomImpl(mNativeHandle);
 }
 private native boolean isInGreenRoomImpl(long nativeHandle);
 public boolean isInterpreter() {
  return isInterpreterImpl(mNativeHandle);
 }
 private native boolean isInterpreterImpl(long nativeHandle);
 public boolean isLocalLiveStreaming() {
  return isLocalLiveStreamingImpl(mNativeHandle);
 }
 private native boolean isLocalLiveStreamingImpl(long nativeHandle);
 public boolean isMeetingAccountAdmin() {
  return isMeetingAccountAdminImpl(mNativeHandle);
 }
 private native boolean isMeetingAccountAdminImpl(long nativeHandle);
 public boolean isMultiStreamUser() {
  return isMultiStreamUserImpl(mNativeHandle);
 }
 private native boolean isMultiStreamUserImpl(long nativeHandle);
 public boolean isNameBoxDisabled() {
  return isNameBoxDisabledImpl(mNativeHandle);
 }
 private native boolean isNameBoxDisabledImpl(long nativeHandle);
 public boolean isPureCallInUser() {
  return isPureCallInUserImpl(mNativeHandle);
 }
 private native boolean isPureCallInUserImpl(long nativeHandle);
 public boolean isRSGateway() {
  return isRSGatewayImpl(mNativeHandle);
 }
 private native boolean isRSGatewayImpl(long nativeHandle);
 public boolean isRTMPUser() {
  return isRTMPUserImpl(mNativeHandle);
 }
 private native boolean isRTMPUserImpl(long nativeHandle);
 public boolean isSZRUser() {
  return isSZRUserImpl(mNativeHandle);
 }
 private native boolean isSZRUserImpl(long nativeHandle);
 public boolean isSendingVideo() {
  return isSendingVideoImpl(mNativeHandle);
 }
 private native boolean isSendingVideoImpl(long nativeHandle);
 public boolean isSharingPureComputerAudio() {
  return isSharingPureComputerAudioImpl(mNativeHandle);
 }
 private native boolean isSharingPureComputerAudioImpl(long nativeHandle);
 public boolean isSignLanguageInterpreter() {
  return isSignLanguageInterpreterImpl(mNativeHandle);
 }
 private native boolean isSignLanguageInterpreterImpl(long nativeHandle);
 /**
  * A separate native call from isSignLanguageInterpreter. This class doesn't make this answer
  * depend on that one.
  */
 public boolean isSignLanguageInterpreterAllowedToTalk() {
  return isSignLanguageInterpreterAllowedToTalkImpl(mNativeHandle);
 }
 private native boolean isSignLanguageInterpreterAllowedToTalkImpl(long nativeHandle);
 public boolean isSmartGalleryParentOrChildUser() {
  return isSmartGalleryParentOrChildUserImpl(mNativeHandle);
 }
 private native boolean isSmartGalleryParentOrChildUserImpl(long nativeHandle);
 public boolean isSupportProctoringMode() {
  return isSupportProctoringModeImpl(mNativeHandle);
 }
 private native boolean isSupportProctoringModeImpl(long nativeHandle);
 /**
  * This and the next two workflow queries are independent native calls. In this code, one being
  * true implies nothing about the others.
  */
 public boolean isSupportStartSummaryWorkflow() {
  return isSupportStartSummaryWorkflowImpl(mNativeHandle);
 }
 private native boolean isSupportStartSummaryWorkflowImpl(long nativeHandle);
 public boolean isSupportEnableSummaryWorkflow() {
  return isSupportEnableSummaryWorkflowImpl(mNativeHandle);
 }
 private native boolean isSupportEnableSummaryWorkflowImpl(long nativeHandle);
 public boolean isSupportEnableQueryWorkflow() {
  return isSupportEnableQueryWorkflowImpl(mNativeHandle);
 }
 private native boolean isSupportEnableQueryWorkflowImpl(long nativeHandle);
 public boolean isSupportControlAICompanion() {
  return isSupportControlAICompanionImpl(mNativeHandle);
 }
 private native boolean isSupportControlAICompanionImpl(long nativeHandle);
 public boolean isSupportZESwitchCompanionMode() {
  return isSupportZESwitchCompanionModeImpl(mNativeHandle);
 }
 private native boolean isSupportZESwitchCompanionModeImpl(long nativeHandle);
 public boolean isUnencrypted() {
  return isUnencryptedImpl(mNativeHandle);
 }
 private native boolean isUnencryptedImpl(long nativeHandle);
 public boolean isUserInKbCrypto() {
  return isUserInKbCryptoImpl(mNativeHandle);
 }
 private native boolean isUserInKbCryptoImpl(long nativeHandle);
 public boolean isViewOnlyUser() {
  return isViewOnlyUserImpl(mNativeHandle);
 }
 private native boolean isViewOnlyUserImpl(long nativeHandle);
 /**
  * A separate native call from isViewOnlyUser. The two answers aren't combined here.
  */
 public boolean isViewOnlyUserCanTalk() {
  return isViewOnlyUserCanTalkImpl(mNativeHandle);
 }
 private native boolean isViewOnlyUserCanTalkImpl(long nativeHandle);
 public boolean isVirtualAssistantUser() {
  return isVirtualAssistantUserImpl(mNativeHandle);
 }
 private native boolean isVirtualAssistantUserImpl(long nativeHandle);
 public boolean isVirtualUser() {
  return isVirtualUserImpl(mNativeHandle);
 }
 private native boolean isVirtualUserImpl(long nativeHandle);
 public boolean videoCanMuteByHost() {
  return videoCanMuteByHostImpl(mNativeHandle);
 }
 private native boolean videoCanMuteByHostImpl(long nativeHandle);

 /**
  * Two wrappers that CmmUserList makes for the same participant return the same value here. They
  * still aren't equal as objects, because equals is not overridden.
  */
 public long getNativeHandle() {
  return mNativeHandle;
 }
}
