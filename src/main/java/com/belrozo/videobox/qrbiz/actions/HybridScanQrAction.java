/*
 * Handles QR type "9" by passing the full scanned URL, not the parsed data, to the Zapp internal
 * service's hybrid-scan notification, and offers only an empty confirm sheet.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;

public class HybridScanQrAction implements QrAction {

  @Override
  public boolean matchesType(@Nullable String type) {
    return "9".equals(type);
  }

  @Override
  public boolean execute(@NonNull QrActionData data) {
    IZmZappInternalPtService service = ServiceLocator.getService(IZmZappInternalPtService.class);
    // The service lookup may return null; the notification is then skipped, but execute still
    // returns true.
    if (service != null) {
      service.notifyOnHybridScanQrCode(data.getUrl());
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
