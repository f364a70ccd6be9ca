/*
 * Enum with one constant, CALL, holding one ZMPushAvayaCallStrategy; it is created once at enum
 * initialization and shared by every caller of getExecuteStrategy.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushAvayaCallStrategy;
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;

public enum ZMPushAvayaEntry {

  CALL(new ZMPushAvayaCallStrategy());

  @NonNull
  private final ZMPushBaseStrategy mExecuteStrategy;

  @NonNull
  public ZMPushBaseStrategy getExecuteStrategy() {
    return mExecuteStrategy;
  }

  ZMPushAvayaEntry(@NonNull ZMPushBaseStrategy strategy) {
    this.mExecuteStrategy = strategy;
  }
}
