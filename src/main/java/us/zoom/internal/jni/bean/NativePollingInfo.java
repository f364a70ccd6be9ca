package us.zoom.internal.jni.bean;

import androidx.annotation.Nullable;

import us.zoom.sdk.SDKPollingStatus;

/**
 * The polling engine's view of a poll.
 */
public class NativePollingInfo {

    /**
     * No engine codes are visible here, so the code is read as the position in SDKPollingStatus's
     * declared order; codes outside it give null.
     */
    @Nullable
    public static SDKPollingStatus convertStatus(int status) {
        SDKPollingStatus[] values = SDKPollingStatus.values();
        if (status < 0 || status >= values.length) {
            return null;
        }
        return values[status];
    }
}
