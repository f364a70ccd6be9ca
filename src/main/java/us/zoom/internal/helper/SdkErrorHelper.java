/*
 * Turns the native layer's int results into MobileRTCSDKError values by indexing the enum's
 * declared order, and can log non-success results under an API name. Every other public converter
 * forwards to one of the two toSdkError overloads, so a change to the mapping or logging there
 * reaches all of them.
 */
package us.zoom.internal.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Maps the native SDK's int result codes to MobileRTCSDKError. Code 0 is success; the codes follow
 * the order of MobileRTCSDKError, and a code outside it reads as SDKERR_OTHER_ERROR.
 */
public class SdkErrorHelper {
    private static final String TAG = "SdkErrorHelper";
    public static final int SDK_ERROR_SUCCESS = 0;

    /**
     * Only static members, so no instances are made.
     */
    private SdkErrorHelper() {
    }

    public static boolean isSuccess(int ret) {
        return ret == SDK_ERROR_SUCCESS;
    }

    @NonNull
    public static MobileRTCSDKError toSdkError(int ret) {
        MobileRTCSDKError[] values = MobileRTCSDKError.values();
        // The bounds check keeps a bad code from throwing: with, say, 40 constants, a ret of -1 or
        // of 40 both give SDKERR_OTHER_ERROR instead of an ArrayIndexOutOfBoundsException.
        if (ret < 0 || ret >= values.length) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return values[ret];
    }

    /** As toSdkError(int), logging a failed result of the named api. */
    @NonNull
    public static MobileRTCSDKError toSdkError(int ret, @Nullable String api) {
        MobileRTCSDKError error = toSdkError(ret);
        // An out-of-range code is logged too, since it maps to OTHER_ERROR; a null api prints as
        // the word null in the message.
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            LogHelper.e(TAG, api + " failed, ret=" + ret + ", error=" + error);
        }
        return error;
    }

    /**
     * This alias and every single-argument alias below give the same mapping with no log; only the
     * aliases that take an api name log failures.
     */
    @NonNull
    public static MobileRTCSDKError toSDKError(int ret) {
        return toSdkError(ret);
    }

    @NonNull
    public static MobileRTCSDKError toSDKError(int ret, @Nullable String api) {
        return toSdkError(ret, api);
    }

    @NonNull
    public static MobileRTCSDKError toSdkErrorForApi(int ret, @Nullable String api) {
        return toSdkError(ret, api);
    }

    @NonNull
    public static MobileRTCSDKError convertError(int ret, @Nullable String api) {
        return toSdkError(ret, api);
    }

    @NonNull
    public static MobileRTCSDKError toMobileRTCSDKError(int ret) {
        return toSdkError(ret);
    }

    @NonNull
    public static MobileRTCSDKError convertErrorCode(int ret) {
        return toSdkError(ret);
    }

    @NonNull
    public static MobileRTCSDKError toErrorType(int ret) {
        return toSdkError(ret);
    }

    @NonNull
    public static MobileRTCSDKError toEchoCancellationError(int ret) {
        return toSdkError(ret);
    }
}
