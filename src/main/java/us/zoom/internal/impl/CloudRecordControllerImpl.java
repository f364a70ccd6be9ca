/*
 * Controls cloud recording in a meeting and relays recording events to registered SDK listeners.
 * The constructor adds two internal listeners to the custom-event and conference-UI singletons.
 * These keep a local recording flag up to date and fan start-recording requests and responses out
 * to the ListenerRegistry. The callbacks are posted to the main thread. Start, stop, pause and
 * resume calls are passed to the recording helper, and their integer results are mapped to
 * MobileRTCSDKError, with failures logged.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.sdk.MainThreadHandler;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.eventtrack.StartCloudRecordingEventTrack;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.MobileRTCSDKError;

public class CloudRecordControllerImpl implements InMeetingCloudRecordController {

    private static final String LOG_TAG = "InMeetingCloudRecordControllerImpl";
    /**
     * Written by the event listeners below and read by isMeetingBeingRecording, so it only changes
     * as notifications arrive.
     */
    private boolean recording = false;
    private final ListenerRegistry listeners = new ListenerRegistry();
    private SDKCustomEventHandler.ISDKCustomEventHandlerListener recordStatusListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
        @Override
        public void onConfCmd_RecordStatus_Notification(boolean bImplicitRecord, int recordType) {
            // Only recordType 1 sets the flag; any other type clears it, so a later notification
            // overwrites an earlier one.
            recording = recordType == 1;
        }
    };

    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int cmd, long lParam) {
            // Command value 1 clears the recording flag; every other command leaves it as is, and
            // the handler always returns true.
            if (cmd == 1) {
                recording = false;
            }
            return true;
        }

        @Override
        public void onStartCMRRequestReceived(final String hostName, final long userId) {
            // The lookup and the listener calls run later on the main thread, so the SDK listeners
            // are always called on that thread.
            MainThreadHandler.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
                    // If the requester can no longer be found by ID, the request is logged and
                    // dropped, and no listener is told.
                    if (user == null) {
                        LogHelper.error(LOG_TAG,  "onStartCMRRequestReceived null user for userID: " + userId);
                        return;
                    }
                    String userName = user.getScreenName();
                    // The registry may hold other FeatureMarker types, so only
                    // InMeetingCloudRecordingListener instances are called, and each gets its own
                    // event track object.
                    FeatureMarker[] all = listeners.getAll();
                    for (FeatureMarker item : all) {
                        if (item instanceof InMeetingCloudRecordingListener) {
                            StartCloudRecordingEventTrack track = new StartCloudRecordingEventTrack(hostName, userId, userName);
                            ((InMeetingCloudRecordingListener) item).onStartCloudRecordingRequested(track);
                        }
                    }
                }
            });
        }

        @Override
        public void onStartCMRRequestResponseReceived(final boolean timeout, final boolean denied) {
            MainThreadHandler.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Timeout is checked first, so a response that is both timed out and denied is
                    // reported as timed out; only a response that is neither counts as granted.
                    RequestStartCloudRecordingStatus status = timeout ? RequestStartCloudRecordingStatus.RequestStartCloudRecording_TimedOut : (denied ? RequestStartCloudRecordingStatus.RequestStartCloudRecording_Denied : RequestStartCloudRecordingStatus.RequestStartCloudRecording_Granted);
                    FeatureMarker[] all = listeners.getAll();
                    for (FeatureMarker item : all) {
                        if (item instanceof InMeetingCloudRecordingListener) {
                            ((InMeetingCloudRecordingListener) item).onRequestCloudRecordingResponse(status);
                        }
                    }
                }
            });
        }
    };

    public CloudRecordControllerImpl() {
        // Registration happens once per instance, so each new controller adds another pair of
        // listeners to the shared handlers.
        SDKCustomEventHandler.getInstance().addListener(recordStatusListener);
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    @Override
    public void addListener(InMeetingCloudRecordingListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isCloudRecordEnabled() {
        return ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordEnabled();
    }

    @Override
    public boolean isCloudRecordInProgress() {
        return ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordInProgress();
    }

    @Override
    public boolean isCloudRecordPaused() {
        return ZoomMeetingSDKRecordingHelper.getInstance().isCloudRecordPaused();
    }

    @Override
    public boolean isMeetingBeingRecording() {
        // Outside a meeting the answer is false even if the last notification left the flag set.
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return recording;
    }

    @Override
    public boolean isRecordingMeetingOnCloud() {
        return ZoomMeetingSDKRecordingHelper.getInstance().isRecordingMeetingOnCloud();
    }

    @Override
    public boolean isSmartRecordingEnabled() {
        return ZoomMeetingSDKRecordingHelper.getInstance().isSmartRecordingEnabled();
    }

    @Override
    public MobileRTCSDKError pauseCloudRecord() {
        int result = ZoomMeetingSDKRecordingHelper.getInstance().pauseCloudRecord();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(LOG_TAG,  DeviceTextUtil.wrapText("pauseCloudRecord result error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public void removeListener(InMeetingCloudRecordingListener listener) {
        listeners.remove(listener);
    }

    @Override
    public MobileRTCSDKError requestStartCloudRecording() {
        // Unlike the other actions, a failed request is not logged here and is only returned as an
        // error.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKRecordingHelper.getInstance().requestStartCloudRecording());
    }

    @Override
    public MobileRTCSDKError resumeCloudRecord() {
        int result = ZoomMeetingSDKRecordingHelper.getInstance().resumeCloudRecord();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(LOG_TAG,  DeviceTextUtil.wrapText("resumeCloudRecord result error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError startCloudRecord() {
        // Outside a meeting, WRONG_USAGE is returned before the helper is called.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int result =  ZoomMeetingSDKRecordingHelper.getInstance().startCloudRecord();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(LOG_TAG,  DeviceTextUtil.wrapText("startCloudRecord result error: ", result));
        } else {
            // The shared storage marks smart recording as started by this user only when the start
            // call succeeds.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSmartRecordingStartedByMySelf(true);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError stopCloudRecord() {
        int result = ZoomMeetingSDKRecordingHelper.getInstance().stopCloudRecord();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(LOG_TAG,  DeviceTextUtil.wrapText("stopCloudRecord result error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

}
