/*
 * Handles QR type "10" by logging the type, data and URL, then handing the URL to the common app's
 * requestDoQrData with an empty second argument and false. It returns true regardless of outcome
 * and offers an empty confirm sheet.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class QrLoginAction implements QrAction {

  private static final String logTag = "QrLoginAction";

  @Override
  public boolean matchesType(@Nullable String type) {
    return "10".equals(type);
  }

  @Override
  public boolean execute(@NonNull QrAction.QrActionData data) {
    LogHelper.e(logTag, "type = " + data.getType() + ", str = " + StringUtils.safeString(data.getData()) +
        ", url = " + data.getUrl());
    // The full URL, not the parsed data, is what this action forwards.
    ZmPTApp.getInstance().getCommonApp()
        .requestDoQrData(StringUtils.safeString(data.getUrl()), "", false);
    return true;
  }

  @NonNull
  @Override
  public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType,
      @Nullable String dataHash) {
    return new ZmScanQRConfirmSheet.ConfirmInfo();
  }
}
