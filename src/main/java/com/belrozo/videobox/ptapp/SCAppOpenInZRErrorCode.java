package com.belrozo.videobox.ptapp;

/**
 * The error code of open in ZR
 */
public interface SCAppOpenInZRErrorCode {
    /**
     * Zero is success; any other value is a failure reason.
     */
    int SCAppOpenInZRErrorCode_Success = 0;
    int SCZAppOpenInZRErrorCode_ZRVersionNotSupport = 1;
    int SCZAppOpenInZRErrorCode_NotInSameMeeting = 2;
    int SCZAppOpenInZRErrorCode_DismissOpen = 3;
}
