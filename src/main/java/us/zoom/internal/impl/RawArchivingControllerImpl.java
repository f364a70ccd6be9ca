/*
 * Starts and stops raw archiving through the native archiving helper. Failures are logged with
 * their native code, and the code is mapped to a MobileRTCSDKError in every case.
 */
package us.zoom.internal.impl;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKArchivingHelper;
import us.zoom.sdk.InMeetingRawArchivingController;
import us.zoom.sdk.MobileRTCSDKError;

public class RawArchivingControllerImpl implements InMeetingRawArchivingController {
    private static final String TAG = "IMeetingRawArchivingController";

    @Override
    public MobileRTCSDKError startRawArchiving() {
        int result = ZoomMeetingSDKArchivingHelper.startRawArchiving();
        if (!SdkErrorHelper.isSuccess(result)) {
            // Logging does not change the outcome: the failing code is still returned, and nothing
            // is thrown.
            LogHelper.error(TAG, DeviceTextUtil.wrapText("startRawArchiving error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError stopRawArchiving() {
        int result = ZoomMeetingSDKArchivingHelper.stopRawArchiving();
        if (!SdkErrorHelper.isSuccess(result)) {
            // Same pattern as start: log on failure, then map the raw code.
            LogHelper.error(TAG, DeviceTextUtil.wrapText("stopRawArchiving error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }
}
