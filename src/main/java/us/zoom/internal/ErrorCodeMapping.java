/*
 * Converts a native raw-data error code by its position in MobileRTCRawDataError, so the enum's
 * declaration order must match the native numbering. Out-of-range codes are logged and become
 * WrongUsage.
 */
package us.zoom.internal;

import com.belrozo.videobox.utils.ZmUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.sdk.MobileRTCRawDataError;

public class ErrorCodeMapping {
    private static final String TAG = "ErrorCodeMapping";

    public static MobileRTCRawDataError mapRawDataError(int errorCode) {
        if (errorCode >= 0 && errorCode < MobileRTCRawDataError.values().length) {
            return MobileRTCRawDataError.values()[errorCode];
        }
        LogHelper.error(TAG, "mapping error:" + errorCode);
        ZmUtils.logUnexpectedState("mapping");
        return MobileRTCRawDataError.MobileRTCRawData_WrongUsage;
    }
}
