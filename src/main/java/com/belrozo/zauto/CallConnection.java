/*
 * A Telecom Connection for the manager's call that turns system callbacks into manager calls.
 * Disconnect, abort and reject end in dropCall. Hold and unhold set the Telecom state and report
 * it through updateHoldState, and silence events are forwarded as mute. Each callback first
 * cancels the manager's queued hold or active retries, so a change made by the system is not
 * overridden by them.
 */
package com.belrozo.zauto;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.belrozo.zauto.helper.AutoAudioStateHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmOsUtils;

@SuppressLint("ObsoleteSdkInt")
@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class CallConnection extends Connection {

  @NonNull private final AutoManager manager;
  @NonNull private final AutoAudioStateHelper connectionHelper;
  private final String tag = "CallConnection";
  /**
   * Package-private so AutoManager's runnables can also write it.
   */
  boolean onHold = false;

  public CallConnection(@NonNull AutoManager autoManager) {
    connectionHelper = new AutoAudioStateHelper(this, false);

    this.manager = autoManager;
    // Starts as VoIP; AutoManager.setAudioMode can change this later.
    setAudioModeIsVoip(true);
  }

  private void notifyManager(){
    if (ZmOsUtils.isAtLeastU()){
      manager.cancelRetries();
    }
  }

  /**
   * Disconnects with a LOCAL cause, tells the manager the call ended, then destroys the connection
   * so Telecom releases it.
   */
  public void dropCall() {
    setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
    LogHelper.info(tag, "dropCall");
    notifyManager();
    manager.notifyCallEnd();
    onHold = false;
    destroy();
  }

  public void releaseHelper() {
    connectionHelper.unregister();
  }

  @Override
  public void onAbort() {
    super.onAbort();
    LogHelper.info(tag, "onAbort");
    notifyManager();
    dropCall();
  }

  @Override
  public void onCallAudioStateChanged(CallAudioState state) {
    super.onCallAudioStateChanged(state);
    LogHelper.info(tag, state.toString());
    if (ZmOsUtils.isAtLeastU()){
      connectionHelper.syncAudioRoute();
    }

  }

  @Override
  public void onCallEvent(String event, Bundle extras) {
    // A missing extra reads as not silenced. Mute is always forwarded, but the hold notification
    // is sent only when isAudioRouted is true.
    if (event.equals("android.telecom.event.LOCAL_CALL_SILENCE_STATE_CHANGED")) {
      if (ZmOsUtils.isAtLeastU()){
        LogHelper.info(tag, "onCallEvent " + "EVENT_LOCAL_CALL_SILENCE_STATE_CHANGED=" + extras.getBoolean("android.telecom.extra.LOCAL_CALL_SILENCE_STATE", false));
        boolean state = extras.getBoolean("android.telecom.extra.LOCAL_CALL_SILENCE_STATE", false);
        manager.setAudioMuted(state);
        if (manager.isAudioRouted()){
          manager.notifyHoldState(state);
        }
      }

    }
  }

  @Override
  public void onDisconnect() {
    super.onDisconnect();
    LogHelper.info(tag, "onDisconnect");
    notifyManager();
    // A system hang-up ends the call and then also leaves the meeting.
    dropCall();
    if (ZmOsUtils.isAtLeastU()){
      manager.leaveMeeting();
    }

  }

  @Override
  public void onHold() {
    super.onHold();
    LogHelper.info(tag, "onHold");
    notifyManager();
    // The Telecom state is set before the flag is updated and reported to the manager.
    setOnHold();
    onHold = true;
    if (ZmOsUtils.isAtLeastU())
      manager.updateHoldState(onHold);
  }

  @Override
  public void onReject() {
    super.onReject();
    LogHelper.info(tag, "onReject");
    notifyManager();
    dropCall();
  }

  @Override
  public void onShowIncomingCallUi() {
    super.onShowIncomingCallUi();
  }

  @Override
  public void onUnhold() {
    super.onUnhold();
    LogHelper.info(tag, "onUnhold");
    notifyManager();
    setActive();
    onHold = false;
    if (ZmOsUtils.isAtLeastU()){
      manager.updateHoldState(onHold);
    }

  }
}
