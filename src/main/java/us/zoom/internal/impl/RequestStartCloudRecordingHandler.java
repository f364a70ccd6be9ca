/*
 * Holds one pending request to start cloud recording and lets the receiver approve or deny it.
 * Both answers pass the stored request ID and requester ID to the recording helper and convert the
 * native result into an SDK error.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.MobileRTCSDKError;

public class RequestStartCloudRecordingHandler implements InMeetingCloudRecordController.IRequestStartCloudRecordingHandler {
    /**
     * Request ID and requester ID together identify the request in both start() and deny().
     */
    @NonNull
    private String requestId;
    private long requesterId;
    @NonNull
    private String requesterName;

    public RequestStartCloudRecordingHandler(@NonNull String reqId, long requesterId, @NonNull String requesterName) {
        this.requestId = reqId;
        this.requesterId = requesterId;
        this.requesterName = requesterName;
    }

    @Override
    public long getRequesterId() {
        return this.requesterId;
    }

    @Override
    public String getRequesterName() {
        return this.requesterName;
    }

    @Override
    public MobileRTCSDKError start() {
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKRecordingHelper.getInstance().approveCloudRecordingRequest(this.requestId, this.requesterId));
    }

    @Override
    public MobileRTCSDKError deny(boolean deny) {
        // The deny flag is passed to the helper as given.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKRecordingHelper.getInstance().denyCloudRecordingRequest(this.requestId, this.requesterId, deny));
    }
}
