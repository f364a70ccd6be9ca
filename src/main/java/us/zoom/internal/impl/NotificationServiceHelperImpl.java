/*
 * Adapts notification-service calls: setEvent and meeting transfers go to the
 * NotificationServiceHelper singleton, and feature checks go to the bridge helper. One presence
 * helper is created lazily and handed out only while the presence feature reports enabled. The
 * constructor touches the singleton and tries to create the presence helper up front.
 */
package us.zoom.internal.impl;

import us.zoom.internal.eventtrack.PresenceHelperEventTrack;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.INotificationServiceEvent;
import us.zoom.sdk.INotificationServiceHelper;
import us.zoom.sdk.IPresenceHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.TransferMeetingMode;

public class NotificationServiceHelperImpl implements INotificationServiceHelper {

    private IPresenceHelper presenceHelper;

    public NotificationServiceHelperImpl() {
        NotificationServiceHelper.getInstance();
        getPresenceHelper();
    }

    public void stopPresenceHelper() {
        // Does nothing if the presence helper was never created. The stored object is a
        // PresenceHelperEventTrack, so this cast relies on that type being a
        // ContactsPresenceHelper.
        if (presenceHelper != null) {
            ((ContactsPresenceHelper) presenceHelper).clearInvitations();
        }
    }

    @Override
    public MobileRTCSDKError setEvent(INotificationServiceEvent event) {
        NotificationServiceHelper.getInstance().setEvent(event);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public IPresenceHelper getPresenceHelper() {
        // The feature is checked on every call. While it is disabled, null is returned even if an
        // instance already exists; that instance is kept and returned again once the feature
        // reports enabled.
        if (!isPresenceFeatureEnabled()) {
            return null;
        }
        if (presenceHelper == null) {
            presenceHelper = new PresenceHelperEventTrack();
        }
        return presenceHelper;
    }

    @Override
    public boolean isPresenceFeatureEnabled() {
        return ZoomMeetingSDKBridgeHelper.getInstance().isPresenceEnabled();
    }

    @Override
    public boolean isTransferMeetingEnabled() {
        return ZoomMeetingSDKBridgeHelper.getInstance().isTransferMeetingEnabled();
    }

    @Override
    public MobileRTCSDKError transferMeeting(int timeoutInSeconds) {
        // The timeout goes to the singleton unchanged, with no range check here.
        return NotificationServiceHelper.getInstance().transferMeeting(timeoutInSeconds);
    }

    @Override
    public MobileRTCSDKError transferMeeting(TransferMeetingMode transferMode, String sendToUserJID) {
        // TRANSFER and COMPANION each go to their own singleton call with the target JID. Any
        // other mode, including null, returns SDKERR_INVALID_PARAMETER without calling the
        // singleton.
        if (transferMode == TransferMeetingMode.TransferMeetingMode_TRANSFER) {
            return NotificationServiceHelper.getInstance().transferMeetingToUser(sendToUserJID);
        }
        if (transferMode == TransferMeetingMode.TransferMeetingMode_COMPANION) {
            return NotificationServiceHelper.getInstance().companionMeetingWithUser(sendToUserJID);
        }
        return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
    }
}
