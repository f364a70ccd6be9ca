/*
 * Every public method passes the handle stored at construction to a private native method, puts
 * its own arguments after it, and returns what the engine returns with no Java-side check or
 * caching. The handleFECCCmd overloads are the one place where Java fills in values: the shorter
 * forms supply 0 for value and false or the given flag, and all of them reach the four-argument
 * form. The two startMyVideo overloads share the native name startMyVideoImpl but differ in a long
 * or int argument. Int codes from the natives are passed on unread.
 */
package com.belrozo.videobox.confapp;

import java.util.List;

/**
 * The meeting's video session, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class VideoSessionMgr {
 /**
  * Final, so each VideoSessionMgr talks to one native session for its whole life; it is passed
  * first to every native call.
  */
 private final long mNativeHandle;

 public VideoSessionMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /**
  * The native returns void, like setMobileAppActiveStatus and disableAskToUnmuteWhenSpotlighted,
  * so no result comes back.
  */
 public void enableVideoAlphaMask(boolean enable) {
  enableVideoAlphaMaskImpl(mNativeHandle, enable);
 }
 private native void enableVideoAlphaMaskImpl(long nativeHandle, boolean enable);
 /**
  * The camera-control-group calls each take a user id and return the engine's boolean;
  * canUserBeAddedToCameraControlGroup is not consulted here before adding.
  */
 public boolean addToCameraControlGroup(long userId) {
  return addToCameraControlGroupImpl(mNativeHandle, userId);
 }
 private native boolean addToCameraControlGroupImpl(long nativeHandle, long userId);
 public boolean canControlltheCam(long userId) {
  return canControlltheCamImpl(mNativeHandle, userId);
 }
 private native boolean canControlltheCamImpl(long nativeHandle, long userId);
 public boolean canUserBeAddedToCameraControlGroup(long userId) {
  return canUserBeAddedToCameraControlGroupImpl(mNativeHandle, userId);
 }
 private native boolean canUserBeAddedToCameraControlGroupImpl(long nativeHandle, long userId);
 /**
  * The list comes straight from the native method; Java neither copies nor filters it.
  */
 public List<MediaDevice> getAllCamList() {
  return getAllCamListImpl(mNativeHandle);
 }
 private native List<MediaDevice> getAllCamListImpl(long nativeHandle);
 /**
  * getAllNumberOfCameras and getNumberOfCameras are separate natives; nothing here ties their
  * results to each other or to the size of getAllCamList.
  */
 public int getAllNumberOfCameras() {
  return getAllNumberOfCamerasImpl(mNativeHandle);
 }
 private native int getAllNumberOfCamerasImpl(long nativeHandle);
 /**
  * The index is not checked against getControllableCameraCount; with a count of 2, only indexes 0
  * and 1 fall inside it.
  */
 public int getControllableCameraByIndex(int index) {
  return getControllableCameraByIndexImpl(mNativeHandle, index);
 }
 private native int getControllableCameraByIndexImpl(long nativeHandle, int index);
 public int getControllableCameraCount() {
  return getControllableCameraCountImpl(mNativeHandle);
 }
 private native int getControllableCameraCountImpl(long nativeHandle);
 public String getDefaultDevice() {
  return getDefaultDeviceImpl(mNativeHandle);
 }
 private native String getDefaultDeviceImpl(long nativeHandle);

 /** Makes the camera the session's default device (the one my video starts with). */
 public boolean setDefaultDevice(String deviceId) {
  return setDefaultDeviceImpl(mNativeHandle, deviceId);
 }
 private native boolean setDefaultDeviceImpl(long nativeHandle, String deviceId);
 public int getNumberOfCameras() {
  return getNumberOfCamerasImpl(mNativeHandle);
 }
 private native int getNumberOfCamerasImpl(long nativeHandle);
 public long getSelectedUser() {
  return getSelectedUserImpl(mNativeHandle);
 }
 private native long getSelectedUserImpl(long nativeHandle);
 /**
  * Returns another native handle as a plain long, in the same form this class takes in its
  * constructor.
  */
 public long getVideoBgImageMgrHandle() {
  return getVideoBgImageMgrHandleImpl(mNativeHandle);
 }
 private native long getVideoBgImageMgrHandleImpl(long nativeHandle);
 public int getVideoTypeByID(long userId) {
  return getVideoTypeByIDImpl(mNativeHandle, userId);
 }
 private native int getVideoTypeByIDImpl(long nativeHandle, long userId);
 /**
  * Value 0 and flag false are filled in before the four-argument overload runs.
  */
 public boolean handleFECCCmd(int cmd, long userId) {
  return handleFECCCmd(cmd, userId, 0, false);
 }
 /**
  * Keeps the caller's flag but still sends value 0; for example, handleFECCCmd(c, u, true) reaches
  * the engine as (c, u, 0, true).
  */
 public boolean handleFECCCmd(int cmd, long userId, boolean flag) {
  return handleFECCCmd(cmd, userId, 0, flag);
 }
 /** Far-end camera control: one native takes every form of the command. */
 public boolean handleFECCCmd(int cmd, long userId, int value, boolean flag) {
  return handleFECCCmdImpl(mNativeHandle, cmd, userId, value, flag);
 }
 private native boolean handleFECCCmdImpl(long nativeHandle, int cmd, long userId, int value, boolean flag);
 public boolean hideNoVideoUserInWallView() {
  return hideNoVideoUserInWallViewImpl(mNativeHandle);
 }
 private native boolean hideNoVideoUserInWallViewImpl(long nativeHandle);
 public boolean is3DAvatarEffectOpened() {
  return is3DAvatarEffectOpenedImpl(mNativeHandle);
 }
 private native boolean is3DAvatarEffectOpenedImpl(long nativeHandle);
 public boolean isCamInControl(long userId) {
  return isCamInControlImpl(mNativeHandle, userId);
 }
 private native boolean isCamInControlImpl(long nativeHandle, long userId);
 public boolean isCameraControlGroupAvailable() {
  return isCameraControlGroupAvailableImpl(mNativeHandle);
 }
 private native boolean isCameraControlGroupAvailableImpl(long nativeHandle);
 public boolean isInVideoFocusMode() {
  return isInVideoFocusModeImpl(mNativeHandle);
 }
 private native boolean isInVideoFocusModeImpl(long nativeHandle);
 public boolean isLeadShipMode() {
  return isLeadShipModeImpl(mNativeHandle);
 }
 private native boolean isLeadShipModeImpl(long nativeHandle);
 public boolean isManualMode() {
  return isManualModeImpl(mNativeHandle);
 }
 private native boolean isManualModeImpl(long nativeHandle);
 public boolean isPreviewing() {
  return isPreviewingImpl(mNativeHandle);
 }
 private native boolean isPreviewingImpl(long nativeHandle);
 public boolean isSelectedUser(long userId) {
  return isSelectedUserImpl(mNativeHandle, userId);
 }
 private native boolean isSelectedUserImpl(long nativeHandle, long userId);
 public boolean isSmartVideoReplaceBackgroundOpened() {
  return isSmartVideoReplaceBackgroundOpenedImpl(mNativeHandle);
 }
 private native boolean isSmartVideoReplaceBackgroundOpenedImpl(long nativeHandle);
 public boolean isUserCameraDirectlyControllable(long userId) {
  return isUserCameraDirectlyControllableImpl(mNativeHandle, userId);
 }
 private native boolean isUserCameraDirectlyControllableImpl(long nativeHandle, long userId);
 public boolean isUserInCameraControlGroup(long userId) {
  return isUserInCameraControlGroupImpl(mNativeHandle, userId);
 }
 private native boolean isUserInCameraControlGroupImpl(long nativeHandle, long userId);
 /**
  * Unlike setDefaultDevice, this form also passes a camera type and returns an int code rather
  * than a boolean; the two call different natives.
  */
 public int nativeSetDefaultDevice(String sourceId, int cameraType) {
  return nativeSetDefaultDeviceImpl(mNativeHandle, sourceId, cameraType);
 }
 private native int nativeSetDefaultDeviceImpl(long nativeHandle, String sourceId, int cameraType);
 public int onMyVideoStarted() {
  return onMyVideoStartedImpl(mNativeHandle);
 }
 private native int onMyVideoStartedImpl(long nativeHandle);
 public boolean removeFromCameraControlGroup(long userId) {
  return removeFromCameraControlGroupImpl(mNativeHandle, userId);
 }
 private native boolean removeFromCameraControlGroupImpl(long nativeHandle, long userId);
 public boolean rotateDevice(int preCameraRotation, long arg1) {
  return rotateDeviceImpl(mNativeHandle, preCameraRotation, arg1);
 }
 private native boolean rotateDeviceImpl(long nativeHandle, int preCameraRotation, long arg1);
 public int setHideNoVideoUserInWallView(boolean arg0) {
  return setHideNoVideoUserInWallViewImpl(mNativeHandle, arg0);
 }
 private native int setHideNoVideoUserInWallViewImpl(long nativeHandle, boolean arg0);
 /**
  * Also passes a user id along with the flag; the int result is the engine's and is not read here.
  */
 public int setManualMode(boolean arg0, long userId) {
  return setManualModeImpl(mNativeHandle, arg0, userId);
 }
 private native int setManualModeImpl(long nativeHandle, boolean arg0, long userId);
 public int setNeverConfirmVideoPrivacyWhenJoinMeeting(boolean isChecked) {
  return setNeverConfirmVideoPrivacyWhenJoinMeetingImpl(mNativeHandle, isChecked);
 }
 private native int setNeverConfirmVideoPrivacyWhenJoinMeetingImpl(long nativeHandle, boolean isChecked);
 /**
  * For a call with an int literal, such as startMyVideo(0), Java picks the int overload, while
  * startMyVideo(0L) picks this one; each reaches its own native of the same name.
  */
 public boolean startMyVideo(long arg0) {
  return startMyVideoImpl(mNativeHandle, arg0);
 }
 private native boolean startMyVideoImpl(long nativeHandle, long arg0);
 public boolean startMyVideo(int arg0) {
  return startMyVideoImpl(mNativeHandle, arg0);
 }
 private native boolean startMyVideoImpl(long nativeHandle, int arg0);
 /**
  * Unlike startMyVideo, this returns an int code from the engine, not a boolean.
  */
 public int stopMyVideo(long arg0) {
  return stopMyVideoImpl(mNativeHandle, arg0);
 }
 private native int stopMyVideoImpl(long nativeHandle, long arg0);
 public int stopPreviewDevice(long arg0) {
  return stopPreviewDeviceImpl(mNativeHandle, arg0);
 }
 private native int stopPreviewDeviceImpl(long nativeHandle, long arg0);
 public boolean switchCamera(String cameraDeviceId) {
  return switchCameraImpl(mNativeHandle, cameraDeviceId);
 }
 private native boolean switchCameraImpl(long nativeHandle, String cameraDeviceId);
 public boolean switchToNextCam(boolean arg0) {
  return switchToNextCamImpl(mNativeHandle, arg0);
 }
 private native boolean switchToNextCamImpl(long nativeHandle, boolean arg0);
 public int turnKubiDeviceOnOFF(boolean arg0) {
  return turnKubiDeviceOnOFFImpl(mNativeHandle, arg0);
 }
 private native int turnKubiDeviceOnOFFImpl(long nativeHandle, boolean arg0);
 public int updateRotation(int arg0) {
  return updateRotationImpl(mNativeHandle, arg0);
 }
 private native int updateRotationImpl(long nativeHandle, int arg0);
 public void setMobileAppActiveStatus(boolean active) {
  setMobileAppActiveStatusImpl(mNativeHandle, active);
 }
 private native void setMobileAppActiveStatusImpl(long nativeHandle, boolean active);
 /**
  * Preview and share take a render handle as a long plus the device id, while stopShareDevice
  * takes only the render, so the caller keeps the render value it started with.
  */
 public boolean startPreviewDevice(long renderInfo, String deviceId) {
  return startPreviewDeviceImpl(mNativeHandle, renderInfo, deviceId);
 }
 private native boolean startPreviewDeviceImpl(long nativeHandle, long renderInfo, String deviceId);
 public boolean startShareDevice(long renderInfo, String deviceId) {
  return startShareDeviceImpl(mNativeHandle, renderInfo, deviceId);
 }
 private native boolean startShareDeviceImpl(long nativeHandle, long renderInfo, String deviceId);
 public boolean stopShareDevice(long renderInfo) {
  return stopShareDeviceImpl(mNativeHandle, renderInfo);
 }
 private native boolean stopShareDeviceImpl(long nativeHandle, long renderInfo);
 public void disableAskToUnmuteWhenSpotlighted(boolean disable) {
  disableAskToUnmuteWhenSpotlightedImpl(mNativeHandle, disable);
 }
 private native void disableAskToUnmuteWhenSpotlightedImpl(long nativeHandle, boolean disable);
 /** Starts the small local preview (the lip-sync self view) on the given render. */
 public boolean nativeStartPreviewLipsync(long renderInfo) {
  return startPreviewLipsyncImpl(mNativeHandle, renderInfo);
 }
 private native boolean startPreviewLipsyncImpl(long nativeHandle, long renderInfo);
 /**
  * Here the public start and stop names carry the native prefix while their private natives drop
  * it, which differs from the rest of this class.
  */
 public boolean nativeStopPreviewLipsync(long renderInfo) {
  return stopPreviewLipsyncImpl(mNativeHandle, renderInfo);
 }
 private native boolean stopPreviewLipsyncImpl(long nativeHandle, long renderInfo);
 /**
  * mirrorType goes to the engine unchanged and is applied to the given render.
  */
 public boolean setMirrorEffect(long renderInfo, int mirrorType) {
  return setMirrorEffectImpl(mNativeHandle, renderInfo, mirrorType);
 }
 private native boolean setMirrorEffectImpl(long nativeHandle, long renderInfo, int mirrorType);
}
