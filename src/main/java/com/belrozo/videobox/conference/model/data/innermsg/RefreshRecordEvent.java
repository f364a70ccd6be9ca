/*
 * Immutable carrier of five recording-related flags: each field is set only in the constructor and
 * read through a getter, and toString prints all five by name.
 */
package com.belrozo.videobox.conference.model.data.innermsg;

import androidx.annotation.NonNull;

public class RefreshRecordEvent {

  /** 本人录制中 */
  private boolean curUserRecording;
  /** 其他人录制中 */
  private boolean othersRecording;
  /** 司机模式中 */
  private boolean inDrivingMode;
  /** CMR连接中 */
  private boolean cmrConnecting;
  /** CMR暂停中 */
  private boolean cmrPaused;

  /**
   * All five parameters are booleans, so the argument order matters: own recording, others
   * recording, driving mode, CMR connecting, CMR paused. Swapping two of them still compiles.
   */
  public RefreshRecordEvent(
      boolean curUserRecording, boolean othersRecording, boolean inDrivingMode,
      boolean cmrConnecting, boolean cmrPaused) {
    this.curUserRecording = curUserRecording;
    this.othersRecording = othersRecording;
    this.inDrivingMode = inDrivingMode;
    this.cmrConnecting = cmrConnecting;
    this.cmrPaused = cmrPaused;
  }

  public boolean isCmrConnecting() {
    return cmrConnecting;
  }

  public boolean isCmrPaused() {
    return cmrPaused;
  }

  public boolean isCurUserRecording() {
    return curUserRecording;
  }

  public boolean isInDrivingMode() {
    return inDrivingMode;
  }

  public boolean isOthersRecording() {
    return othersRecording;
  }

  @NonNull
  @Override
  public String toString() {
    // The printed label and keys differ from the class and field names, so any text matched
    // against this output must use the strings here.
    return "ZmRefreshRecordEvent{" +
        "isCurUserRecording=" + curUserRecording +
        ", isOthersRecording=" + othersRecording +
        ", isInDrivingMode=" + inDrivingMode +
        ", isCMRInConnecting=" + cmrConnecting +
        ", isCMRPaused=" + cmrPaused +
        '}';
  }
}
