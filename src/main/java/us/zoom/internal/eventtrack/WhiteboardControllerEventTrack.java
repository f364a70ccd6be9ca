/*
 * Wraps the meeting whiteboard controller so each call is tracked after it completes. Three calls,
 * the share check, setEvent and showDashboardView, run the parent's logic, and every other
 * override skips the parent and calls ZoomMeetingSDKWhiteboardHelper's singleton directly. Results
 * of type MobileRTCSDKError are tracked via trackApiCall with their ordinal. All other results,
 * including the CannotShareReasonType from canStartShareWhiteboard, go through reportEvent with
 * only the label and the method name.
 */
package us.zoom.internal.eventtrack;

import android.app.Activity;

import us.zoom.internal.impl.MeetingWhiteboardController;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWhiteboardHelper;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingWhiteboardCtrlEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKWhiteboardCreateOption;
import us.zoom.sdk.SDKWhiteboardShareOption;

public class WhiteboardControllerEventTrack extends MeetingWhiteboardController {
    /**
     * Label used for every report from this class.
     */
    private static final String CONTROLLER_NAME = "InMeetingWhiteboardController";

    @Override
    public CannotShareReasonType canStartShareWhiteboard() {
        CannotShareReasonType ret = super.canStartShareWhiteboard();
        // The reason type is not passed to tracking, so a refusal and an allowed share are logged
        // identically.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"canStartShareWhiteboard");
        return ret;
    }

    @Override
    public MobileRTCSDKError enableParticipantsCreateWithoutHost(boolean enable) {
        // Goes to the whiteboard helper directly, so behavior added to the parent's version of
        // this method is bypassed.
        MobileRTCSDKError ret = ZoomMeetingSDKWhiteboardHelper.getInstance().enableParticipantsCreateWithoutHost(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"enableParticipantsCreateWithoutHost", ret.ordinal());
        return ret;
    }

    @Override
    public SDKWhiteboardCreateOption getWhiteboardCreateOption() {
        // The option object is read from the helper and returned as received, and its contents are
        // not tracked.
        SDKWhiteboardCreateOption ret = ZoomMeetingSDKWhiteboardHelper.getInstance().getWhiteboardCreateOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"getWhiteboardCreateOption");
        return ret;
    }

    @Override
    public SDKWhiteboardShareOption getWhiteboardShareOption() {
        SDKWhiteboardShareOption ret =  ZoomMeetingSDKWhiteboardHelper.getInstance().getWhiteboardShareOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"getWhiteboardShareOption");
        return ret;
    }

    @Override
    public boolean isOtherSharingWhiteboard() {
        // This and the other boolean state checks below read the helper singleton and report only
        // that they were called.
        boolean ret = ZoomMeetingSDKWhiteboardHelper.getInstance().isOtherSharingWhiteboard();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isOtherSharingWhiteboard");
        return ret;
    }

    @Override
    public boolean isParticipantsCreateWithoutHostEnabled() {
        boolean ret = ZoomMeetingSDKWhiteboardHelper.getInstance().isParticipantsCreateWithoutHostEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isParticipantsCreateWithoutHostEnabled");
        return ret;
    }

    @Override
    public boolean isSharingWhiteboardOut() {
        boolean ret = ZoomMeetingSDKWhiteboardHelper.getInstance().isSharingWhiteboardOut();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isSharingWhiteboardOut");
        return ret;
    }

    @Override
    public boolean isSupportWhiteBoard() {
        boolean ret = ZoomMeetingSDKWhiteboardHelper.getInstance().isSupportWhiteBoard();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isSupportWhiteBoard");
        return ret;
    }

    @Override
    public MobileRTCSDKError setEvent(InMeetingWhiteboardCtrlEvent event) {
        MobileRTCSDKError ret = super.setEvent(event);
        // Unlike setEvent in the avatar wrapper, this one returns an error code, so it is tracked
        // with an outcome.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"setEvent", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError setWhiteboardCreateOption(SDKWhiteboardCreateOption option) {
        // The option reaches the helper only; the tracked entry holds the name and the error
        // ordinal, not the chosen option.
        MobileRTCSDKError ret = ZoomMeetingSDKWhiteboardHelper.getInstance().setWhiteboardCreateOption(option);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"setWhiteboardCreateOption", ret.ordinal());
        return ret;

    }

    @Override
    public MobileRTCSDKError setWhiteboardShareOption(SDKWhiteboardShareOption option) {
        MobileRTCSDKError ret = ZoomMeetingSDKWhiteboardHelper.getInstance().setWhiteboardShareOption(option);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"setWhiteboardShareOption", ret.ordinal());
        return ret;
    }
    @Override
    public MobileRTCSDKError showDashboardView(Activity act, int nSource) {
        // act and nSource are forwarded to the parent unchanged, and neither appears in the
        // tracked entry.
        MobileRTCSDKError ret = super.showDashboardView(act, nSource);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"showDashboardView", ret.ordinal());
        return ret;
    }
}
