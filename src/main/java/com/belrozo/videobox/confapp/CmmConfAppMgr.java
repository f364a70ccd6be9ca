package com.belrozo.videobox.confapp;

/**
 * The meeting's apps (Zoom Apps) manager, held by the native engine; each call goes to the native engine with this object's handle.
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
}
