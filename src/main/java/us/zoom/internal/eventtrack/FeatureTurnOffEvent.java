/*
 * Wraps an AI Companion turn-on-again handler, forwarding each call to the wrapped target and then
 * reporting it under className. The two actions return a MobileRTCSDKError and are recorded with
 * trackApiCall plus that code's ordinal. The two list getters go through
 * EventTrackHelper.reportEvent and carry no code. Every method calls the target before reporting,
 * so a call that throws is never reported.
 */
package us.zoom.internal.eventtrack;

import java.util.ArrayList;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.MobileRTCSDKError;

public class FeatureTurnOffEvent extends TrackedObjectHolder<InMeetingAICompanionController.IAICompanionFeatureTurnOnAgainHandler>
        implements InMeetingAICompanionController.IAICompanionFeatureTurnOnAgainHandler {

    public FeatureTurnOffEvent(InMeetingAICompanionController.IAICompanionFeatureTurnOnAgainHandler target) {
        // target and className, used by every method below, are not declared here; they are
        // inherited from TrackedObjectHolder, which receives the handler.
        super(target);
    }

    @Override
    public ArrayList<InMeetingAICompanionController.AICompanionFeature> GetAssetsDeletedFeatureList() {
        ArrayList<InMeetingAICompanionController.AICompanionFeature> result =  target.GetAssetsDeletedFeatureList();
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                className,
                "GetAssetsDeletedFeatureList"
        );
        return result;
    }

    @Override
    public MobileRTCSDKError agreeTurnOff() {
       // The ordinal of the target's own code is recorded, so a refused turn-off is logged with
       // its error code rather than as success.
       MobileRTCSDKError result = target.agreeTurnOff();

       ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
               className,
               "agreeTurnOff",
               result.ordinal()
       );
        return result;
    }

    @Override
    public ArrayList<InMeetingAICompanionController.AICompanionFeature> getFeatureList() {
       ArrayList<InMeetingAICompanionController.AICompanionFeature> result = target.getFeatureList();

       EventTrackHelper.reportEvent(
               ZoomMeetingSDKBridgeHelper.getInstance(),
               className,
               "getFeatureList"
       );
        return result;
    }

    @Override
    public MobileRTCSDKError turnOnAgain() {

        MobileRTCSDKError result = target.turnOnAgain();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                className,
                "turnOnAgain",
                result.ordinal()
        );
        return result;
    }
}
