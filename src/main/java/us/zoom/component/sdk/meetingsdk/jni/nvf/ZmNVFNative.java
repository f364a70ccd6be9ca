/*
 * Routes non-verbal feedback operations for one conference instance to native code. Each public
 * method returns a default (nothing, 0 or false) while MeetingSdkManager reports the SDK as
 * uninitialized. Otherwise toNativeHandle serializes the ConfInstInfo with ProtoUtils, and those
 * bytes, plus a feedback type where there is one, go to a private native method. The public names
 * differ from the native ones they call, so which native runs is fixed only by each method body.
 */
package us.zoom.component.sdk.meetingsdk.jni.nvf;

import androidx.annotation.NonNull;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfController;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * No fields: the ConfInstInfo passed on each call picks the conference instance.
 */
public class ZmNVFNative implements NvfController {

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private native methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private native void clearAllFeedbackImpl(@NonNull byte[] confInstInfoPB);

  private native int getAllFeedbackCountImpl(@NonNull byte[] confInstInfoPB);

  private native boolean isFirstTimeUseNonVerbalFeedbackImpl(@NonNull byte[] confInstInfoPB);

  private native boolean sendNonVerbalFeedbackImpl(@NonNull byte[] confInstInfoPB, int type);

  private native int getFeedbackCountImpl(@NonNull byte[] confInstInfoPB, int type);

  private native int getEmojiFeedbackCountImpl(@NonNull byte[] confInstInfoPB);

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private encoders ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @NonNull
  private byte[] toNativeHandle(@NonNull ConfInstInfo confInstInfo) {
    return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- public methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void startFeature(@NonNull ConfInstInfo confInstInfo) {
    // Calls clearAllFeedbackImpl for the encoded conference. When the SDK is uninitialized it
    // returns silently, so the caller gets no sign that nothing was cleared.
    if (!MeetingSdkManager.instance.isInitialized()) {
      return;
    }
    clearAllFeedbackImpl(toNativeHandle(confInstInfo));
  }

  @Override
  public int getFeatureCount(@NonNull ConfInstInfo confInstInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getAllFeedbackCountImpl(toNativeHandle(confInstInfo));
  }

  @Override
  public boolean isFeatureActive(@NonNull ConfInstInfo confInstInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isFirstTimeUseNonVerbalFeedbackImpl(toNativeHandle(confInstInfo));
  }


  /**
   * The type int reaches sendNonVerbalFeedbackImpl unchanged. A false result covers both the
   * uninitialized case and a native false.
   */
  @Override
  public boolean setFeatureEnabled(@NonNull ConfInstInfo confInstInfo, int type) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return sendNonVerbalFeedbackImpl(toNativeHandle(confInstInfo), type);
  }

  /**
   * Counts through getFeedbackCountImpl for the given type only, while getFeatureCount above uses
   * the native count over all feedback.
   */
  @Override
  public int getFeatureValue(@NonNull ConfInstInfo confInstInfo, int type) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getFeedbackCountImpl(toNativeHandle(confInstInfo), type);
  }

  /**
   * Returns the native emoji feedback count, or 0 when uninitialized.
   */
  @Override
  public int getFeatureState(@NonNull ConfInstInfo confInstInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getEmojiFeedbackCountImpl(toNativeHandle(confInstInfo));
  }
}
