/*
 * Handles two QR types in one class. Type "3" sends the data to the common app's
 * decQrSharingKeyForWBSave, and type "11" sends it to ZRController.handleQrCode. Both return true,
 * and only an empty confirm sheet is offered.
 */
package com.belrozo.videobox.qrbiz.actions;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;
import com.belrozo.videobox.zr.ZRController;

public class SharingKeyQrAction implements QrAction {

    @Override
    public boolean matchesType(@Nullable String type) {
        return "3".equals(type) || "11".equals(type);
    }

    @Override
    public boolean execute(@NonNull QrActionData data) {
        if (TextUtils.equals("3", data.getType())) {
            ZmPTApp.getInstance().getCommonApp().decQrSharingKeyForWBSave(data.getData());
            return true;
        } else if (TextUtils.equals("11", data.getType())) {
            ZRController.getInstance().handleQrCode(data.getData());
            return true;
        }
        // Reached only when execute is called directly with another type, since the dispatcher
        // routes only "3" and "11" here.
        return false;
    }

    @NonNull
    @Override
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash) {
        return new ZmScanQRConfirmSheet.ConfirmInfo();
    }
}
