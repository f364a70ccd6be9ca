/*
 * Exposes live transcription and caption control during a meeting by sending each query and
 * command to the ZoomMeetingSDKCloseCaptionHelper singleton, then turning its integer results into
 * MobileRTCSDKError values or booleans and logging failures. Events flow the other way through two
 * listeners that the constructor registers, one on the conference UI event handler and one on the
 * caption text sink. Both fan each event out to every registered
 * InMeetingLiveTranscriptionListener held in one shared registry. Conference events are posted
 * through MainThreadHandler before delivery, while caption sink events are delivered directly in
 * the callback. Start-captions requests reach listeners wrapped in one-shot handler objects that
 * accept a single successful approve or deny.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKLTTTextSinkEventHandler;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.sdk.ILiveTranscriptionMessageInfo;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Holds no transcription state of its own apart from the listener registry; every getter asks the
 * caption helper again on each call, so results always reflect the bridge at that moment.
 */
public class LiveTranscriptionImpl implements InMeetingLiveTranscriptionController {

    private static final String TAG = "InMeetingLiveTranscriptionControllerImpl";

    /**
     * Shared by every event path below; it stores FeatureMarker objects, so each dispatch loop
     * checks instanceof InMeetingLiveTranscriptionListener and skips any other registered type.
     */
    private final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Guard shared by both request handler types: it returns true and logs when the handler's
     * hasResponded flag is already set, so the caller answers SDKERR_WRONG_USAGE without touching
     * the bridge.
     */
    private boolean rejectIfProcessed(boolean hasResponded) {
        if (hasResponded) {
            LogHelper.log(TAG, "approve/deny not be executed for has processed before");
            return true;
        }
        return false;
    }

    /**
     * Delivery is posted rather than run inline, so listeners see the status as it is when the
     * Runnable runs, not when the event arrived.
     */
    private void notifyStatusChanged(int status) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Read once per post and shared by all listeners, so every listener in one
                // dispatch gets the same value even if the bridge changes mid-loop.
                MobileRTCLiveTranscriptionStatus liveStatus = getLiveTranscriptionStatus();
                for (FeatureMarker listener : listeners.getAll()) {
                    // Status 2 and 3 report manual caption on and off; any other value, including
                    // the -1 passed by dispatchStatus for event 177, makes each listener get
                    // onLiveTranscriptionStatus with the fresh status.
                    if (status == 2) {
                        // 手动开启
                        if (listener instanceof InMeetingLiveTranscriptionListener) {
                            ((InMeetingLiveTranscriptionListener) listener).onManualCaptionStatusChanged(true);
                        }
                    } else if (status == 3) {
                        // 手动关闭
                        if (listener instanceof InMeetingLiveTranscriptionListener) {
                            ((InMeetingLiveTranscriptionListener) listener).onManualCaptionStatusChanged(false);
                        }
                    } else {
                        if (listener instanceof InMeetingLiveTranscriptionListener) {
                            ((InMeetingLiveTranscriptionListener) listener).onLiveTranscriptionStatus(liveStatus);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps the bridge's integer operation code to the SDK enum: 1 gives Add, 2 Update, 3 Delete,
     * and any other value, such as 0 or 7, keeps the preset None.
     */
    private MobileRTCLiveTranscriptionOperationType toOperationType(int operationType) {
        MobileRTCLiveTranscriptionOperationType jvmType = MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_None;
        switch (operationType) {
            case 1:
                jvmType = MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Add;
                break;
            case 2:
                jvmType = MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Update;
                break;
            case 3:
                jvmType = MobileRTCLiveTranscriptionOperationType.MobileRTC_LiveTranscription_OperationType_Delete;
                break;
        }
        return jvmType;
    }

    /**
     * Registers this instance with both event singletons on construction, so events start flowing
     * as soon as the object exists; captionSinkListener is a field initializer and has already run
     * when the constructor body reaches it.
     */
    public LiveTranscriptionImpl() {
        SDKConfUIEventHandler.getInstance().addListener(new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
            @Override
            public boolean onConfStatusChanged2(int event, long param) {
                // Only event codes 177 and 212 are acted on; every other event falls through and
                // is still acknowledged with true.
                switch (event) {
                    // Dispatched without its own post because notifyStatusChanged already posts
                    // the work.
                    case 177:
                        dispatchStatus(-1);
                        break;
                    // The event's param is forwarded as-is and later read as a flag: 1 becomes
                    // true, anything else false.
                    case 212:
                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                dispatchRequestStatus(param);
                            }
                        });
                        break;
                }

                // Returns true for every event, whether or not it was handled here.
                return true;
            }

            // Posts the request so listeners receive the sender id and translation flag through
            // MainThreadHandler, matching how the status events above are delivered.
            @Override
            public void onStartLiveTranscriptRequestReceived(long senderId, boolean isStartTranslationEnable) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchTranscriptRequest(senderId, isStartTranslationEnable);
                    }
                });
            }

            // Declared without @Override and only returns true; it forwards nothing to listeners.
            public boolean notifyLiveTranscriptionClosedCaptionMessageReceived(String message, int errorCode) {
                return true;
            }
        });
        // Hooks the caption text sink to the listener defined in the field below; without it none
        // of the transcript, error or caption request callbacks would reach listeners.
        SDKLTTTextSinkEventHandler.getInstance().addListener(captionSinkListener);
    }

    /**
     * Thin indirection kept so the event switch does not call the notifier directly; it adds no
     * logic.
     */
    private void dispatchStatus(int status) {
        notifyStatusChanged(status);
    }

    private void dispatchRequestStatus(long senderId) {
        notifyRequestStatusChange(senderId);
    }

    /**
     * Runs on the posted Runnable from event 212; the long param is reduced to a boolean by
     * comparing with 1L, so param 1 yields true and 0 or 2 yield false.
     */
    private void notifyRequestStatusChange(long senderId) {
        for (FeatureMarker listener : listeners.getAll()) {
            if (listener instanceof InMeetingLiveTranscriptionListener) {
                ((InMeetingLiveTranscriptionListener) listener).onRequestLiveTranscriptionStatusChange(
                        senderId == 1L);
            }
        }
    }

    private void dispatchTranscriptRequest(long senderId, boolean isStartTranslationEnable) {
        notifyTranscriptRequest(senderId, isStartTranslationEnable);
    }

    /**
     * Forwards the sender id and translation flag unchanged to each transcription listener in
     * registry order.
     */
    private void notifyTranscriptRequest(long senderId, boolean isStartTranslationEnable) {
        for (FeatureMarker listener : listeners.getAll()) {
            if (listener instanceof InMeetingLiveTranscriptionListener) {
                ((InMeetingLiveTranscriptionListener) listener).onRequestForLiveTranscriptReceived(
                        senderId, isStartTranslationEnable);
            }
        }
    }

    /**
     * Receives caption and transcript events from the text sink; unlike the conference events,
     * these loops run inline in the callback with no MainThreadHandler post.
     */
    private SDKLTTTextSinkEventHandler.ISDKLTTTextSinkEventListener captionSinkListener = new SDKLTTTextSinkEventHandler.ISDKLTTTextSinkEventListener() {
        @Override
        public void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo msgInfo) {
            for (FeatureMarker listener : listeners.getAll()) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    ((InMeetingLiveTranscriptionListener) listener).onLiveTranscriptionMsgReceived(msgInfo);
                }
            }
        }

        // Same fan-out as onLiveTranscriptionMsgReceived, for the message in its original spoken
        // language.
        @Override
        public void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo msgInfo) {
            for (FeatureMarker listener : listeners.getAll()) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    ((InMeetingLiveTranscriptionListener) listener).onOriginalLanguageMsgReceived(msgInfo);
                }
            }
        }

        // Both raw codes are wrapped once before the loop, so all listeners receive the same two
        // TranscriptionErrorCode instances.
        @Override
        public void onLiveTranscriptionMsgError(int spokenLanguage, int transcriptionLanguage) {
            FeatureMarker[] listenerList = listeners.getAll();
            TranscriptionErrorCode spokenLanguageErrCode = new TranscriptionErrorCode(spokenLanguage);
            TranscriptionErrorCode transcriptionLanguageErrCode = new TranscriptionErrorCode(transcriptionLanguage);
            for (FeatureMarker listener : listenerList) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    ((InMeetingLiveTranscriptionListener) listener).onLiveTranscriptionMsgError(spokenLanguageErrCode, transcriptionLanguageErrCode);
                }
            }
        }

        // The status is read once before the loop, so each listener's status callback in this
        // event carries the same value.
        @Override
        public void onCaptionsEnabledStatusChanged(boolean isEnabled) {
            MobileRTCLiveTranscriptionStatus liveStatus = getLiveTranscriptionStatus();
            for (FeatureMarker listener : listeners.getAll()) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    // Order differs by direction: on disable a listener first gets the status and
                    // then onCaptionStatusChanged(false); on enable it gets
                    // onCaptionStatusChanged(true) and then the status, but only if that status is
                    // not Stop.
                    if (!isEnabled) {
                        ((InMeetingLiveTranscriptionListener) listener).onLiveTranscriptionStatus(liveStatus);
                    }
                    InMeetingLiveTranscriptionListener casted = (InMeetingLiveTranscriptionListener) listener;
                    casted.onCaptionStatusChanged(isEnabled);
                    // Example: enabling while the bridge reports 1 sends caption true then Start;
                    // enabling while it reports 0 sends only caption true, since Stop is skipped.
                    if (isEnabled && liveStatus != MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_Stop) {
                        casted.onLiveTranscriptionStatus(liveStatus);
                    }
                }
            }
        }

        // Builds one handler per incoming request and passes that same instance to every listener,
        // so the first successful approve or deny by any listener closes it for all of them.
        @Override
        public void onStartCaptionsRequestReceived(long requesterID, boolean isAskingForTranslationLanguageOption) {
            ICCRequestHandler requestHandler;
            // The requester's translation flag picks the handler type: the translation-on handler
            // approves without a language, while the translation-off handler needs a language id.
            if (isAskingForTranslationLanguageOption) {
                requestHandler = new ICCRequestTranslationOnHandler() {
                    // Per-request flag; it lives in the anonymous handler, so separate requests
                    // never block each other.
                    boolean hasResponded = false;

                    @Override
                    public MobileRTCSDKError approveStartCaptionsRequest() {
                        MobileRTCSDKError ret;
                        if (rejectIfProcessed(hasResponded)) {
                            ret = MobileRTCSDKError.SDKERR_WRONG_USAGE;
                            ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                    "ICCRequestTranslationOnHandler", "approveStartCaptionsRequest",
                                    ret.ordinal()
                            );
                            return ret;
                        }
                        // Approves with language -1 through the shared bridge path; the flag is
                        // set only on SDKERR_SUCCESS, so a failed approve can be retried.
                        ret = approveCaptionsRequestLanguage(-1);
                        if (ret == MobileRTCSDKError.SDKERR_SUCCESS) {
                            hasResponded = true;
                        }
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOnHandler", "approveStartCaptionsRequest",
                                ret.ordinal()
                        );
                        return ret;
                    }

                    @Override
                    public MobileRTCSDKError deny() {
                        MobileRTCSDKError ret;
                        if (rejectIfProcessed(hasResponded)) {
                            ret = MobileRTCSDKError.SDKERR_WRONG_USAGE;
                            ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                    "ICCRequestTranslationOnHandler", "deny", ret.ordinal()
                            );
                            return ret;
                        }
                        // Deny never calls the bridge; it only marks the request answered and
                        // reports success, so a later approve on the same handler returns
                        // SDKERR_WRONG_USAGE.
                        hasResponded = true;
                        ret = MobileRTCSDKError.SDKERR_SUCCESS;
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOnHandler", "deny", ret.ordinal()
                        );
                        return ret;
                    }

                    // Both getters report success to trackApiCall and return values captured from
                    // the request event, unaffected by approve or deny.
                    @Override
                    public long getSenderUserId() {
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOnHandler", "getSenderUserId",
                                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
                        );
                        return requesterID;
                    }

                    @Override
                    public boolean isRequestTranslationOn() {
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOnHandler", "isRequestTranslationOn",
                                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
                        );
                        return isAskingForTranslationLanguageOption;
                    }
                };
            } else {
                // Mirrors the translation-on handler, but approval takes a caller-chosen language
                // id and checks it first.
                requestHandler = new ICCRequestTranslationOffHandler() {
                    boolean hasResponded = false;

                    @Override
                    public MobileRTCSDKError approveStartCaptionsRequest(int languageID) {
                        MobileRTCSDKError ret;
                        if (rejectIfProcessed(hasResponded)) {
                            ret = MobileRTCSDKError.SDKERR_WRONG_USAGE;
                            ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                    "ICCRequestTranslationOffHandler", "approveStartCaptionsRequest", ret.ordinal()
                            );
                            return ret;
                        }
                        // -1 is refused with SDKERR_INVALID_PARAMETER before the bridge is called,
                        // and hasResponded stays false so a valid id can follow.
                        if (languageID == -1) {
                            ret = MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
                            ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                    "ICCRequestTranslationOffHandler", "approveStartCaptionsRequest", ret.ordinal()
                            );
                            return ret;
                        }
                        // Example: approve(-1) fails as invalid, then approve(5) calls the bridge;
                        // if that returns success the flag is set and a later deny returns
                        // SDKERR_WRONG_USAGE.
                        ret = approveCaptionsRequestLanguage(languageID);
                        if (ret == MobileRTCSDKError.SDKERR_SUCCESS) {
                            hasResponded = true;
                        }
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOffHandler", "approveStartCaptionsRequest", ret.ordinal()
                        );
                        return ret;
                    }

                    @Override
                    public MobileRTCSDKError deny() {
                        MobileRTCSDKError ret;
                        if (rejectIfProcessed(hasResponded)) {
                            ret = MobileRTCSDKError.SDKERR_WRONG_USAGE;
                            ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                    "ICCRequestTranslationOffHandler", "deny", ret.ordinal()
                            );
                            return ret;
                        }
                        // Same one-shot deny as the translation-on handler: success is reported
                        // without calling the bridge.
                        hasResponded = true;
                        ret = MobileRTCSDKError.SDKERR_SUCCESS;
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOffHandler", "deny", ret.ordinal()
                        );
                        return ret;
                    }

                    @Override
                    public long getSenderUserId() {
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOffHandler", "getSenderUserId",
                                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
                        );
                        return requesterID;
                    }

                    // Always returns false in this branch, since this handler is built only when
                    // the captured flag is false.
                    @Override
                    public boolean isRequestTranslationOn() {
                        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                                "ICCRequestTranslationOffHandler", "isRequestTranslationOn",
                                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
                        );
                        return isAskingForTranslationLanguageOption;
                    }
                };
            }
            // Every listener receives the same handler instance; if none is registered the request
            // gets no answer here.
            for (FeatureMarker listener : listeners.getAll()) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    ((InMeetingLiveTranscriptionListener) listener).onStartCaptionsRequestReceived(requestHandler);
                }
            }
        }

        // Pure fan-out with no payload; nothing here changes local state.
        @Override
        public void onStartCaptionsRequestApproved() {
            for (FeatureMarker listener : listeners.getAll()) {
                if (listener instanceof InMeetingLiveTranscriptionListener) {
                    ((InMeetingLiveTranscriptionListener) listener).onStartCaptionsRequestApproved();
                }
            }
        }

        // Both remaining sink callbacks are empty, so these events are not forwarded to listeners.
        @Override
        public void onCaptionsEnabledDisclaimerShow() {

        }

        @Override
        public void onClosedCaptionMessageReceived(String message, long duration) {

        }
    };

    /**
     * Keeps the one-argument form by passing false for isSaveForSettings to the same bridge call
     * as the overload below.
     */
    @Deprecated
    @Override
    public MobileRTCSDKError setMeetingSpokenLanguage(int languageId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().setMeetingSpokenLanguage(languageId, false);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "setMeetingSpeakingLanguage " + languageId + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Failures are logged with the language id and raw code, and the raw code is still converted
     * by SdkErrorHelper.toSdkError for the caller.
     */
    @Override
    public MobileRTCSDKError setMeetingSpokenLanguage(int languageId, boolean isSaveForSettings) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().setMeetingSpokenLanguage(languageId, isSaveForSettings);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "setMeetingSpeakingLanguage " + languageId + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean isLiveTranscriptionFeatureEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isLiveTranscriptionFeatureEnabled();
    }

    /**
     * Any nonzero bridge code is logged and turned into false; only 0 means the user can be
     * assigned.
     */
    @Override
    public boolean canBeAssignedToSendCC(long userId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().canBeAssignedToSendCC(userId);

        if (ret != 0) {
            LogHelper.log(TAG, "canBeAssignedToSendCC bridge error = %d", ret);
            return false;
        }

        return true;
    }

    @Override
    public boolean canDisableCaptions() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().canDisableCaptions();
    }

    /**
     * Failure is logged through SdkErrorHelper.isSuccess, but the result is true only when the raw
     * code is exactly 0.
     */
    @Override
    public boolean canStartLiveTranscription() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().canStartLiveTranscription();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "canStartLiveTranscription error: " + ret);
        }
        return ret == 0;
    }

    /**
     * Logs on any nonzero code, then maps the raw code through SdkErrorHelper.toSdkError for the
     * return value.
     */
    @Override
    public MobileRTCSDKError enableCaptions(boolean enable) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().enableCaptions(enable);
        if (ret != 0) {
            LogHelper.log(TAG, "enableCaptions error:" + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError enableMeetingManualCaption(boolean enable) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().enableMeetingManualCaption(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "enableMeetingManualCaption fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError enableReceiveSpokenLanguageContent(boolean enable) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().enableReceiveSpokenLanguageContent(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "enableReceiveSpokenLanguageContent " + enable + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError enableRequestLiveTranscription(boolean enable) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().enableRequestLiveTranscription(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "enableRequestLiveTranscription error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Public and not part of the interface override set; both request handlers route their
     * approvals through it, and it reports the result without changing any local state.
     */
    public MobileRTCSDKError approveCaptionsRequestLanguage(int languageId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().approveCaptionsRequest(languageId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "approveStartCaptionsRequest, languageId = " +languageId + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Registered listeners receive all events above from then on; entries are kept as
     * FeatureMarker in the shared registry.
     */
    @Override
    public void addListener(InMeetingLiveTranscriptionListener listener) {
        listeners.add(listener);
    }

    /**
     * Same pattern as canBeAssignedToSendCC: 0 gives true, any other code is logged and gives
     * false.
     */
    @Override
    public boolean canAssignOthersToSendCC() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().canAssignOthersToSendCC();

        if (ret != 0) {
            LogHelper.log(TAG, "canAssignOthersToSendCC bridge error = %d", ret);
            return false;
        }

        return true;
    }

    /**
     * The user id is forwarded unchanged; failures are logged and the mapped error is returned
     * either way.
     */
    @Override
    public MobileRTCSDKError assignCCPrivilege(long userId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().assignCCPrivilege(userId);

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "assignCCPrivilege: " + userId + " bridge error = %d", ret);
        }

        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * A null list from the helper is passed straight through as null; otherwise the caller gets a
     * new ArrayList, so changing it leaves the helper's list untouched.
     */
    @Override
    public List<InMeetingLiveTranscriptionLanguage> getAvailableMeetingSpokenLanguages() {
        List<InMeetingLiveTranscriptionLanguage> list = ZoomMeetingSDKCloseCaptionHelper.getInstance().getAvailableMeetingSpokenLanguages();
        if (list == null) {
            return null;
        }
        return new ArrayList<InMeetingLiveTranscriptionLanguage>(list);
    }

    /**
     * Same null passthrough and copy as getAvailableMeetingSpokenLanguages.
     */
    @Override
    public List<InMeetingLiveTranscriptionLanguage> getAvailableTranslationLanguages() {
        List<InMeetingLiveTranscriptionLanguage> list = ZoomMeetingSDKCloseCaptionHelper.getInstance().getAvailableTranslationLanguages();

        if (list == null) {
            return null;
        }

        return new ArrayList<InMeetingLiveTranscriptionLanguage>(list);
    }

    @Override
    public String getClosedCaptionUrlFor3rdParty() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().getClosedCaptionUrlFor3rdParty();
    }

    /**
     * Bridge codes 0, 1, 2 and 10 map to Stop, Start, User_Sub and Connecting; both status
     * callbacks above rely on this mapping.
     */
    @Override
    public MobileRTCLiveTranscriptionStatus getLiveTranscriptionStatus() {
        MobileRTCLiveTranscriptionStatus ret;

        int livetranscriptionStatus = ZoomMeetingSDKCloseCaptionHelper.getInstance().getLiveTranscriptionStatus();

        switch (livetranscriptionStatus) {
            case 0:
                ret = MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_Stop;
                break;
            case 1:
                ret = MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_Start;
                break;
            case 2:
                ret = MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_User_Sub;
                break;
            case 10:
                ret = MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_Connecting;
                break;
            // Any other code, for example 5, is logged and treated as Stop, so callers never
            // receive a null status.
            default:
                LogHelper.log(TAG, "getLiveTranscriptionStatus return unexpect status");
                ret = MobileRTCLiveTranscriptionStatus.MobileRTC_LiveTranscription_Status_Stop;
                break;
        }

        return ret;
    }

    @Override
    public InMeetingLiveTranscriptionLanguage getMeetingSpokenLanguage() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().getMeetingSpokenLanguage();
    }

    @Override
    public InMeetingLiveTranscriptionLanguage getTranslationLanguage() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().getTranslationLanguage();
    }

    @Override
    public boolean isCaptionsEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isCaptionsEnabled();
    }

    @Override
    public boolean isMeetingManualCaptionEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isMeetingManualCaptionEnabled();
    }

    /**
     * Returns true only for bridge code 0; any other code is logged and gives false.
     */
    @Override
    public boolean isMeetingSupportCC() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().isMeetingSupportCC();

        if (ret != 0) {
            LogHelper.log(TAG, "isMeetingSupportCC bridge error = %d", ret);
            return false;
        }

        return true;
    }

    @Override
    public boolean isMultiLanguageTranscriptionEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isMultiLanguageTranscriptionEnabled();
    }

    @Override
    public boolean isReceiveSpokenLanguageContentEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isReceiveSpokenLanguageContentEnabled();
    }

    /**
     * Same 0-means-true rule; any other code is logged and gives false.
     */
    @Override
    public boolean isRequestToStartLiveTranscriptionEnabled() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().isRequestToStartLiveTranscriptionEnabled();

        if (ret != 0) {
            LogHelper.log(TAG, "isSaveCCEnabled bridge error = %d", ret);
            return false;
        }

        return true;
    }

    @Override
    public boolean isSupportRequestCaptions() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isSupportRequestCaptions();
    }

    @Override
    public boolean isSupportTranslationWhenRequestToStartCaptions() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isSupportTranslationWhenRequestToStartCaptions();
    }

    @Override
    public boolean isTextLiveTranslationEnabled() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isTextLiveTranslationEnabled();
    }

    /**
     * Removes the listener from the shared registry used by every dispatch loop above.
     */
    @Override
    public void removeListener(InMeetingLiveTranscriptionListener listener) {
        listeners.remove(listener);
    }

    /**
     * The translation flag is forwarded unchanged and also written to the failure log.
     */
    @Override
    public MobileRTCSDKError requestToStartCaptions(boolean enableRequestForTranslation) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().requestToStartCaptions(enableRequestForTranslation);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "requestToStartCaptions, enableTranslation = " +enableRequestForTranslation + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Forwards the flag to the bridge; failures are logged and returned as the mapped SDK error.
     */
    @Override
    public MobileRTCSDKError requestToStartLiveTranscription(boolean isEnable) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().requestToStartLiveTranscription(isEnable);

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "requestToStartLiveTranscription error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Logs the requested language id with the raw code on failure; no local state changes either
     * way.
     */
    @Override
    public MobileRTCSDKError setTranslationLanguage(int languageId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().setTranslationLanguage(languageId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "setTranslationLanguage " + languageId + " fail for: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Only after the bridge reports success is the shared storage told that this user started
     * captions; on failure that flag is left alone.
     */
    @Override
    public MobileRTCSDKError startLiveTranscription() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().setLiveTranscriptionActive(true);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "startLiveTranscription error: " + ret);
        } else {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setCloseCaptionStartedByMySelf(true);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Stopping clears the shared caption type to -1 only when the bridge succeeds and the app runs
     * in SDK UI mode with multi-language transcription enabled; otherwise storage is untouched.
     */
    @Override
    public MobileRTCSDKError stopLiveTranscription() {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().setLiveTranscriptionActive(false);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "stopLiveTranscription error: " + ret);
        } else if (AppFlavor.isSDKZoomUIMode() && isMultiLanguageTranscriptionEnabled()) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setShowCaptionType(-1);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Mirror of assignCCPrivilege: the user id goes to the bridge unchanged, and failure is logged
     * but still returned as the mapped error.
     */
    @Override
    public MobileRTCSDKError withdrawCCPrivilege(long userId) {
        int ret = ZoomMeetingSDKCloseCaptionHelper.getInstance().withdrawCCPrivilege(userId);

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "withdrawCCPrivilege: " + userId + " bridge error = %d", ret);
        }

        return SdkErrorHelper.toSdkError(ret);
    }
}
