/*
 * Extends the meeting service so that every overridden method reports itself through
 * EventTrackHelper.reportEvent, with the label MeetingService and its own name, after its real
 * work is done. Most overrides run the superclass method first and hand its result back unchanged.
 * handZoomWebUrl instead calls the SDK app from ZmPTApp directly, and removeMeetingNotification
 * makes its own check against MeetingStateHelper without calling super. Reports carry no arguments
 * and no return codes, so a failed join looks the same as a successful one in them. A call that
 * throws before reporting leaves no report.
 */
package us.zoom.internal.eventtrack;

import android.content.Context;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.NotificationMgr;

import us.zoom.internal.MeetingStateHelper;
import us.zoom.internal.impl.MeetingServiceImpl;
import us.zoom.internal.impl.ZoomSdkManager;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingOptions;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.PhoneHelper;
import us.zoom.sdk.StartMeetingParams;

public class MeetingServiceEventTracker extends MeetingServiceImpl {

    /**
     * Fixed label passed to every report from this wrapper.
     */
    private static final String serviceName = "MeetingService";

    /**
     * The ZoomSdkManager is only passed on to MeetingServiceImpl. This class keeps no state of its
     * own beyond the constant label.
     */
    public MeetingServiceEventTracker(ZoomSdkManager zoomSdkManager) {
        super(zoomSdkManager);
    }

    @Override
    public void addListener(MeetingServiceListener meetingServiceListener) {
        // The listener is added before the report, so a report is sent only after registration has
        // returned.
        super.addListener(meetingServiceListener);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "addListener"
        );
    }

    @Override
    public void configDSCP(int audioDscp, int videoDscp, boolean enableRegionalConfigurationFirst) {
        // The DSCP arguments go only to super; the report carries none of them.
        super.configDSCP(audioDscp, videoDscp, enableRegionalConfigurationFirst);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "configDSCP"
        );
    }

    @Override
    public String getCurrentMeetingUrl() {
        // The URL is read first and returned untouched; the report holds only the method name, not
        // the URL.
        String result = super.getCurrentMeetingUrl();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getCurrentMeetingUrl"
        );
        return result;
    }

    @Override
    public String getCurrentRtcMeetingID() {
        String result = super.getCurrentRtcMeetingID();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getCurrentRtcMeetingID"
        );
        return result;
    }

    @Override
    public long getCurrentRtcMeetingNumber() {
        // The meeting number is returned as super gives it and is not part of the report.
        long result = super.getCurrentRtcMeetingNumber();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getCurrentRtcMeetingNumber"
        );
        return result;
    }

    @Override
    public InviteRoomSystemHelper getInviteRoomSystemHelper() {
        // The report here covers only fetching the helper. Calls made later on the returned object
        // are reported only if that object reports them itself.
        InviteRoomSystemHelper result = super.getInviteRoomSystemHelper();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getInviteRoomSystemHelper"
        );
        return result;
    }

    @Override
    public MeetingStatus getMeetingStatus() {
        // Status polling is reported on every call, so each poll adds one report.
        MeetingStatus result = super.getMeetingStatus();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getMeetingStatus"
        );
        return result;
    }

    @Override
    public PhoneHelper getPhoneHelper() {
        PhoneHelper result = super.getPhoneHelper();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getPhoneHelper"
        );
        return result;
    }

    @Override
    public boolean handZoomWebUrl(String url) {
        // Bypasses MeetingServiceImpl and asks the SDK app from ZmPTApp to handle the URL. The
        // report uses this method's own name, handZoomWebUrl, not the handleZoomWebUrl it calls.
        boolean result =  ZmPTApp.getInstance().getSdkApp().handleZoomWebUrl(url);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "handZoomWebUrl"
        );
        return result;
    }

    @Override
    public boolean isCurrentMeetingHost() {
        boolean result = super.isCurrentMeetingHost();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isCurrentMeetingHost"
        );
        return result;
    }

    @Override
    public boolean isCurrentMeetingLocked() {
        boolean result = super.isCurrentMeetingLocked();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isCurrentMeetingLocked"
        );
        return result;
    }

    @Override
    public boolean isInviteRoomSystemSupported() {
        boolean result = super.isInviteRoomSystemSupported();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isInviteRoomSystemSupported"
        );
        return result;
    }

    @Override
    public int joinMeetingWithParams(Context context, JoinMeetingParams joinMeetingParams, JoinMeetingOptions joinMeetingOptions) {

        // The int result from super is returned unchanged and left out of the report, so callers
        // must check it themselves to tell success from failure.
        int result = super.joinMeetingWithParams(context, joinMeetingParams, joinMeetingOptions);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "joinMeetingWithParams"
        );
        return result;
    }

    @Override
    public void leaveCurrentMeeting(boolean end) {
        // The end flag, which separates leaving from ending, is not reported, so both cases
        // produce the same report.
        super.leaveCurrentMeeting(end);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "leaveCurrentMeeting"
        );
    }

    @Override
    public void notifyVideoConfInstanceDestroyed() {
        // The superclass handles the destroyed instance first; only then is the report sent.
        super.notifyVideoConfInstanceDestroyed();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "notifyVideoConfInstanceDestroyed"
        );
    }

    @Override
    public void pauseCurrentMeeting() {
        super.pauseCurrentMeeting();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "pauseCurrentMeeting"
        );
    }

    @Override
    public void removeListener(MeetingServiceListener meetingServiceListener) {
        // The listener is removed before reporting, in the same order as addListener.
        super.removeListener(meetingServiceListener);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "removeListener"
        );
    }

    @Override
    public void removeMeetingNotification(Context context) {
        // The conference notification is removed only when MeetingStateHelper says it need not be
        // kept. Otherwise it stays, and the report below is sent in both cases.
        if (!MeetingStateHelper.shouldKeepMeetingNotification()) {
            // context is used only on this line, so it is not touched at all when the notification
            // is kept.
            NotificationMgr.removeConfNotification(context);
        }

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "removeMeetingNotification"
        );
    }

    @Override
    public void resumeCurrentMeeting() {
        super.resumeCurrentMeeting();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "resumeCurrentMeeting"
        );
    }

    @Override
    public void returnToMeeting(Context context) {
        super.returnToMeeting(context);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "returnToMeeting"
        );
    }

    @Override
    public int startInstantMeeting(Context context, MeetingOptions meetingOptions) {
        // As on the join path, the start result code is passed back to the caller but not
        // reported.
        int result = super.startInstantMeeting(context, meetingOptions);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "startInstantMeeting"
        );
        return result;
    }

    @Override
    public int startMeetingWithParams(Context context, StartMeetingParams startMeetingParams, MeetingOptions meetingOptions) {

        int result = super.startMeetingWithParams(context, startMeetingParams, meetingOptions);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "startMeetingWithParams"
        );
        return result;
    }

    @Override
    public boolean tryRetrieveMicrophone() {
        // Whether the microphone was retrieved is returned to the caller but not included in the
        // report.
        boolean result = super.tryRetrieveMicrophone();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "tryRetrieveMicrophone"
        );
        return result;
    }
}
