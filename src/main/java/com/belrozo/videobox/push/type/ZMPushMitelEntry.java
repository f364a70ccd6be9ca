/*
 * Enum with one constant, CALL, holding one ZMPushMitelCallStrategy; it is built at enum
 * initialization and shared by every caller of getExecuteStrategy.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushMitelCallStrategy;

public enum ZMPushMitelEntry {

  CALL(new ZMPushMitelCallStrategy());

  @NonNull
  private final ZMPushBaseStrategy mExecuteStrategy;

  @NonNull
  public ZMPushBaseStrategy getExecuteStrategy() {
    return mExecuteStrategy;
  }

  ZMPushMitelEntry(@NonNull ZMPushBaseStrategy strategy) {
    this.mExecuteStrategy = strategy;
  }
}
