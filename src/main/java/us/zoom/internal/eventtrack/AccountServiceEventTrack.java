/*
 * Wraps each overridden account query of the parent service so the call is recorded as an
 * API-usage event under the service name "AccountService". Each override first obtains its result,
 * mostly by delegating to the superclass, then reports the method name through EventTrackHelper,
 * and finally returns the result unchanged. Three feature checks skip the superclass and read
 * flags directly from the ZmPTApp singleton. Because the event is sent after the real call, the
 * error type attached to it is whatever the last-error helper holds once that call has finished,
 * and a call that throws is never reported.
 */
package us.zoom.internal.eventtrack;

import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.List;

import us.zoom.internal.impl.AccountServiceImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.AlternativeHost;
import us.zoom.sdk.MeetingItem;
import us.zoom.sdk.MobileRTCDialInCountry;

public class AccountServiceEventTrack extends AccountServiceImpl {
    /**
     * Category label sent with every event from this class; the method name travels separately as
     * the action string.
     */
    private static final String serviceName = "AccountService";

    @Override
    public String getAccountEmail() {
        // Delegates first so that the last-error state read inside reportEvent reflects this query
        // rather than some earlier call.
        String result = super.getAccountEmail();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getAccountEmail"
        );

        return result;
    }

    @Override
    public String getAccountName() {
        String result = super.getAccountName();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getAccountName"
        );

        return result;
    }

    @Override
    public MobileRTCDialInCountry getAvailableDialInCountry() {
        MobileRTCDialInCountry result = super.getAvailableDialInCountry();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getAvailableDialInCountry"
        );

        return result;
    }

    @Override
    public List<AlternativeHost> getCanScheduleForUsersList() {
        // The list is handed back exactly as the parent returned it; the tracking step neither
        // reads nor alters it.
        List<AlternativeHost> result = super.getCanScheduleForUsersList();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getCanScheduleForUsersList"
        );

        return result;
    }

    @Override
    public MeetingItem.AudioType getDefaultAudioOption() {
        MeetingItem.AudioType result = super.getDefaultAudioOption();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getDefaultAudioOption"
        );

        return result;
    }

    @Override
    public MeetingItem.AutoRecordType getDefaultAutoRecordType() {
        MeetingItem.AutoRecordType result = super.getDefaultAutoRecordType();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getDefaultAutoRecordType"
        );

        return result;
    }

    @Override
    public List<String> getDefaultCanJoinUserSpecifiedDomains() {
        List<String> result = super.getDefaultCanJoinUserSpecifiedDomains();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getDefaultCanJoinUserSpecifiedDomains"
        );

        return result;
    }

    @Override
    public String getDefaultThirdPartyAudioInfo() {
        String result = super.getDefaultThirdPartyAudioInfo();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "getDefaultThirdPartyAudioInfo"
        );

        return result;
    }

    @Override
    public boolean isCloudRecordingSupported() {
        // Boolean results are never attached to the event; only the service name, the method name
        // and the current last error type are sent.
        boolean result = super.isCloudRecordingSupported();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isCloudRecordingSupported"
        );

        return result;
    }

    @Override
    public boolean isEnableJoinBeforeHostByDefault() {
        boolean result = super.isEnableJoinBeforeHostByDefault();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isEnableJoinBeforeHostByDefault"
        );

        return result;
    }

    @Override
    public boolean isHostMeetingInChinaFeatureOn() {
        // Unlike most overrides here, the value comes straight from the conference app object of
        // ZmPTApp rather than from the parent implementation, so the parent's version of this
        // method is not run.
        boolean result = ZmPTApp.getInstance().getConfApp().isCNMeetingON();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHostMeetingInChinaFeatureOn"
        );

        return result;
    }

    @Override
    public boolean isLocalRecordingSupported() {
        boolean result = super.isLocalRecordingSupported();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isLocalRecordingSupported"
        );

        return result;
    }

    @Override
    public boolean isSignedInUserMeetingOn() {
        // Read from the SDK app object of ZmPTApp instead of through the parent.
        boolean result = ZmPTApp.getInstance().getSdkApp().isSignedInUserMeetingOn();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isSignedInUserMeetingOn"
        );

        return result;
    }

    @Override
    public boolean isSpecifiedDomainsCanJoinFeatureOn() {
        // The flag queried is isSpecifiedDomainsMeetingOn, but the event keeps the public method
        // name isSpecifiedDomainsCanJoinFeatureOn as its action.
        boolean result = ZmPTApp.getInstance().getSdkApp().isSpecifiedDomainsMeetingOn();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isSpecifiedDomainsCanJoinFeatureOn"
        );

        return result;
    }

    @Override
    public boolean isTelephonySupported() {
        boolean result = super.isTelephonySupported();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isTelephonySupported"
        );

        return result;
    }

    @Override
    public boolean isThirdPartyAudioSupported() {
        boolean result = super.isThirdPartyAudioSupported();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isThirdPartyAudioSupported"
        );

        return result;
    }

    @Override
    public boolean isTurnOnAttendeeVideoByDefault() {
        // Same capture, report, return order as the other queries; a new override should also
        // report after the call so the error type stays tied to it.
        boolean result = super.isTurnOnAttendeeVideoByDefault();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isTurnOnAttendeeVideoByDefault"
        );

        return result;
    }

    @Override
    public boolean isTurnOnHostVideoByDefault() {
        boolean result = super.isTurnOnHostVideoByDefault();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isTurnOnHostVideoByDefault"
        );

        return result;
    }
}
