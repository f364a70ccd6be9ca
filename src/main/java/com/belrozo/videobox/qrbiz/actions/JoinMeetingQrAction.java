/*
 * Handles QR type "5" by joining through PTUI with the scanned data, tagged with a source string
 * from the extras when one is present. It then sends the Zapp internal service a hybrid-scan
 * notification with a null URL. It always returns true and offers an empty confirm sheet.
 */
package com.belrozo.videobox.qrbiz.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;

public class JoinMeetingQrAction implements QrAction {

    @Override
    public boolean matchesType(@Nullable String type) {
        return "5".equals(type);
    }

    @Override
    public boolean execute(@NonNull QrActionData data) {
        Bundle extras = data.getExtras();
        // Extras are optional, so a missing bundle, a missing key or an empty value all fall
        // through to the one-argument join overload.
        String source = extras != null ? extras.getString("qrcodesource") : null;
        if (StringUtils.isEmptyOrNull(source)) {
            PTUI.getInstance().joinZoomEventFromIconTrayWithUrl(data.getData());
        } else {
            PTUI.getInstance().joinZoomEventFromIconTrayWithUrl(data.getData(), source);
        }
        IZmZappInternalPtService service = ServiceLocator.getService(IZmZappInternalPtService.class);
        if (service != null) {
            // Null is passed here, whereas HybridScanQrAction passes the scanned URL.
            service.notifyOnHybridScanQrCode(null);
        }
        return true;
    }

    @NonNull
    @Override
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash) {
        return new ZmScanQRConfirmSheet.ConfirmInfo();
    }
}
