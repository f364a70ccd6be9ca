/*
 * Declares the in-meeting AI Companion controller: listener registration, access to the query and
 * smart summary helpers, and methods to switch all AI Companion features on or off, each paired
 * with a can-check and a supported-check. Switch requests from other participants, and their
 * outcomes, reach the app through IAICompanionListener, whose callbacks pass handler objects for
 * the app to answer.
 */
package us.zoom.sdk;

import java.util.ArrayList;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingAICompanionController {
    void addListener(IAICompanionListener listener);
    void removeListener(IAICompanionListener listener);
    @Deprecated
    InMeetingSmartSummaryController getInMeetingSmartSummaryController();
    ZoomSDKAICompanionQueryHelper getQueryHelper();
    ZoomSDKAICompanionSmartSummaryHelper getSmartSummaryHelper();
    boolean canRequestTurnOnAllAICompanions();
    MobileRTCSDKError requestTurnOnAllAICompanions();
    boolean canTurnOnAllAICompanions();
    MobileRTCSDKError turnOnAllAICompanions();
    boolean isTurnOnAllAICompanionsSupported();
    boolean canRequestTurnoffAllAICompanions();
    MobileRTCSDKError requestTurnoffAllAICompanions();
    boolean canTurnOffAllAICompanions();
    /**
     * The deleteAssets flag here matches the one taken by IAICompanionFeatureSwitchHandler.agree.
     */
    MobileRTCSDKError turnOffAllAICompanions(boolean deleteAssets);
    boolean isTurnoffAllAICompanionsSupported();

    /**
     * Handed to onAICompanionFeatureSwitchRequested; isTurnOn gives the requested direction, and
     * agree or decline answers the request from getRequestUserID.
     */
    public interface IAICompanionFeatureSwitchHandler {
        long getRequestUserID();

        boolean isTurnOn();

        MobileRTCSDKError agree(boolean deleteAssets);

        MobileRTCSDKError decline();
    }

    public interface IAICompanionFeatureTurnOnAgainHandler {
        ArrayList<AICompanionFeature> GetAssetsDeletedFeatureList();

        ArrayList<AICompanionFeature> getFeatureList();

        MobileRTCSDKError turnOnAgain();

        MobileRTCSDKError agreeTurnOff();
    }

    public interface IAICompanionListener extends FeatureMarker {
        void onAICompanionFeatureCanNotBeTurnedOff(ArrayList<AICompanionFeature> features);

        void onAICompanionFeatureTurnOffByParticipant(IAICompanionFeatureTurnOnAgainHandler handler);

        void onAICompanionFeatureSwitchRequested(IAICompanionFeatureSwitchHandler handler);

        /**
         * The timeout, agreed and turnOn flags report how an earlier switch request ended.
         */
        void onAICompanionFeatureSwitchRequestResponse(boolean timeout, boolean agreed, boolean turnOn);
    }

    public static enum AICompanionFeature {
        SMART_SUMMARY,
        QUERY,
        SMART_RECORDING;
    }
}
