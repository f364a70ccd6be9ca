/*
 * Handles QR type "8" by asking the messenger module to show a contact request for the scanned
 * data. This happens only when a messenger exists and it has contact requests via QR code enabled.
 * No confirm sheet content is built.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.contacts.ResourceStringProvider;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ContactRequestQrAction implements QrAction {

  @Override
  public boolean matchesType(@Nullable String type) {
    return "8".equals(type);
  }

  @Override
  public boolean execute(@NonNull QrActionData data) {
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    // When the messenger is absent or the feature is off, nothing is shown, but execute still
    // returns true.
    if(zoomMessenger != null && zoomMessenger.isEnableContactRequestViaQrCode()) {
      ResourceStringProvider.showContactRequest(ZMActivity.getFrontActivity(), data.getData());
    }

    return true;
  }

  @NonNull
  @Override
  public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType,
      @Nullable String dataHash) {
    return new ZmScanQRConfirmSheet.ConfirmInfo();
  }
}
