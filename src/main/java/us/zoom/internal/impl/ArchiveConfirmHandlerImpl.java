/*
 * Wraps a native archive-confirm handle. The constructor builds the JNI wrapper once from the
 * handle, and both methods forward to it; the native join result is translated into an SDK error.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.MeetingArchiveConfirmHandlerJNI;
import us.zoom.sdk.IMeetingArchiveConfirmHandler;
import us.zoom.sdk.MobileRTCSDKError;

public class ArchiveConfirmHandlerImpl implements IMeetingArchiveConfirmHandler {
    private static final String TAG = "MeetingArchiveConfirmHandlerImpl";

    @NonNull
    private final MeetingArchiveConfirmHandlerJNI jni;

    public ArchiveConfirmHandlerImpl(long handle) {
        this.jni = new MeetingArchiveConfirmHandlerJNI(handle);
    }

    @Override
    public String getArchiveConfirmContent() {
        return this.jni.getArchiveConfirmTip();
    }

    @Override
    public MobileRTCSDKError joinWithArchive(boolean archive) {
        // A non-success code is logged before conversion, but the converted error is returned in
        // either case, so the caller also sees the failure.
        int ret = this.jni.joinMeeting(archive);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, "joinMeeting fail for error: " + ret);
        }
        return SdkErrorHelper.toSDKError(ret);
    }
}
