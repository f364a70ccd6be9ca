/*
 * Exposes a native meeting-recovery confirmation handle to SDK callers, passing each call to a JNI
 * wrapper and recording it through the bridge helper's API tracking.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.MeetingArchiveConfirmHandlerJNI;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IRecoverMeetingHandle;
import us.zoom.sdk.MobileRTCSDKError;

public class RecoverMeetingConfirmation implements IRecoverMeetingHandle {
    private static final String TAG = "IRecoverMeetingHandle";
    @NonNull
    private final MeetingArchiveConfirmHandlerJNI archiveConfirmHandler;

    public RecoverMeetingConfirmation(long confirmHandler) {
        // The long is a native handle; the wrapper is built once here and used for every later
        // call.
        this.archiveConfirmHandler = new MeetingArchiveConfirmHandlerJNI(confirmHandler);
    }

    @Override
    public String getRecoverMeetingContent() {
        // The content call has no error result, so it is tracked with a fixed 0, before the fetch.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "getRecoverMeetingContent", 0);
        return this.archiveConfirmHandler.getRecoverMeetingContent();
    }

    @Override
    public MobileRTCSDKError recoverMeeting(boolean recover) {
        MobileRTCSDKError error = SdkErrorHelper.toSdkError(this.archiveConfirmHandler.recoverMeeting(recover));
        // Tracked after conversion, with the enum's ordinal as the result value.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "recoverMeeting", error.ordinal());
        return error;
    }
}
