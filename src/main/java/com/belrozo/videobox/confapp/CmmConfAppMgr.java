package com.belrozo.videobox.confapp;

/**
 * The meeting's apps (in-client apps) manager, held by the native engine; each call goes to the native engine with this object's handle.
 */
public class CmmConfAppMgr {
 private final long mNativeHandle;

 public CmmConfAppMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public String getConfAppDescriptionSummary() {
  return getConfAppDescriptionSummaryImpl(mNativeHandle);
 }
 private native String getConfAppDescriptionSummaryImpl(long nativeHandle);
 public String getConfAppDescriptionTitle() {
  return getConfAppDescriptionTitleImpl(mNativeHandle);
 }
 private native String getConfAppDescriptionTitleImpl(long nativeHandle);
 public boolean requestConfAppList() {
  return requestConfAppListImpl(mNativeHandle);
 }
 private native boolean requestConfAppListImpl(long nativeHandle);
 public boolean requestConfAppLearnMoreLink(String appId) {
  return requestConfAppLearnMoreLinkImpl(mNativeHandle, appId);
 }
 private native boolean requestConfAppLearnMoreLinkImpl(long nativeHandle, String appId);
 /** The apps listed by the last requestConfAppList result, or null when there is none. */
 public com.belrozo.videobox.conference.helper.AppListHelper.AppInfo[] getConfAppList() {
  return getConfAppListImpl(mNativeHandle);
 }
 private native com.belrozo.videobox.conference.helper.AppListHelper.AppInfo[] getConfAppListImpl(long nativeHandle);
 /** The apps entry may be shown in the status bar (its notice tip not yet shown counts as may). */
 public boolean canShow() {
  return canShowImpl(mNativeHandle);
 }
 private native boolean canShowImpl(long nativeHandle);
 /** Records that the apps notice tip was shown. */
 public void setTipShowed(boolean showed) {
  setTipShowedImpl(mNativeHandle, showed);
 }
 private native void setTipShowedImpl(long nativeHandle, boolean showed);
 /** The statistics panel's PanelOverallData snapshot, or null when the engine has none or it can't be read. */
 public ConfAppProtos.PanelOverallData getPanelOverallData() {
  byte[] data = getPanelOverallDataImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.PanelOverallData.parseFrom(data);
  } catch (us.google.protobuf.InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getPanelOverallDataImpl(long nativeHandle);
 /** The statistics panel's PanelAudioData snapshot, or null when the engine has none or it can't be read. */
 public ConfAppProtos.PanelAudioData getConfAudioData() {
  byte[] data = getConfAudioDataImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.PanelAudioData.parseFrom(data);
  } catch (us.google.protobuf.InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getConfAudioDataImpl(long nativeHandle);
 /** The statistics panel's PanelVideoASData snapshot, or null when the engine has none or it can't be read. */
 public ConfAppProtos.PanelVideoASData getConfVideoData() {
  byte[] data = getConfVideoDataImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.PanelVideoASData.parseFrom(data);
  } catch (us.google.protobuf.InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getConfVideoDataImpl(long nativeHandle);
 /** The statistics panel's share snapshot, or null when the engine has none or it can't be read. */
 public ConfAppProtos.PanelVideoASData getConfShareData() {
  byte[] data = getConfShareDataImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.PanelVideoASData.parseFrom(data);
  } catch (us.google.protobuf.InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getConfShareDataImpl(long nativeHandle);
}
