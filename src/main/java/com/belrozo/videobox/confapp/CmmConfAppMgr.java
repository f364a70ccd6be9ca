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
}
