/*
 * Handles QR types "1", "2" and "4". execute hands a type and the data to the common app's
 * getQrData and reports ERROR_CODE_OTHER on failure. createConfirmSheet fills the title, button,
 * success and failure strings for each type. execute reads the type from qrText, which matchesType
 * records, not from QrActionData, so matchesType must be called first with the same type, as the
 * dispatcher does.
 */
package com.belrozo.videobox.qrbiz.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;
import com.belrozo.videobox.qrbiz.errorcode.ZmScanErrorCode;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ScheduleQrAction extends AbstractQrAction {

    /**
     * Holds the argument of the most recent matchesType call, including types that did not match;
     * it is null before the first call.
     */
    @Nullable
    private String qrText;

    public ScheduleQrAction(@NonNull QrActionDispatcher.ActionCallback callback) {
        super(callback);
    }

    @Override
    public boolean matchesType(@Nullable String type) {
        boolean matchType = "1".equals(type) || "2".equals(type) || "4".equals(type);
        // Stored even on a mismatch. The dispatcher calls execute right after a match, so the
        // stored value is then the matched type: for example "2" in, qrText "2", and getQrData
        // receives "2".
        this.qrText = type;
        return matchType;
    }

    @Override
    public boolean execute(@NonNull QrActionData data) {
        // Before any matchesType call, qrText is null and nothing is sent.
        if (StringUtils.isEmptyOrNull(qrText)) {
            return false;
        }
        boolean result = ZmPTApp.getInstance().getCommonApp().getQrData(qrText, data.getData());
        if (!result) {
            super.reportError(ZmScanErrorCode.ERROR_CODE_OTHER.getCode());
        }
        // Returns false whether or not getQrData succeeded.
        return false;
    }

    @NonNull
    @Override
    public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String type, @Nullable String dataHash) {
        ZmScanQRConfirmSheet.ConfirmInfo confirmInfo = new ZmScanQRConfirmSheet.ConfirmInfo();
        // Confirm stays disabled when dataHash is null or empty; the hash also fills each title's
        // format argument.
        confirmInfo.setConfirmEnabled(!StringUtils.isEmptyOrNull(dataHash));
        switch (type) {
            case "1":
                confirmInfo.setTitle(fragment.getString(R.string.zm_checkin_with_qr_confirmation_title_289199, StringUtils.safeString(dataHash)));
                confirmInfo.setButtonTitle(fragment.getString(R.string.zm_checkin_bt_title_289199));
                confirmInfo.setSuccessMessage(fragment.getString(R.string.zm_checkin_success_289199));
                confirmInfo.setFailMessage(fragment.getString(R.string.zm_checkin_failed_289199));
                break;
            case "2":
                confirmInfo.setTitle(fragment.getString(R.string.zm_reserve_with_qr_confirmation_title_289199, StringUtils.safeString(dataHash)));
                confirmInfo.setButtonTitle(fragment.getString(R.string.zm_reserve_bt_title_289199));
                confirmInfo.setSuccessMessage(fragment.getString(R.string.zm_reserve_success_289199));
                confirmInfo.setFailMessage(fragment.getString(R.string.zm_reserve_failed_289199));
                break;
            case "4":
                confirmInfo.setTitle(fragment.getString(R.string.zm_cancel_reservation_with_qr_confirmation_title_489923, StringUtils.safeString(dataHash)));
                confirmInfo.setButtonTitle(fragment.getString(R.string.zm_cancel_reservation_bt_title_489923));
                confirmInfo.setSuccessMessage(fragment.getString(R.string.zm_cancel_reservation_success_489923));
                confirmInfo.setFailMessage(fragment.getString(R.string.zm_cancel_reservation_failed_489923));
                break;
            // Any other type gets a sheet with only the confirm flag set.
            default:
                break;
        }
        return confirmInfo;
    }
}
