/*
 * Handles QR type "6" in two parts. execute ignores the data and asks the host, through the
 * callback, to show the check-in button. createConfirmSheet supplies the sign-in title, button,
 * success and failure strings, with confirm always enabled.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

import us.zoom.videomeetings.R;

public class ZpaCheckInQrAction extends AbstractQrAction {


    public ZpaCheckInQrAction(@NonNull QrActionDispatcher.ActionCallback callback) {
        super(callback);
    }

    @Override
    public boolean matchesType(@Nullable String type) {
        return "6".equals(type);
    }

    @Override
    public boolean execute(@NonNull QrActionData data) {
        applyAbility(ZmScanQRConfirmSheet.Ability.ShowCheckInButton);
        // Returns false after requesting the ability; the scanned data is not used here.
        return false;
    }

    @NonNull
    @Override
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash) {
        ZmScanQRConfirmSheet.ConfirmInfo confirmInfo = new ZmScanQRConfirmSheet.ConfirmInfo();
        confirmInfo.setTitle(fragment.getString(R.string.zm_signin_zpa_with_qr_confirmation_title_541811));
        // Unlike ScheduleQrAction, confirm does not depend on dataHash, which this method ignores.
        confirmInfo.setConfirmEnabled(true);
        confirmInfo.setButtonTitle(fragment.getString(R.string.zm_signin_zpa_confirmation_btn_title_541811));
        confirmInfo.setSuccessMessage(fragment.getString(R.string.zm_signin_zpa_success_541811));
        confirmInfo.setFailMessage(fragment.getString(R.string.zm_signin_zpa_fail_541811));
        return confirmInfo;
    }
}
