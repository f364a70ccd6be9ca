/*
 * Adds usage tracking to the handler that answers a local-recording privilege request. Grant and
 * deny go to the parent handler and then report the error ordinal through trackApiCall. The
 * getters for request id, requester id and requester name report only their own name through
 * reportEvent. Each result is returned unchanged after the report is made.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.LocalRecordingPrivilegeHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class LocalRecordingPrivilegeEventTrack extends LocalRecordingPrivilegeHandler {
    private static final String TAG ="IRequestLocalRecordingPrivilegeHandler";
    /**
     * The request id, requester id and requester name are only handed to the parent constructor;
     * this class keeps no fields of its own.
     */
    public LocalRecordingPrivilegeEventTrack(String requestId, long requesterId, String requesterName) {
        super(requestId, requesterId, requesterName);
    }

    @Override
    public MobileRTCSDKError denyLocalRecordingPrivilege() {
        // The parent's decision is reported before it is returned, so the tracked code matches the
        // value the caller gets.
        MobileRTCSDKError errorRet = super.denyLocalRecordingPrivilege();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"denyLocalRecordingPrivilege",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public String getRequestId() {
        // Getter calls are counted through reportEvent with no result code, because they return
        // data rather than a MobileRTCSDKError.
        String ret = super.getRequestId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getRequestId");
        return ret;
    }

    @Override
    public long getRequesterId() {
        long ret = super.getRequesterId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getRequesterId");
        return ret;
    }

    @Override
    public String getRequesterName() {
        String ret = super.getRequesterName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getRequesterName");
        return ret;
    }

    @Override
    public MobileRTCSDKError grantLocalRecordingPrivilege() {
        MobileRTCSDKError errorRet = super.grantLocalRecordingPrivilege();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"grantLocalRecordingPrivilege",errorRet.ordinal());
        return errorRet;
    }
}
