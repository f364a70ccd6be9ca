/*
 * Wraps the cloud-recording controller so that its queries and commands leave tracking records on
 * the bridge helper. Commands return MobileRTCSDKError and track that error's ordinal. Boolean
 * queries report only the label and method name. Most of these queries read state straight from
 * the recording helper singleton rather than from the parent, and requestStartCloudRecording also
 * bypasses the parent. Listener registration passes straight through with no tracking, so adding
 * or removing listeners leaves no record.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.impl.CloudRecordControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Cloud record controller that reports API calls to the SDK bridge for event tracking.
 */
public class InMeetingCloudRecordEventTracker extends CloudRecordControllerImpl {
    /**
     * Controller name attached to every record this class produces.
     */
    private static final String controllerName = "InMeetingCloudRecordController";

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public void addListener(InMeetingCloudRecordController.InMeetingCloudRecordingListener listener) {
        // Delegates only. No report is made for registering a listener.
        super.addListener(listener);
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isCloudRecordEnabled() {
        // Queried from the recording helper directly. The parent's isCloudRecordEnabled is not
        // called, so any logic it has does not run for this object.
        boolean ret = ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isCloudRecordEnabled");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isCloudRecordInProgress() {
        boolean ret = ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordInProgress();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isCloudRecordInProgress");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isCloudRecordPaused() {
        boolean ret = ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordPaused();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isCloudRecordPaused");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isMeetingBeingRecording() {
        // Unlike the neighbouring queries, this one goes through the parent, and the report
        // follows the parent's answer.
        boolean ret = super.isMeetingBeingRecording();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMeetingBeingRecording");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isRecordingMeetingOnCloud() {
        boolean ret = ZoomMeetingSDKRecordingHelper.getInstance().isRecordingMeetingOnCloud();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isRecordingMeetingOnCloud");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public boolean isSmartRecordingEnabled() {
        boolean ret = ZoomMeetingSDKRecordingHelper.getInstance().isSmartRecordingEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isSmartRecordingEnabled");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public MobileRTCSDKError pauseCloudRecord() {
        // The parent's error is tracked by ordinal, so a refused pause shows up with its own code.
        MobileRTCSDKError ret = super.pauseCloudRecord();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "pauseCloudRecord", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public void removeListener(InMeetingCloudRecordController.InMeetingCloudRecordingListener listener) {
        // Delegates only, with no tracking record.
        super.removeListener(listener);
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public MobileRTCSDKError requestStartCloudRecording() {
        // The recording helper returns a raw result, which SdkErrorHelper.toSdkError turns into a
        // MobileRTCSDKError. That converted error's ordinal is both tracked and returned, and it
        // must be non-null for the tracking call.
        MobileRTCSDKError ret = SdkErrorHelper.toSdkError(ZoomMeetingSDKRecordingHelper.getInstance().requestStartCloudRecording());
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "requestStartCloudRecording", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public MobileRTCSDKError resumeCloudRecord() {
        MobileRTCSDKError ret = super.resumeCloudRecord();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "resumeCloudRecord", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public MobileRTCSDKError startCloudRecord() {
        MobileRTCSDKError ret = super.startCloudRecord();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "startCloudRecord", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingCloudRecordControllerImpl
    public MobileRTCSDKError stopCloudRecord() {
        MobileRTCSDKError ret = super.stopCloudRecord();
        // Same pattern as the other commands: call the parent, track the error ordinal, then
        // return it.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "stopCloudRecord", ret.ordinal());
        return ret;
    }
}
