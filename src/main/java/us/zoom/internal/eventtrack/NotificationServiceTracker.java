/*
 * Wraps the notification service helper so that meeting transfer, presence and event-registration
 * calls are tracked under the INotificationServiceHelper label. Work is split between the
 * superclass, the NotificationServiceHelper singleton and the ZoomMeetingSDKBridgeHelper
 * singleton, which also receives every report. Calls that return errors are tracked with the error
 * ordinal, and boolean or object results through reportEvent.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.NotificationServiceHelper;
import us.zoom.internal.impl.NotificationServiceHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.INotificationServiceEvent;
import us.zoom.sdk.IPresenceHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.TransferMeetingMode;

public class NotificationServiceTracker extends NotificationServiceHelperImpl {

    private static final String notificationServiceName = "INotificationServiceHelper";

    @Override
    public MobileRTCSDKError transferMeeting(TransferMeetingMode mode, String meetingId) {
        MobileRTCSDKError ret = super.transferMeeting(mode, meetingId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(notificationServiceName, "transferMeeting", ret.ordinal());
        return ret;
    }

    /**
     * This overload reaches the NotificationServiceHelper singleton instead of the superclass. It
     * reports under the same transferMeeting name as the mode and meeting-id overload, so the
     * events do not show which overload ran.
     */
    @Override
    public MobileRTCSDKError transferMeeting(int index) {
        MobileRTCSDKError ret = NotificationServiceHelper.getInstance().transferMeeting(index);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(notificationServiceName, "transferMeeting", ret.ordinal());
        return ret;
    }

    @Override
    public IPresenceHelper getPresenceHelper() {
        IPresenceHelper ret = super.getPresenceHelper();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), notificationServiceName, "getPresenceHelper");
        return ret;
    }

    @Override
    public boolean isPresenceFeatureEnabled() {
        // The presence and transfer flags come from the bridge helper singleton, the same object
        // that then records the event.
        boolean ret = ZoomMeetingSDKBridgeHelper.getInstance().isPresenceEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), notificationServiceName, "isPresenceFeatureEnabled");
        return ret;
    }

    @Override
    public boolean isTransferMeetingEnabled() {
        boolean ret = ZoomMeetingSDKBridgeHelper.getInstance().isTransferMeetingEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), notificationServiceName, "isTransferMeetingEnabled");
        return ret;
    }

    @Override
    public MobileRTCSDKError setEvent(INotificationServiceEvent event) {
        // The helper's setEvent is called for its effect only. This method always returns
        // SDKERR_SUCCESS and tracks that ordinal, whatever the helper did.
        NotificationServiceHelper.getInstance().setEvent(event);
        MobileRTCSDKError ret = MobileRTCSDKError.SDKERR_SUCCESS;
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(notificationServiceName, "setEvent", ret.ordinal());
        return ret;
    }

}
