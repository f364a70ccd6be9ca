/*
 * Telecom connection that passes system call events (abort, reject, disconnect, hold, unhold,
 * audio state and silence changes) on to the owning TelecomCallManager and to CarPlayTracker.
 * Abort, reject and disconnect all go through dropCall, which reports a local disconnect cause,
 * records the disconnect and destroys the connection. Most calls to the host run only when
 * ZmOsUtils.isAtLeastU holds. holdActive records whether the system last put the call on hold, and
 * is cleared on drop and on unhold.
 */
package com.belrozo.videobox.auto;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmOsUtils;

/**
 * Telecom connection for the auto call; forwards call events to the host.
 */
@SuppressLint("ObsoleteSdkInt")
@RequiresApi(api = Build.VERSION_CODES.M)
public class CallConnection extends Connection {

  private final String logTag = "CallConnection";

  @NonNull
  private final TelecomCallManager host;
  @NonNull
  private final AudioStateHelper audioRouteHelper;

  /**
   * True from onHold until the next onUnhold or dropCall; package-private, so other classes in
   * this package can read it.
   */
  boolean holdActive = false;

  public CallConnection(@NonNull TelecomCallManager host) {
    // The helper is built with this connection before host is assigned; it gets the connection,
    // not the host.
    audioRouteHelper = new AudioStateHelper(this, false);
    this.host = host;
    // Declares the call to the telecom framework as VoIP.
    setAudioModeIsVoip(true);
  }

  private void notifyHostEnded() {
    if (ZmOsUtils.isAtLeastU()) {
      host.cancelPendingActions();
    }
  }

  /**
   * Reports a LOCAL disconnect cause and clears the hold flag before destroy, so the final state
   * is set before the connection is released.
   */
  public void dropCall() {
    setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
    LogHelper.info(logTag, "dropCall");
    notifyHostEnded();
    CarPlayTracker.trackDisconnect();
    holdActive = false;
    destroy();
  }

  public void releaseAudio() {
    audioRouteHelper.markUnregistered();
  }

  @Override
  public void onAbort() {
    super.onAbort();
    LogHelper.info(logTag, "onAbort");
    notifyHostEnded();
    dropCall();
  }

  @Override
  public void onCallAudioStateChanged(CallAudioState state) {
    super.onCallAudioStateChanged(state);
    LogHelper.info(logTag, state.toString());
    // The audio route is reapplied from the new call state only when isAtLeastU holds; otherwise
    // the change is only logged.
    if (ZmOsUtils.isAtLeastU()) {
      audioRouteHelper.applyRouteFromCallState();
    }
  }

  @Override
  public void onCallEvent(String event, Bundle extras) {
    // Only the local silence event is handled, and only when isAtLeastU holds; any other event is
    // ignored. The silence extra defaults to false when absent, and after it is tracked the host
    // is asked for the record audio permission.
    if (event.equals("android.telecom.event.LOCAL_CALL_SILENCE_STATE_CHANGED") && ZmOsUtils.isAtLeastU()) {
      LogHelper.info(logTag, "onCallEvent EVENT_LOCAL_CALL_SILENCE_STATE_CHANGED="
          + extras.getBoolean("android.telecom.extra.LOCAL_CALL_SILENCE_STATE", false));
      CarPlayTracker.trackSilenceState(extras.getBoolean("android.telecom.extra.LOCAL_CALL_SILENCE_STATE", false));
      host.requestRecordAudioPermission();
    }
  }

  @Override
  public void onDisconnect() {
    super.onDisconnect();
    LogHelper.info(logTag, "onDisconnect");
    notifyHostEnded();
    dropCall();
    // After the connection is dropped, the host also leaves the meeting when isAtLeastU holds.
    if (ZmOsUtils.isAtLeastU()) {
      host.leaveMeeting();
    }
  }

  @Override
  public void onHold() {
    super.onHold();
    LogHelper.info(logTag, "onHold");
    notifyHostEnded();
    // setOnHold reports the hold state to the framework before the local flag and the host are
    // updated.
    setOnHold();
    holdActive = true;

    if (ZmOsUtils.isAtLeastU()) {
      host.setOnHold(true);
    }
  }

  @Override
  public void onReject() {
    super.onReject();
    LogHelper.info(logTag, "onReject");
    notifyHostEnded();
    dropCall();
  }

  @Override
  public void onShowIncomingCallUi() {
    super.onShowIncomingCallUi();
  }

  @Override
  public void onUnhold() {
    super.onUnhold();
    LogHelper.info(logTag, "onUnhold");
    notifyHostEnded();
    // setActive returns the connection to the active state, and the host is told to resume with
    // setOnHold(false).
    setActive();
    holdActive = false;

    if (ZmOsUtils.isAtLeastU()) {
      host.setOnHold(false);
    }
  }
}
