/*
 * Receives one conference instance's engine events and passes each one on, tagged with the
 * instance type this object was built with. For some events it first posts a ConfMessage to
 * ConfStateManager. For a few it then calls the inherited lifecycle handler, if one is set. Last
 * it calls every listener in the inherited mOuterListeners, in list order. Chat messages are also
 * stored in the instance's cache module before the listeners run. Most events go to the listeners
 * only. The two status-change methods and onKBUserEvent OR every party's boolean answer, and since
 * |= does not short-circuit, all parties are always called. Subclasses such as
 * ZmConfBoMasterCallback fix the instance type.
 */
package com.belrozo.videobox.conference.jni;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.VideoLayoutDownloadResult;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;
import com.belrozo.videobox.conference.state.ConfStateManager;

/**
 * Base of the per-instance conf callbacks: each engine event of the instance goes to the lifecycle
 * handler where it has a counterpart there, and to every outside listener with the instance type.
 */
public abstract class ZmConfCallback extends ConfInstSession {

    /**
     * The constructor hands the instance type to ConfInstSession. Every method below reads it back
     * as mConfinstType, both to tag the message header and as the first argument to each listener.
     */
    public ZmConfCallback(int confInstType) {
        super(confInstType);
    }

    /** True when the lifecycle handler or an outside listener handled the status change. */
    public boolean onConfStatusChanged(int status) {
        // The state manager sees the change first, as a CONF_STATUS_CHANGED message carrying the
        // bare status, and its answer seeds handled.
        boolean handled = ConfStateManager.getInstance().onConfNativeMsg(
                new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.CONF_STATUS_CHANGED), status));
        // The lifecycle handler is optional; when it is null, only the state manager and the
        // listeners decide. With |=, the handler is still called when the state manager has
        // already returned true.
        if (mConfLifecycleHandler != null) {
            handled |= mConfLifecycleHandler.dispatchConfStatusChanged(mConfinstType, status);
        }
        // Every listener is called whatever came before, and one true anywhere makes the method
        // return true. Example: state manager false, handler false, listeners false then true
        // gives true. With no handler and no listeners, the state manager's answer alone is
        // returned.
        for (IZmConfCallback listener : mOuterListeners) {
            handled |= listener.onConfStatusChanged(mConfinstType, status);
        }
        return handled;
    }

    /**
     * This follows the same order as onConfStatusChanged. The difference is that the state manager
     * gets a ConfStatusData bundling instance type, status and result under
     * CONF_CMD_STATUS_CHANGED, not the bare status.
     */
    public boolean onConfStatusChanged2(int status, long result) {
        boolean handled = ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(
                new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED), new ConfStatusData(mConfinstType, status, result)));
        if (mConfLifecycleHandler != null) {
            handled |= mConfLifecycleHandler.dispatchConfStatusChanged2(mConfinstType, status, result);
        }
        for (IZmConfCallback listener : mOuterListeners) {
            handled |= listener.onConfStatusChanged2(mConfinstType, status, result);
        }
        return handled;
    }

    /**
     * Only the outer listeners decide this one. handled starts false and stays false with an empty
     * list, and neither the state manager nor the lifecycle handler is told.
     */
    public boolean onKBUserEvent(int cmd, long userId, long param, int flag) {
        boolean handled = false;
        for (IZmConfCallback listener : mOuterListeners) {
            handled |= listener.onKBUserEvent(mConfinstType, cmd, userId, param, flag);
        }
        return handled;
    }

    /**
     * This is a plain pass-through with no state-manager message and no return value. Listeners
     * cannot stop one another, and the engine learns nothing about handling.
     */
    public void onClosedCaptionMessageReceived(String msgId, String content, long time) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onClosedCaptionMessageReceived(mConfinstType, msgId, content, time);
        }
    }

    /**
     * The message is cached before any listener runs, so a listener that reads the cache already
     * finds it. isMine and receiverName are not given to the cache.
     */
    public void notifyChatMessageReceived(boolean isMine, String msgId, long senderId, String senderName, long receiverId, String receiverName, String content, long time) {
        // Receiver and sender ids are turned into strings, and receiverId == 0 becomes a separate
        // flag. The string id becomes a number through toMessageNumber and is also passed as it
        // is, and time is passed twice. Example: msgId "123" with receiverId 0 gives flag true and
        // number 123, while msgId "a1" gives number 0.
        ConfStateManager.getInstance().getOrCreateCacheModule(mConfinstType).onChatMessageReceived(String.valueOf(receiverId),
                receiverId == 0, String.valueOf(senderId), toMessageNumber(msgId), content, time, msgId, senderName, time);
        for (IZmConfCallback listener : mOuterListeners) {
            listener.notifyChatMessageReceived(mConfinstType, isMine, msgId, senderId, senderName, receiverId, receiverName, content, time);
        }
    }

    /** The engine's message id as a number, 0 when it is not one. */
    private static long toMessageNumber(@Nullable String msgId) {
        // A null id maps to 0 like an unparsable one, so the cache call cannot fail here on a bad
        // id. As a result, a returned 0 does not tell a real id of 0 from a missing or non-numeric
        // one.
        if (msgId == null) {
            return 0;
        }
        // Long.parseLong accepts only an optional sign and decimal digits. "42" gives 42 and "-7"
        // gives -7. "4a", "", " 5" and anything beyond Long.MAX_VALUE throw and fall back to 0.
        try {
            return Long.parseLong(msgId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * deletedBy is forwarded unchanged; nothing here removes the message from the cache module.
     */
    public void onChatMessageDeletedBy(String msgId, int deletedBy) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onChatMessageDeletedBy(mConfinstType, msgId, deletedBy);
        }
    }

    public void onLocalRecordPermissionReqReceived(String requestId, long senderId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLocalRecordPermissionReqReceived(mConfinstType, requestId, senderId);
        }
    }

    public void onStartCMRRequestReceived(String requestId, long senderId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onStartCMRRequestReceived(mConfinstType, requestId, senderId);
        }
    }

    /**
     * The result flag and ctaId go straight to the listeners, with no state kept here.
     */
    public void onRequestCTAUrlResult(boolean result, String ctaId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRequestCTAUrlResult(mConfinstType, result, ctaId);
        }
    }

    public void onRecvCTAUpdateMessage(String ctaId, int event) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRecvCTAUpdateMessage(mConfinstType, ctaId, event);
        }
    }

    public void onRequestResourceUrlResult(boolean result, String url) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRequestResourceUrlResult(mConfinstType, result, url);
        }
    }

    public void onJumpToExternalURL(String url) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onJumpToExternalURL(mConfinstType, url);
        }
    }

    public void onRecvSpeakerUpdateMessage(String speakerId, int event) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRecvSpeakerUpdateMessage(mConfinstType, speakerId, event);
        }
    }

    public void onRecvDocumentUpdateMessage(String docId, int event) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRecvDocumentUpdateMessage(mConfinstType, docId, event);
        }
    }

    /**
     * region and status are forwarded as given, with nothing checked or converted.
     */
    public void onCMARegionStatusChanged(String region, int status) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCMARegionStatusChanged(mConfinstType, region, status);
        }
    }

    public void onEmojiReactionReceived(long userId, String reactionId, int seconds) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onEmojiReactionReceived(mConfinstType, userId, reactionId, seconds);
        }
    }

    public void onReceiveLiveURL(String url) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onReceiveLiveURL(mConfinstType, url);
        }
    }

    /**
     * The state manager gets SETTING_STATUS_CHANGED with a null payload because the event carries
     * no data. Its boolean answer is dropped because this method returns nothing.
     */
    public void onSettingStatusChanged() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.SETTING_STATUS_CHANGED), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSettingStatusChanged(mConfinstType);
        }
    }

    /**
     * The content array is passed by reference, so every listener gets the same bytes, and one
     * that modifies them changes what later listeners see. The same holds for each byte[] event
     * below.
     */
    public void onProctoringModeContextChanged(byte[] content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onProctoringModeContextChanged(mConfinstType, content);
        }
    }

    public void onCommonNoticeDeleted(byte[] content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCommonNoticeDeleted(mConfinstType, content);
        }
    }

    public void onRealtimeClosedCaptionMessageReceived(String content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRealtimeClosedCaptionMessageReceived(mConfinstType, content);
        }
    }

    public void onCommonDisclaimerReceived(byte[] content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCommonDisclaimerReceived(mConfinstType, content);
        }
    }

    public void onToastStatusUpdated(byte[] content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onToastStatusUpdated(mConfinstType, content);
        }
    }

    /**
     * The state manager gets JB_WEBINAR_NEED_REGISTER with the flag boxed as a Boolean before the
     * listeners run, and its result is ignored.
     */
    public void onWebinarNeedRegister(boolean needRegister) {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.JB_WEBINAR_NEED_REGISTER), needRegister));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onWebinarNeedRegister(mConfinstType, needRegister);
        }
    }

    public void onPromoteConfirmReceive(boolean agree, long userId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onPromoteConfirmReceive(mConfinstType, agree, userId);
        }
    }

    public void onPbxCompliantMeetingCallStatusChanged(int status) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onPbxCompliantMeetingCallStatusChanged(mConfinstType, status);
        }
    }

    /**
     * The promote flag goes to the state manager under CHANGE_WEBINAR_ROLE_RECEIVE first, then to
     * each listener.
     */
    public void onChangeWebinarRoleReceive(boolean promote) {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.CHANGE_WEBINAR_ROLE_RECEIVE), promote));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onChangeWebinarRoleReceive(mConfinstType, promote);
        }
    }

    public void onHostBindTelNotification(long operatorUser, long boundUser, boolean isBound) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onHostBindTelNotification(mConfinstType, operatorUser, boundUser, isBound);
        }
    }

    public void onRequestLocalLiveStreamPrivilegeReceived(byte[] params) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRequestLocalLiveStreamPrivilegeReceived(mConfinstType, params);
        }
    }

    public void onStartCMRRequestResponseReceived(boolean result, boolean isDecline) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onStartCMRRequestResponseReceived(mConfinstType, result, isDecline);
        }
    }

    public void onUpgradeThisFreeMeeting(int code) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onUpgradeThisFreeMeeting(mConfinstType, code);
        }
    }

    public void onRequestRealNameAuthSMS(int code) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRequestRealNameAuthSMS(mConfinstType, code);
        }
    }

    /**
     * All six values pass through untouched; the two long dates and detailLink are neither checked
     * nor converted here.
     */
    public void onCheckCMRPrivilege(int result, boolean hasCmrEdit, String detailLink, boolean isOverUsed, long latestOverusedDate, long gracePeriodDate) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCheckCMRPrivilege(mConfinstType, result, hasCmrEdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate);
        }
    }

    /**
     * The state manager is told first with a null payload, so a listener registered with both sees
     * the state manager's reaction already applied.
     */
    public void onLaunchConfParamReady() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.LAUNCH_CONF_PARAM_READY), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLaunchConfParamReady(mConfinstType);
        }
    }

    public void onLeaveCompanionModeRspReceived(boolean agree, long senderId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLeaveCompanionModeRspReceived(mConfinstType, agree, senderId);
        }
    }

    public void onCheckIfMeBelongsToSession(boolean belongTo, String sessionId, boolean isNewSession) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCheckIfMeBelongsToSession(mConfinstType, belongTo, sessionId, isNewSession);
        }
    }

    public void onLeavingSilentModeStatusChanged(long userId, boolean isLeaving) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLeavingSilentModeStatusChanged(mConfinstType, userId, isLeaving);
        }
    }

    /**
     * The three arrays go out as given, with no length check between them here. A listener that
     * walks them in parallel relies on the engine keeping them aligned.
     */
    public void onEmojiReactionReceivedInWebinar(String[] emojis, int[] counts, int[] categories) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onEmojiReactionReceivedInWebinar(mConfinstType, emojis, counts, categories);
        }
    }

    public void onVideoRenderEvent(int type, long userId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVideoRenderEvent(mConfinstType, type, userId);
        }
    }

    public void onToggleZappFeature(int state) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onToggleZappFeature(mConfinstType, state);
        }
    }

    public void onStartLiveTranscriptRequestReceived(long senderId, boolean anonymous) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onStartLiveTranscriptRequestReceived(mConfinstType, senderId, anonymous);
        }
    }

    public void onSimuliveWebinarAutoReplyStatusChanged(boolean isAutoReplyOn, String autoReplyText) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSimuliveWebinarAutoReplyStatusChanged(mConfinstType, isAutoReplyOn, autoReplyText);
        }
    }

    public void onSetSessionBrandingAppearanceResult(boolean result) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSetSessionBrandingAppearanceResult(mConfinstType, result);
        }
    }

    public void onSimuliveMasterVideoPlayerChanged(int oldIndex, int newIndex) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSimuliveMasterVideoPlayerChanged(mConfinstType, oldIndex, newIndex);
        }
    }

    /**
     * The percentage is forwarded without clamping, so listeners receive whatever range the engine
     * sends.
     */
    public void notifyWaitingRoomVideoDownloadProgress(int percentage) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.notifyWaitingRoomVideoDownloadProgress(mConfinstType, percentage);
        }
    }

    public void onIdpVerifyResult(long userId, int verifyError) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onIdpVerifyResult(mConfinstType, userId, verifyError);
        }
    }

    public void onVerifyMyGuestRoleResult(boolean isSuccess, boolean isGuest) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVerifyMyGuestRoleResult(mConfinstType, isSuccess, isGuest);
        }
    }

    public void onIndicatorAppStatusUpdated(byte[] content) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onIndicatorAppStatusUpdated(mConfinstType, content);
        }
    }

    /**
     * Both arrays are shared by reference with every listener.
     */
    public void onActivateCTAItemListChanged(byte[] activeItems, byte[] deactiveItems) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onActivateCTAItemListChanged(mConfinstType, activeItems, deactiveItems);
        }
    }

    public void onActivateSpeakerItemListChanged(byte[] activeItems) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onActivateSpeakerItemListChanged(mConfinstType, activeItems);
        }
    }

    public void onIndicatorTabReceived(byte[] tabInfos) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onIndicatorTabReceived(mConfinstType, tabInfos);
        }
    }

    public void onIndicatorTabDeleted(String tabId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onIndicatorTabDeleted(mConfinstType, tabId);
        }
    }

    public void onActivateDocumentItemListChanged(byte[] activeItems) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onActivateDocumentItemListChanged(mConfinstType, activeItems);
        }
    }

    public void onBacksplashDownloadResult(boolean result) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onBacksplashDownloadResult(mConfinstType, result);
        }
    }

    public void onCustom3DAvatarAllElementsInDefaultComponentDownloaded(boolean result) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCustom3DAvatarAllElementsInDefaultComponentDownloaded(mConfinstType, result);
        }
    }

    public void onAnnotateOnAttendeeStartDraw() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onAnnotateOnAttendeeStartDraw(mConfinstType);
        }
    }

    public void onFaceMakeupDataDownloaded(boolean result, int itemType, int itemId, int category) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onFaceMakeupDataDownloaded(mConfinstType, result, itemType, itemId, category);
        }
    }

    /**
     * type and action are forwarded as raw ints; none of the joinConf_ events below reach the
     * state manager.
     */
    public void joinConf_VerifyMeetingInfoResult(int type, int action) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.joinConf_VerifyMeetingInfoResult(mConfinstType, type, action);
        }
    }

    public void joinConf_VerifyMeetingInfo(int type) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.joinConf_VerifyMeetingInfo(mConfinstType, type);
        }
    }

    public void joinConf_ConfirmMultiVanityURLs() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.joinConf_ConfirmMultiVanityURLs(mConfinstType);
        }
    }

    public void joinConf_ConfirmUnreliableVanityURL() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.joinConf_ConfirmUnreliableVanityURL(mConfinstType);
        }
    }

    public void onMyVideoDeviceRunStarted(long renderInfo, int runType, String deviceId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onMyVideoDeviceRunStarted(mConfinstType, renderInfo, runType, deviceId);
        }
    }

    public void onGalleryPlusTransparencyChanged(long userId, int transparency) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onGalleryPlusTransparencyChanged(mConfinstType, userId, transparency);
        }
    }

    public void onGalleryPlusWallpaperChanged(long userId, String wallpaperId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onGalleryPlusWallpaperChanged(mConfinstType, userId, wallpaperId);
        }
    }

    public void onUserConfirmStartArchive(String title, String message) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onUserConfirmStartArchive(mConfinstType, title, message);
        }
    }

    public void onUserConfirmRecoverMeeting(String title, String message) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onUserConfirmRecoverMeeting(mConfinstType, title, message);
        }
    }

    /**
     * The audio and video preset changes each post their own state-manager message with a null
     * payload before the listeners run.
     */
    public void OnWaitingRoomPresetAudioStatusChanged() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.JB_ON_WaitingRoomPresetAudioStatusChanged), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnWaitingRoomPresetAudioStatusChanged(mConfinstType);
        }
    }

    public void OnWaitingRoomPresetVideoStatusChanged() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.JB_ON_WaitingRoomPresetVideoStatusChanged), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnWaitingRoomPresetVideoStatusChanged(mConfinstType);
        }
    }

    /**
     * The lifecycle handler gets the title and message with no state-manager message first, and
     * any result it gives is not used. The listeners follow in list order.
     */
    public void onUserConfirmTosPrivacy(String title, String message) {
        if (mConfLifecycleHandler != null) {
            mConfLifecycleHandler.dispatchConfTosPrivacyNotification(mConfinstType, title, message);
        }
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onUserConfirmTosPrivacy(mConfinstType, title, message);
        }
    }

    public void OnPTInviteRoomSystemResult(boolean result, String name, String ip, String e164Num, int type, int encryptedType) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnPTInviteRoomSystemResult(mConfinstType, result, name, ip, e164Num, type, encryptedType);
        }
    }

    /**
     * JB_REAUEST_WAITING_FOR_HOST is posted with a null payload before the listeners run.
     */
    public void OnRequestWaitingForHost() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.JB_REAUEST_WAITING_FOR_HOST), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnRequestWaitingForHost(mConfinstType);
        }
    }

    /**
     * The reason is boxed as an Integer for the state manager; the listeners get the same int
     * afterwards.
     */
    public void onPTAskToLeave(int reason) {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.PT_ASK_TO_LEAVE), reason));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onPTAskToLeave(mConfinstType, reason);
        }
    }

    public void onRequestUserConfirm() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRequestUserConfirm(mConfinstType);
        }
    }

    /**
     * Only the listeners learn the password result; no state-manager message is posted.
     */
    public void OnVerifyPasswordResult(boolean result) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnVerifyPasswordResult(mConfinstType, result);
        }
    }

    public void OnPTNotify_LoginSuccess(int errorCode) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnPTNotify_LoginSuccess(mConfinstType, errorCode);
        }
    }

    /**
     * The state manager hears JB_ON_CONNECTING_MMR with a null payload before any listener.
     */
    public void OnConnectingMMR() {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.JB_ON_CONNECTING_MMR), null));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnConnectingMMR(mConfinstType);
        }
    }

    public void OnPTInvitationSent(String name) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnPTInvitationSent(mConfinstType, name);
        }
    }

    public void OnRequestPassword() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.OnRequestPassword(mConfinstType);
        }
    }

    public void onSuspendMeetingReceived(long senderId, long suspendFeatures) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSuspendMeetingReceived(mConfinstType, senderId, suspendFeatures);
        }
    }

    public void onDownLoadTempVBStatus(int status) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onDownLoadTempVBStatus(mConfinstType, status);
        }
    }

    public void onShareMeetingChatInfoChanged() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onShareMeetingChatInfoChanged(mConfinstType);
        }
    }

    public void onSessionBrandingAppearanceInfoResult(boolean result) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onSessionBrandingAppearanceInfoResult(mConfinstType, result);
        }
    }

    public void onRecvMoveGRIndication(long userId, int action) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRecvMoveGRIndication(mConfinstType, userId, action);
        }
    }

    public void onRecvMoveGRConfirm(int action, boolean agree) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onRecvMoveGRConfirm(mConfinstType, action, agree);
        }
    }

    public void onCustom3DAvatarElementDownloaded(boolean result, int itemType, int itemId, int category) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCustom3DAvatarElementDownloaded(mConfinstType, result, itemType, itemId, category);
        }
    }

    public void onVideoFaceAttributeStatusChanged(int status) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVideoFaceAttributeStatusChanged(mConfinstType, status);
        }
    }

    public void onCustom3DAvatarElementThumbDownloaded(int itemType, int itemId, int category) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCustom3DAvatarElementThumbDownloaded(mConfinstType, itemType, itemId, category);
        }
    }

    public void onCustom3DAvatarAllElementsInAvatarDownloaded(boolean result, int itemType, int category) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onCustom3DAvatarAllElementsInAvatarDownloaded(mConfinstType, result, itemType, category);
        }
    }

    /**
     * ConfStatusData is reused to carry type and result, with type placed in the slot that
     * onConfStatusChanged2 fills with status. A state-manager handler for DEVICE_STATUS_CHANGED
     * has to read it that way.
     */
    public void onDeviceStatusChanged(int type, int result) {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(
                new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.DEVICE_STATUS_CHANGED), new ConfStatusData(mConfinstType, type, result)));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onDeviceStatusChanged(mConfinstType, type, result);
        }
    }

    public void onMyRosterCompleted() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onMyRosterCompleted(mConfinstType);
        }
    }

    /**
     * All seven values after the instance type go to the listeners unchanged and in the same
     * order.
     */
    public void onVideoFECCCmd(int command, long commander, long executive, long receiver, long cameraIndex, int reason, long userInfo) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVideoFECCCmd(mConfinstType, command, commander, executive, receiver, cameraIndex, reason, userInfo);
        }
    }

    public void onVideoFECCGroupChanged(boolean granted, boolean isTurnAround, long userId, boolean success, int reason) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVideoFECCGroupChanged(mConfinstType, granted, isTurnAround, userId, success, reason);
        }
    }

    /**
     * message may be null and is forwarded as null, so each listener must check it.
     */
    public void onLiveTranscriptionClosedCaptionMessageReceived(@Nullable ConfAppProtos.CCMessage message, int realTime) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLiveTranscriptionClosedCaptionMessageReceived(mConfinstType, message, realTime);
        }
    }

    public void onLeaveCompanionModeReqReceived(long senderId) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onLeaveCompanionModeReqReceived(mConfinstType, senderId);
        }
    }

    public void onShareMeetingChatStart() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onShareMeetingChatStart(mConfinstType);
        }
    }

    /**
     * VideoLayoutDownloadResult takes statusCode, layoutId and percentage in that order and leaves
     * out path, so only listeners receive the path.
     */
    public void onVideoLayoutDownload(String layoutId, String path, int statusCode, int percentage) {
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>(new ConfMessageHeader(mConfinstType, ZmConfNativeMsgType.ON_VIDEO_LAYOUT_DOWNLOAD),
                new VideoLayoutDownloadResult(statusCode, layoutId, percentage)));
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onVideoLayoutDownload(mConfinstType, layoutId, path, statusCode, percentage);
        }
    }

    public void downloadResourceFileDone(boolean result, String name, String path) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.downloadResourceFileDone(mConfinstType, result, name, path);
        }
    }

    /**
     * percentage and bufferBytes stay doubles, unlike the int percentage of
     * notifyWaitingRoomVideoDownloadProgress.
     */
    public void downloadResourceFileProgress(String name, double percentage, double bufferBytes) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.downloadResourceFileProgress(mConfinstType, name, percentage, bufferBytes);
        }
    }

    public void onShareRenderEvent(int type, long subType) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onShareRenderEvent(mConfinstType, type, subType);
        }
    }

    public void onGetPtUserZappStatus(int state) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onGetPtUserZappStatus(mConfinstType, state);
        }
    }

    public void onZoomStreamingServiceSwitchChanged(boolean state) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onZoomStreamingServiceSwitchChanged(mConfinstType, state);
        }
    }

    public void onAnnotateStartedUp(boolean isHost, long renderInfo) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onAnnotateStartedUp(mConfinstType, isHost, renderInfo);
        }
    }

    public void onAnnotateShutDown(long shareSource) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onAnnotateShutDown(mConfinstType, shareSource);
        }
    }

    /**
     * The four page values are passed as the engine sends them; no page state is kept in this
     * class.
     */
    public void onWBPageChanged(int wbNodeId, int wbPageNo, int op, int wbPageSize) {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onWBPageChanged(mConfinstType, wbNodeId, wbPageNo, op, wbPageSize);
        }
    }

    public void onMsgAppInit() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onMsgAppInit(mConfinstType);
        }
    }

    public void onShareMeetingChatStop() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onShareMeetingChatStop(mConfinstType);
        }
    }

    /**
     * No payload and no state-manager message, so listeners get only the instance type.
     */
    public void onWebinarNeedInputScreenName() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onWebinarNeedInputScreenName(mConfinstType);
        }
    }

    public void notifyCallTimeout() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.notifyCallTimeout(mConfinstType);
        }
    }

    /**
     * This is listener-only like most events here, and its call order follows mOuterListeners.
     */
    public void onWebinarLiteRegRequired() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onWebinarLiteRegRequired(mConfinstType);
        }
    }

    /**
     * This is the last event; listeners receive only the instance type, and nothing is returned.
     */
    public void onNeedPromptBiometricDisclaimer() {
        for (IZmConfCallback listener : mOuterListeners) {
            listener.onNeedPromptBiometricDisclaimer(mConfinstType);
        }
    }
}
