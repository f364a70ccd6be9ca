package com.belrozo.videobox.confapp;

/**
 * The meeting's Production Studio manager, held by the native engine; each call goes to the native engine with this object's handle.
 */
public class ProductionStudioMgr {
 private final long mNativeHandle;

 public ProductionStudioMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public boolean isCurrentProducerPublishing() {
  return isCurrentProducerPublishingImpl(mNativeHandle);
 }
 private native boolean isCurrentProducerPublishingImpl(long nativeHandle);
 public boolean joinProducerAudioChannel() {
  return joinProducerAudioChannelImpl(mNativeHandle);
 }
 private native boolean joinProducerAudioChannelImpl(long nativeHandle);
 public boolean leaveProducerAudioChannel() {
  return leaveProducerAudioChannelImpl(mNativeHandle);
 }
 private native boolean leaveProducerAudioChannelImpl(long nativeHandle);
}
