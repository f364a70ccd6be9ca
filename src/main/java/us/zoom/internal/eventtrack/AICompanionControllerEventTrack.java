/*
 * Wraps the AI Companion controller implementation so every public call is recorded after the
 * parent does the work. Calls that return MobileRTCSDKError go through trackApiCall with the
 * error's ordinal as the outcome. Queries, getters and listener registration go through
 * EventTrackHelper.reportEvent, which records only the label and the method name. Each override
 * returns the parent's result as is, and no arguments are forwarded to tracking.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.AICompanionControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryHelper;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class AICompanionControllerEventTrack extends AICompanionControllerImpl {
    /**
     * Label given as the controller name in every report from this class, so reports are grouped
     * under it rather than under this subclass's own name.
     */
    private static final String CONTROLLER_NAME = "InMeetingAICompanionController";
    @Override
    public void addListener(InMeetingAICompanionController.IAICompanionListener listener) {
        super.addListener(listener);
        // Reported after super.addListener, so the event is recorded only once registration has
        // returned normally; the listener itself is not passed on.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"addListener");
    }

    @Override
    public boolean canRequestTurnOnAllAICompanions() {
        // Boolean results carry no error code, so this and the other capability checks are logged
        // through reportEvent without an outcome value.
        boolean ret = super.canRequestTurnOnAllAICompanions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"canRequestTurnOnAllAICompanions");
        return ret;
    }

    @Override
    public boolean canRequestTurnoffAllAICompanions() {
        boolean ret = super.canRequestTurnoffAllAICompanions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"canRequestTurnoffAllAICompanions");
        return ret;
    }

    @Override
    public boolean canTurnOffAllAICompanions() {
        boolean ret = super.canTurnOffAllAICompanions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"canTurnOffAllAICompanions");
        return ret;
    }

    @Override
    public boolean canTurnOnAllAICompanions() {
        boolean ret = super.canTurnOnAllAICompanions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"canTurnOnAllAICompanions");
        return ret;
    }

    @Override
    public InMeetingSmartSummaryController getInMeetingSmartSummaryController() {
        // The sub-controller comes straight from the parent and is not wrapped here, so calls made
        // on the returned object are not tracked by this class.
        InMeetingSmartSummaryController ret = super.getInMeetingSmartSummaryController();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"getInMeetingSmartSummaryController");
        return ret;
    }

    @Override
    public ZoomSDKAICompanionQueryHelper getQueryHelper() {
        ZoomSDKAICompanionQueryHelper ret = super.getQueryHelper();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"getQueryHelper");
        return ret;
    }

    @Override
    public ZoomSDKAICompanionSmartSummaryHelper getSmartSummaryHelper() {
        ZoomSDKAICompanionSmartSummaryHelper ret = super.getSmartSummaryHelper();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"getSmartSummaryHelper");
        return ret;
    }

    @Override
    public boolean isTurnOnAllAICompanionsSupported() {
        boolean ret = super.isTurnOnAllAICompanionsSupported();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isTurnOnAllAICompanionsSupported");
        return ret;
    }

    @Override
    public boolean isTurnoffAllAICompanionsSupported() {
        boolean ret = super.isTurnoffAllAICompanionsSupported();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"isTurnoffAllAICompanionsSupported");
        return ret;
    }

    @Override
    public void removeListener(InMeetingAICompanionController.IAICompanionListener listener) {
        super.removeListener(listener);
        // Reported the same way as addListener, after the parent has removed the listener.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"removeListener");
    }

    @Override
    public MobileRTCSDKError requestTurnOnAllAICompanions() {
        MobileRTCSDKError ret = super.requestTurnOnAllAICompanions();
        // Tracked with ret.ordinal(), so the logged code follows the declaration order of
        // MobileRTCSDKError; a null result from the parent would fail here.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"requestTurnOnAllAICompanions", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError requestTurnoffAllAICompanions() {
        MobileRTCSDKError ret = super.requestTurnoffAllAICompanions();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"requestTurnoffAllAICompanions", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnOffAllAICompanions(boolean isNeedLock) {
        // isNeedLock reaches the parent only; the tracked entry records just the name and the
        // resulting error ordinal, so locked and unlocked turn-offs look the same in tracking.
        MobileRTCSDKError ret = super.turnOffAllAICompanions(isNeedLock);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"turnOffAllAICompanions", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnOnAllAICompanions() {
        MobileRTCSDKError ret = super.turnOnAllAICompanions();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"turnOnAllAICompanions", ret.ordinal());
        return ret;
    }
}
