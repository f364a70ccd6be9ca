/*
 * Wraps an incoming meeting invitation handler so that each overridden call is recorded for usage
 * tracking after it runs. Each override first delegates to the InvitationMeetingHandlerImpl
 * behavior and only then reports, so the tracked result is the one the caller gets, and the
 * returned value is never altered. Calls that return MobileRTCSDKError use trackApiCall with the
 * result's ordinal. The getters and setScreenName use EventTrackHelper.reportEvent with only the
 * tag and method name. Both report paths go through the shared ZoomMeetingSDKBridgeHelper
 * singleton.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ContactsPresenceHelper;
import us.zoom.internal.impl.InvitationMeetingHandlerImpl;
import us.zoom.internal.jni.bean.NativeMeetingSDKInvitationInfo;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class IInvitationMeetingHandler2 extends InvitationMeetingHandlerImpl {

    /**
     * Tag sent with every report from this class; it lacks the class's trailing 2, so reports
     * carry a different name than this subclass's own.
     */
    private static final String invitationLogTag = "IInvitationMeetingHandler";

    /**
     * Passes the invitation data and presence helper straight to the base class; this subclass
     * keeps no state of its own.
     */
    public IInvitationMeetingHandler2(NativeMeetingSDKInvitationInfo info, ContactsPresenceHelper presenceHelper) {
        super(info, presenceHelper);
    }

    @Override
    public MobileRTCSDKError accept() {
        // The base call runs first so its error code is available to report; if it throws, the
        // exception propagates and nothing is tracked.
        MobileRTCSDKError retValue = super.accept();

        // The code is sent as its enum ordinal, so the number depends on the declaration order of
        // MobileRTCSDKError: a constant declared third reports 2, and reordering the enum changes
        // every tracked value.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(invitationLogTag, "accept", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError decline() {
        MobileRTCSDKError retValue = super.decline();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(invitationLogTag, "decline", retValue.ordinal());

        return retValue;
    }

    @Override
    public long getChannelMemberCount() {
        // Value-returning getters report only that the call happened; the returned value itself is
        // never passed to the tracker.
        long retValue = super.getChannelMemberCount();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "getChannelMemberCount");

        return retValue;
    }

    @Override
    public String getChannelName() {
        String retValue = super.getChannelName();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "getChannelName");

        return retValue;
    }

    @Override
    public long getMeetingNumber() {
        long retValue = super.getMeetingNumber();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "getMeetingNumber");

        return retValue;
    }

    @Override
    public String getSenderName() {
        String retValue = super.getSenderName();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "getSenderName");

        return retValue;
    }

    @Override
    public boolean isChannelInvitation() {
        boolean retValue = super.isChannelInvitation();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "isChannelInvitation");

        return retValue;
    }

    @Override
    public void setScreenName(String screenName) {
        // A void setter has no result code, so after the screen name is handed to the base class
        // it uses the name-only report.
        super.setScreenName(screenName);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), invitationLogTag, "setScreenName");
    }

    @Override
    public MobileRTCSDKError timeOut() {
        // Reported under the name timeOut with the same ordinal scheme as accept and decline.
        MobileRTCSDKError retValue = super.timeOut();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(invitationLogTag, "timeOut", retValue.ordinal());

        return retValue;
    }
}
