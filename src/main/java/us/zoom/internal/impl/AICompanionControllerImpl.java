/*
 * Connects the native AI Companion helpers to SDK clients. Each public query, request and
 * turn-on/off method first checks the meeting's feature-unsupported flag, then calls the native
 * helper and converts its integer result into a MobileRTCSDKError. Two event listeners, registered
 * in the constructor, take native callbacks, move them onto the main thread and pass them to every
 * registered IAICompanionListener. Feature bitmasks are decoded into AICompanionFeature lists, and
 * each turn-off notice comes with a handler that can agree to the turn-off or restart the
 * features. At most one incoming switch request is held in pendingRequest, which sendRequest or
 * conference status event 1 clears.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.HashSet;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKConfUIEventHandler.SimpleSDKConfUIListener;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener;
import us.zoom.internal.eventtrack.AICompanionQueryEventTrack;
import us.zoom.internal.eventtrack.FeatureTurnOffEvent;
import us.zoom.internal.eventtrack.InMeetingSmartSummaryControllerTracker;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryHelper;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class AICompanionControllerImpl implements InMeetingAICompanionController {

    private static final String TAG = "InMeetingAICompanionControllerImpl";

    /**
     * The registry hands back FeatureMarker entries, so every dispatch loop below keeps only those
     * that are IAICompanionListener instances.
     */
    private final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * These three helpers are created on first use by their getters and reused after that;
     * turnOnAgain also reaches the summary controller through its getter, never through this field
     * directly.
     */
    private InMeetingSmartSummaryControllerTracker smartSummaryController;
    private AICompanionQueryHelperImpl queryHelper;
    private SmartSummaryHelperImpl smartSummaryHelper;


    /**
     * Handles native custom events: when the feature is unsupported both callbacks drop the event,
     * otherwise the feature mask is decoded and delivered on the main thread.
     */
    private final SimpleSDKCustomEventHandlerListener sdkCustomListener = new SimpleSDKCustomEventHandlerListener() {

        @Override
        public void onAICompanionFeatureCanNotBeTurnedOff(final long featureMask) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
                return;
            }
            // Posting keeps listener calls on the main thread, the same thread on which the conf
            // UI listener reads and writes pendingRequest.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Decoded once per event, and every listener gets the same list instance.
                    final ArrayList<AICompanionFeature> featureList = buildFeatureList(featureMask);
                    for (FeatureMarker listener : listeners.getAll()) {
                        if (listener instanceof IAICompanionListener) {
                            ((IAICompanionListener)listener).onAICompanionFeatureCanNotBeTurnedOff(featureList);
                        }
                    }
                }
            });
        }

        @Override
        public void onAutoAICompanionFeatureBeTurnOffNotification(final long featureMask, final long deletedFeatureMask) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The first list holds the features that were turned off; the second is
                        // decoded from deletedFeatureMask, and listeners read it through
                        // GetAssetsDeletedFeatureList.
                        final ArrayList<AICompanionFeature> featureList = buildFeatureList(featureMask);
                        final ArrayList<AICompanionFeature> assetDeletedFeatureList = buildFeatureList(deletedFeatureMask);
                        for (FeatureMarker listener : listeners.getAll()) {
                            if (listener instanceof IAICompanionListener) {
                                ((IAICompanionListener)listener).onAICompanionFeatureTurnOffByParticipant(new FeatureTurnOffEvent(new IAICompanionFeatureTurnOnAgainHandler() {
                                    @Override
                                    public MobileRTCSDKError agreeTurnOff() {
                                        // The original, undecoded mask goes back to the native
                                        // layer, so agreement covers exactly the features that
                                        // were reported.
                                        return SdkErrorHelper.toSdkError(ZoomMeetingSDKAICompanionHelper.getInstance().agreeTurnOffAICompanionBeforeHostJoin(featureMask), "agreeTurnOff");
                                    }

                                    @Override
                                    public ArrayList<AICompanionFeature> getFeatureList() {
                                        return featureList;
                                    }

                                    @Override
                                    public ArrayList<AICompanionFeature> GetAssetsDeletedFeatureList()  {
                                        return assetDeletedFeatureList;
                                    }

                                    @Override
                                    public MobileRTCSDKError turnOnAgain() {
                                        // Uses the same bits as buildFeatureList: bit 5 is
                                        // summary, bit 6 is query and bit 8 is smart recording;
                                        // for example mask 352 (32+64+256) restarts all three.
                                        long mask = featureMask;
                                        boolean startSummary = (mask & (1L << 5)) != 0L;
                                        boolean startAIC = (mask & (1L << 6)) != 0L;
                                        boolean startLVR = (mask & (1L << 8)) != 0L;
                                        // A set, so two steps that fail with the same error code
                                        // count as one error.
                                        HashSet<MobileRTCSDKError> errorCodes = new HashSet<MobileRTCSDKError>();

                                        // for SmartSummary
                                        if (startSummary) {
                                            // Each start step runs on its own, so a failure here
                                            // does not stop the query or recording steps from
                                            // being tried.
                                            MobileRTCSDKError err = getInMeetingSmartSummaryController().startSmartSummary();
                                            if (err != MobileRTCSDKError.SDKERR_SUCCESS) {
                                                errorCodes.add(err);
                                            }
                                        }

                                        // for AICompanion query
                                        if (startAIC) {
                                            int result = ZoomMeetingSDKAICompanionHelper.getInstance().startMeetingQuery();
                                            MobileRTCSDKError err = SdkErrorHelper.toSdkError(result, "startMeetingQuery");
                                            if (err != MobileRTCSDKError.SDKERR_SUCCESS) {
                                                errorCodes.add(err);
                                            } else {
                                                // The started-by-myself flag is set only when the
                                                // start succeeded, so a failed restart leaves the
                                                // shared storage unchanged.
                                                ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
                                            }
                                        }

                                        // for smart recording
                                        if (startLVR) {
                                            int result = ZoomMeetingSDKRecordingHelper.getInstance().startCloudRecord();
                                            MobileRTCSDKError err = SdkErrorHelper.toSdkError(result, "startCloudRecording");
                                            if (err != MobileRTCSDKError.SDKERR_SUCCESS) {
                                                errorCodes.add(err);
                                            } else {
                                                ConfMultiInstStorageManagerForJava.getSharedStorage().setSmartRecordingStartedByMySelf(true);
                                            }
                                        }

                                        // Three outcomes: no errors gives success, exactly one
                                        // distinct error is returned as it is, and two or more
                                        // distinct errors collapse to SDKERR_WRONG_USAGE; for
                                        // example, summary and recording both failing with the
                                        // same code yields that code.
                                        switch (errorCodes.size()) {
                                            case 0:
                                                return MobileRTCSDKError.SDKERR_SUCCESS;
                                            case 1:
                                                // The set holds exactly one element here, so the
                                                // loop returns on its first pass and never falls
                                                // through to the default case.
                                                for (MobileRTCSDKError err : errorCodes) {
                                                    return err;
                                                }
                                            default:
                                                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
                                        }
                                    }
                                }));
                            }
                        }
                    }
                });
        }

    };

    /**
     * Holds the one switch request still waiting for an answer; while it is set, new requests are
     * logged and dropped.
     */
    private AICompanionFeatureSwitchHandler pendingRequest = null;
    private final SimpleSDKConfUIListener confUiListener = new SimpleSDKConfUIListener() {

        // Only event 1 acts, by clearing the pending request on the main thread; every other event
        // is ignored, and the method returns true whatever the event.
        @Override
        public boolean onConfStatusChanged2(int event, long l) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    switch (event) {
                        // clear pending request
                        case 1:
                            pendingRequest = null;
                            break;

                        default:
                            break;
                    }
                }
            });

            return true;
        }
        @Override
        public void onReceiveSwitchAICRequestMsg(final String requestId, final long conferencecontextId, final long destUserId, final int isAc) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (pendingRequest != null) {
                        LogHelper.log(TAG, "onReceiveSwitchAICRequestMsg request not handled");
                        // already have one request need to be handled
                        return;
                    }
                    // isAc is turned into a boolean by isAccepted (2 means true). The handler is
                    // given this controller, whose sendRequest clears pendingRequest after it
                    // responds.
                    pendingRequest = new AICompanionFeatureSwitchHandler(conferencecontextId, isAccepted(isAc), requestId, AICompanionControllerImpl.this);
                    for (FeatureMarker listener : listeners.getAll()) {
                        if (listener instanceof IAICompanionListener) {
                            ((IAICompanionListener)listener).onAICompanionFeatureSwitchRequested(pendingRequest);
                        }
                    }
                }
            });
        }

        @Override
        public void onReceiveSwitchAICResponseMsg(final boolean isSuccess, final boolean isStartResult, final int startType) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listeners.getAll()) {
                        if (listener instanceof IAICompanionListener) {
                            ((IAICompanionListener)listener).onAICompanionFeatureSwitchRequestResponse(isSuccess, isStartResult, isAccepted(startType));
                        }
                    }
                }
            });
        }
    };

    public AICompanionControllerImpl() {
        // Native callbacks reach this controller only after these registrations, which run once
        // for each instance.
        SDKCustomEventHandler.getInstance().addListener(sdkCustomListener);
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    @Override
    public void addListener(IAICompanionListener listener) {
        // When the feature is unsupported the listener is silently not stored and will never
        // receive events.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public boolean canRequestTurnOnAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().canRequestTurnOnAICompanion();
    }

    @Override
    public boolean canRequestTurnoffAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().canRequestTurnOffAICompanion();
    }

    @Override
    public boolean canTurnOffAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().canTurnOffAICompanion();
    }

    @Override
    public boolean canTurnOnAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().canTurnOnAICompanion();
    }

    @Override
    public InMeetingSmartSummaryController getInMeetingSmartSummaryController() {
        if (smartSummaryController == null) {
            smartSummaryController = new InMeetingSmartSummaryControllerTracker();
        }
        return smartSummaryController;
    }

    @Override
    public ZoomSDKAICompanionQueryHelper getQueryHelper() {
        if (queryHelper == null) {
            queryHelper = new AICompanionQueryEventTrack();
        }
        return queryHelper;
    }

    @Override
    public ZoomSDKAICompanionSmartSummaryHelper getSmartSummaryHelper() {
        if (smartSummaryHelper == null) {
            smartSummaryHelper = new SmartSummaryHelperImpl();
        }
        return smartSummaryHelper;
    }

    @Override
    public boolean isTurnOnAllAICompanionsSupported() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().isSupportAICompanionTurnOnFlow();
    }

    @Override
    public boolean isTurnoffAllAICompanionsSupported() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().isSupportAICompanionTurnOffFlow();
    }

    @Override
    public void removeListener(IAICompanionListener listener) {
        // No feature check, so a listener can always be removed.
        listeners.remove(listener);
    }

    @Override
    public MobileRTCSDKError requestTurnOnAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        // The string passed to toSdkError labels the operation; the returned error comes from the
        // native int result.
        int result = ZoomMeetingSDKAICompanionHelper.getInstance().requestTurnOnAICompanion();
        return SdkErrorHelper.toSdkError(result, "requestTurnOnAllAICompanion");
    }

    @Override
    public MobileRTCSDKError requestTurnoffAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        int result = ZoomMeetingSDKAICompanionHelper.getInstance().requestTurnOffAICompanion();
        return SdkErrorHelper.toSdkError(result, "requestTurnoffAllAICompanion");
    }

    @Override
    public MobileRTCSDKError turnOffAllAICompanions(boolean immediately) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        // The immediately flag is passed unchanged to the native turn-off.
        int result = ZoomMeetingSDKAICompanionHelper.getInstance().turnOffAICompanion(immediately);
        return SdkErrorHelper.toSdkError(result, "turnOffAllAICompanion");
    }

    @Override
    public MobileRTCSDKError turnOnAllAICompanions() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        int result = ZoomMeetingSDKAICompanionHelper.getInstance().turnOnAICompanion();
        if (SdkErrorHelper.isSuccess(result)) {
            // The flags below are written only after the combined turn-on succeeded, and for each
            // feature only when its status is not 2.
            if (ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus() != 2) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
            }
            if (ZoomMeetingSDKAICompanionHelper.getInstance().getMeetingQueryStatus() != 2) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
            }
        }
        return SdkErrorHelper.toSdkError(result, "turnOnAllAICompanion");
    }

    private boolean isAccepted(int result) {
        // Only the value 2 counts as accepted; every other value, including 0 and negatives, gives
        // false.
        return result == 2;
    }

    /**
     * Decodes bits 5, 6 and 8 in that order and ignores every other bit; for example mask 288
     * (256+32) gives [SMART_SUMMARY, SMART_RECORDING], and mask 0 gives an empty list.
     */
    private ArrayList<AICompanionFeature> buildFeatureList(long mask) {
        ArrayList<AICompanionFeature> list = new ArrayList<>();
        if ((mask & (1L << 5)) != 0L) {
            list.add(AICompanionFeature.SMART_SUMMARY);
        }
        if ((mask & (1L << 6)) != 0L) {
            list.add(AICompanionFeature.QUERY);
        }
        if ((mask & (1L << 8)) != 0L) {
            list.add(AICompanionFeature.SMART_RECORDING);
        }
        return list;
    }

    public int sendRequest(String requestId, long userid , int status, boolean isChange, boolean isContinue) {
        // Sends the answer for the given request to the native layer and returns the native result
        // code without converting it.
        int result = ZoomMeetingSDKAICompanionHelper.getInstance().respondSwitchAICompanion(requestId, userid, status, isChange, isContinue);
        // Cleared whatever the result, so a new switch request can be taken even if this response
        // failed.
        pendingRequest = null;
        return result;
    }
}
