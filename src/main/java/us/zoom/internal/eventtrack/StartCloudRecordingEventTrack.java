/*
 * Tracks the handler that answers a request to start cloud recording. start and deny call the
 * parent and send the resulting error ordinal to trackApiCall. The requester id and name getters
 * report only their own name. The request data is given once to the constructor and held by the
 * parent.
 */
package us.zoom.internal.eventtrack;

import androidx.annotation.NonNull;

import us.zoom.internal.impl.RequestStartCloudRecordingHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class StartCloudRecordingEventTrack extends RequestStartCloudRecordingHandler {
    private static final String TAG ="IRequestStartCloudRecordingHandler";

    /**
     * The annotations mark the id and the name as non-null, and both are handed to the parent
     * unchanged.
     */
    public StartCloudRecordingEventTrack(@NonNull String reqId, long requestUserId, @NonNull String requestUserName) {
        super(reqId, requestUserId, requestUserName);
    }

    @Override
    public MobileRTCSDKError deny(boolean isDenyAll) {
        // The deny-all flag is not part of the tracking call, so denying one request and denying
        // all are recorded alike as "deny".
        MobileRTCSDKError errorRet =super.deny(isDenyAll);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"deny",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public long getRequesterId() {
        // Getter reads are reported by name only; the requester id itself is never sent to
        // tracking.
        long ret =super.getRequesterId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getRequesterId");
        return ret;
    }

    @Override
    public String getRequesterName() {
        String ret =super.getRequesterName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getRequesterName");
        return ret;
    }

    @Override
    public MobileRTCSDKError start() {
        // The start outcome is tracked after the parent acts, so a failed start still records its
        // error ordinal.
        MobileRTCSDKError errorRet =super.start();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"start",errorRet.ordinal());
        return errorRet;
    }
}
