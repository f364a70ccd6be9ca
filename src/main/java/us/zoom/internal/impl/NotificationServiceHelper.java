package us.zoom.internal.impl;

import java.util.List;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.sdk.INotificationServiceEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKNotificationServiceError;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * The SDK's bridge to the engine's notification service (push registration, meeting transfer and
 * contact invitations). Commands are engine calls whose native result codes are mapped to SDK
 * errors; the engine reports the service status through onNotificationServiceStatus, which goes
 * to the one status listener the SDK manager sets.
 */
public class NotificationServiceHelper {

    /**
     * Status listener that only takes the notification-service status; the other authentication
     * callbacks do nothing.
     */
    public abstract static class NotificationServiceStatusListener implements ZoomSDKAuthenticationListener {
        @Override
        public void onZoomSDKLoginResult(long result) {
        }

        @Override
        public void onZoomSDKLogoutResult(long result) {
        }

        @Override
        public void onZoomIdentityExpired() {
        }

        @Override
        public void onZoomAuthIdentityExpired() {
        }
    }

    private static final NotificationServiceHelper instance = new NotificationServiceHelper();

    private ZoomSDKAuthenticationListener statusListener;
    private INotificationServiceEvent event;

    private NotificationServiceHelper() {
    }

    public static NotificationServiceHelper getInstance() {
        return instance;
    }

    public void init() {
        initImpl();
    }

    /** Drops the listener and event before the engine side is released. */
    public void unInit() {
        statusListener = null;
        event = null;
        unInitImpl();
    }

    public void setStatusListener(ZoomSDKAuthenticationListener listener) {
        statusListener = listener;
    }

    public void setEvent(INotificationServiceEvent event) {
        this.event = event;
    }

    /** Called by the engine when the notification service changes status. */
    public void onNotificationServiceStatus(ZoomSDKAuthenticationListener.SDKNotificationServiceStatus status,
                                            SDKNotificationServiceError error) {
        ZoomSDKAuthenticationListener listener = statusListener;
        if (listener != null) {
            listener.onNotificationServiceStatus(status, error);
        }
    }

    public MobileRTCSDKError register(String senderId) {
        return SdkErrorHelper.toSDKError(registerImpl(senderId));
    }

    public MobileRTCSDKError unregister() {
        return SdkErrorHelper.toSDKError(unregisterImpl());
    }

    public void enableAutoRegisterForLogin(boolean enable) {
        enableAutoRegisterForLoginImpl(enable);
    }

    /** Starts the service after login; whether it is now starting. */
    public boolean start() {
        return startImpl();
    }

    public MobileRTCSDKError transferMeeting(int index) {
        return SdkErrorHelper.toSDKError(transferMeetingImpl(index));
    }

    public MobileRTCSDKError transferMeetingToUser(String userJid) {
        return SdkErrorHelper.toSDKError(transferMeetingToUserImpl(userJid));
    }

    public MobileRTCSDKError companionMeetingWithUser(String userJid) {
        return SdkErrorHelper.toSDKError(companionMeetingWithUserImpl(userJid));
    }

    public MobileRTCSDKError inviteBuddies(List<String> buddyJids) {
        return SdkErrorHelper.toSDKError(inviteBuddiesImpl(buddyJids));
    }

    private native void initImpl();

    private native void unInitImpl();

    private native int registerImpl(String senderId);

    private native int unregisterImpl();

    private native void enableAutoRegisterForLoginImpl(boolean enable);

    private native boolean startImpl();

    private native int transferMeetingImpl(int index);

    private native int transferMeetingToUserImpl(String userJid);

    private native int companionMeetingWithUserImpl(String userJid);

    private native int inviteBuddiesImpl(List<String> buddyJids);
}
