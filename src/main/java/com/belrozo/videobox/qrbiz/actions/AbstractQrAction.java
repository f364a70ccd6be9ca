/*
 * Base for actions that must talk back to the scanner host: it keeps the dispatcher's callback and
 * passes ability changes and error codes on to it.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

public abstract class AbstractQrAction implements QrAction {

  @NonNull
  private final QrActionDispatcher.ActionCallback callback;

  public AbstractQrAction(@NonNull QrActionDispatcher.ActionCallback callback) {
    this.callback = callback;
  }

  public void applyAbility(@NonNull ZmScanQRConfirmSheet.Ability ability) {
    this.callback.applyAbility(ability);
  }

  public void reportError(int errorCode) {
    callback.reportError(errorCode);
  }

}
