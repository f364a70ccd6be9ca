package com.belrozo.videobox.auto;

import com.belrozo.zauto.api.AutoCallControlCallback;

/**
 * Call-control callback that only records events: ending the call tracks a disconnect, and
 * silencing tracks the silence state.
 */
public class CarCallControl implements AutoCallControlCallback {

  @Override
  public void endCall() {
    CarPlayTracker.trackDisconnect();
  }

  @Override
  public void setSilenced(boolean silenced) {
    CarPlayTracker.trackSilenceState(silenced);
  }
}
