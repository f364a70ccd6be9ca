/*
 * Fallback used by the dispatcher when no registered action accepts a type. Both execute and
 * createConfirmSheet report ERROR_CODE_OTHER through the callback, and execute returns false.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;
import com.belrozo.videobox.qrbiz.errorcode.ZmScanErrorCode;

import us.zoom.videomeetings.R;

public class UnrecognizedQrAction extends AbstractQrAction {
    public UnrecognizedQrAction(@NonNull QrActionDispatcher.ActionCallback callback) {
        super(callback);
    }

    @Override
    public boolean matchesType(@Nullable String type) {
        return false;
    }

    @Override
    public boolean execute(@NonNull QrActionData data) {
        super.reportError(ZmScanErrorCode.ERROR_CODE_OTHER.getCode());
        return false;
    }

    @NonNull
    @Override
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash) {
        ZmScanQRConfirmSheet.ConfirmInfo confirmInfo = new ZmScanQRConfirmSheet.ConfirmInfo();
        confirmInfo.setFailMessage(fragment.getString(R.string.zm_qr_not_identified_289199));
        // Building the sheet reports the error as well, so a caller that both builds the sheet and
        // executes reports it twice.
        super.reportError(ZmScanErrorCode.ERROR_CODE_OTHER.getCode());
        return confirmInfo;
    }
}
