/*
 * Receives conference events from the meeting SDK's UI sink and replays each one on a legacy
 * conference callback chosen by the event's conference instance type. Every handler follows the
 * same path: read confInstType from the ConfInstInfo, resolve it through getCallback, stop without
 * any call when no callback matches, and otherwise call one legacy method with the event's values,
 * sometimes with some of them left out. register adds this single object as an observer of the
 * meeting UI sink and unregister removes it again. The public methods without override are not
 * part of the listener interface and run only when called directly on the object.
 * onUserActionsChanged is the only handler that turns one event into several callback calls, using
 * the two private mapping helpers.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.jni.ZmConfBoMasterCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback
import com.belrozo.videobox.conference.jni.ZmConfGRCallback
import com.belrozo.videobox.conference.jni.ZmConfNewBoMasterCallback
import com.belrozo.videobox.conference.jni.ZmPBOCallback
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

/**
 * Forwards conference events of the meeting SDK to the legacy conference callbacks.
 */
object OldConfCallbackCompat : ConfEventListener {
    private const val TAG = "ZmOldConfCallbackCompat"

    /**
     * Passes msgId, content and timestamp through unchanged. With an instance type such as 3,
     * which getCallback does not map, the method returns before any legacy call is made.
     */
    override fun onMessageEdited(
        confInstInfo: ConfInstInfo,
        msgId: String,
        content: String,
        timestamp: Long
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onClosedCaptionMessageReceived(msgId, content, timestamp)
    }

    /**
     * All eight chat values, including isMine and both the sender and receiver ids and screen
     * names, reach notifyChatMessageReceived in the same order they arrive.
     */
    override fun onChatMessageReceived(
        confInstInfo: ConfInstInfo,
        isMine: Boolean,
        msgId: String,
        senderId: Long,
        senderScreenName: String,
        receiverId: Long,
        receiverScreenName: String,
        content: String,
        timestamp: Long
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.notifyChatMessageReceived(
            isMine,
            msgId,
            senderId,
            senderScreenName,
            receiverId,
            receiverScreenName,
            content,
            timestamp
        )
    }

    /**
     * deletedBy is handed over as the raw Int it arrives as. No mapping is applied here.
     */
    override fun onMessageDeleted(confInstInfo: ConfInstInfo, msgId: String, deletedBy: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onChatMessageDeletedBy(msgId, deletedBy)
    }

    /**
     * Has the same parameter shape as onReqReceived below but calls a different legacy method, so
     * each request id reaches only its own handler.
     */
    override fun onRequestReceived(confInstInfo: ConfInstInfo, requestID: String, senderId: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onLocalRecordPermissionReqReceived(requestID, senderId)
    }

    override fun onReqReceived(confInstInfo: ConfInstInfo, requestId: String, senderId: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onStartCMRRequestReceived(requestId, senderId)
    }

    /**
     * result comes first and ctaId second, both in the legacy call and in the event.
     */
    override fun onUrlOpened(confInstInfo: ConfInstInfo, result: Boolean, ctaId: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRequestCTAUrlResult(result, ctaId)
    }

    /**
     * Like onSpeakerUpdated and onDocUpdated, forwards an id together with the raw nEvent code.
     * The three differ only in which legacy method they call.
     */
    override fun onCtaUpdated(confInstInfo: ConfInstInfo, ctaId: String, nEvent: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRecvCTAUpdateMessage(ctaId, nEvent)
    }

    override fun onUrlResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        resourceDownloadUrl: String
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRequestResourceUrlResult(result, resourceDownloadUrl)
    }

    override fun onExternalUrlOpened(confInstInfo: ConfInstInfo, url: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onJumpToExternalURL(url)
    }

    override fun onSpeakerUpdated(confInstInfo: ConfInstInfo, speakerId: String, nEvent: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRecvSpeakerUpdateMessage(speakerId, nEvent)
    }

    override fun onDocUpdated(confInstInfo: ConfInstInfo, docId: String, nEvent: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRecvDocumentUpdateMessage(docId, nEvent)
    }

    /**
     * region and newStatus are passed on without validation, so any status Int the SDK reports
     * reaches the callback.
     */
    override fun onRegionStatusChanged(
        confInstInfo: ConfInstInfo,
        region: String,
        newStatus: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCMARegionStatusChanged(region, newStatus)
    }

    /**
     * seconds is forwarded as an Int count exactly as received, with no conversion to another
     * unit.
     */
    override fun onEmojiReceived(
        confInstInfo: ConfInstInfo,
        userId: Long,
        reactionId: String,
        seconds: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onEmojiReactionReceived(userId, reactionId, seconds)
    }

    override fun onLiveUrlChanged(confInstInfo: ConfInstInfo, m3u8Url: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onReceiveLiveURL(m3u8Url)
    }

    /**
     * The legacy method takes no argument, so the settings value is not forwarded. Only the fact
     * that an event arrived for this instance type reaches the callback.
     */
    override fun onSettingChanged(confInstInfo: ConfInstInfo, settings: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSettingStatusChanged()
    }

    /**
     * The ByteArray is forwarded as the same reference the SDK delivered, because no copy is made
     * here. The same holds for the other byte-array handlers in this object.
     */
    override fun onContextReceived(confInstInfo: ConfInstInfo, content: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onProctoringModeContextChanged(content)
    }

    override fun onDataReceived(confInstInfo: ConfInstInfo, content: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCommonNoticeDeleted(content)
    }

    override fun onContentUpdated(confInstInfo: ConfInstInfo, content: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRealtimeClosedCaptionMessageReceived(content)
    }

    override fun onChatBytesReceived(confInstInfo: ConfInstInfo, content: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCommonDisclaimerReceived(content)
    }

    override fun onBytesArrived(confInstInfo: ConfInstInfo, content: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onToastStatusUpdated(content)
    }

    /**
     * needApproval becomes the single Boolean argument of the legacy call.
     */
    override fun onApprovalChanged(confInstInfo: ConfInstInfo, needApproval: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onWebinarNeedRegister(needApproval)
    }

    override fun onUserAgreed(confInstInfo: ConfInstInfo, agree: Boolean, userId: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onPromoteConfirmReceive(agree, userId)
    }

    override fun onStatusUpdated(confInstInfo: ConfInstInfo, status: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onPbxCompliantMeetingCallStatusChanged(status)
    }

    override fun onPromoteChanged(confInstInfo: ConfInstInfo, promotion: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onChangeWebinarRoleReceive(promotion)
    }

    /**
     * Resolves both user ids to CmmUser objects in the conference instance for this type, then
     * passes their native handles rather than the ids to the legacy callback.
     */
    override fun onUserBoundChanged(
        confInstInfo: ConfInstInfo,
        operatorUserId: Long,
        boundUserId: Long,
        isBound: Boolean
    ) {
        // Both users must exist. If the operator or the bound user lookup returns null, the event
        // is dropped before the callback is resolved.
        val operatorUser: CmmUser =
            ConfInstMgr.getInstance().getConfInst(confInstInfo.confInstType).getUserById(operatorUserId)
                ?: return
        // The operator handle is read before the bound user is looked up, so a missing bound user
        // still ends the method after this read.
        val operatorNativeHandle: Long = operatorUser.getNativeHandle()
        val boundUser: CmmUser =
            ConfInstMgr.getInstance().getConfInst(confInstInfo.confInstType).getUserById(boundUserId)
                ?: return
        val boundNativeHandle: Long = boundUser.getNativeHandle()
        // The callback is resolved last, so the two user lookups run even for instance types that
        // getCallback does not map.
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onHostBindTelNotification(
            operatorNativeHandle,
            boundNativeHandle,
            isBound
        )
    }

    override fun onParamsReceived(confInstInfo: ConfInstInfo, params: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRequestLocalLiveStreamPrivilegeReceived(params)
    }

    /**
     * result and isDecline keep their order in the legacy call.
     */
    override fun onDeclineTimeout(confInstInfo: ConfInstInfo, result: Boolean, isDecline: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onStartCMRRequestResponseReceived(result, isDecline)
    }

    override fun onDeclineResult(confInstInfo: ConfInstInfo, isTimeout: Boolean, isDecline: Boolean) {

    }

    override fun onResultCode(confInstInfo: ConfInstInfo, code: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onUpgradeThisFreeMeeting(code)
    }

    /**
     * Only code reaches the legacy method, so the sid value is not forwarded.
     */
    override fun onLegacyResult(confInstInfo: ConfInstInfo, sid: String, code: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRequestRealNameAuthSMS(code)
    }

    /**
     * All six values keep their order. The two dates stay raw Long values, with no conversion.
     */
    override fun onQuotaChecked(
        confInstInfo: ConfInstInfo,
        result: Int,
        hasCmrEdit: Boolean,
        detailLink: String,
        isOverUsed: Boolean,
        latestOverusedDate: Long,
        gracePeriodDate: Long
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCheckCMRPrivilege(
            result,
            hasCmrEdit,
            detailLink,
            isOverUsed,
            latestOverusedDate,
            gracePeriodDate
        )
    }

    /**
     * The event carries nothing beyond the instance info, so the legacy call has no arguments.
     */
    override fun onPrepared(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onLaunchConfParamReady()
    }

    override fun onRequestAcknowledged(confInstInfo: ConfInstInfo, sid: String, tid: Long) {

    }

    override fun onRequestAnswered(confInstInfo: ConfInstInfo, isAgree: Boolean, tid: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onLeaveCompanionModeRspReceived(isAgree, tid)
    }

    /**
     * isBelongTo, sessionId and isNewSession are forwarded unchanged and in the same order.
     */
    override fun onSessionChanged(
        confInstInfo: ConfInstInfo,
        isBelongTo: Boolean,
        sessionId: String,
        isNewSession: Boolean
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCheckIfMeBelongsToSession(isBelongTo, sessionId, isNewSession)
    }

    override fun onSilentModeChanged(
        confInstInfo: ConfInstInfo,
        senderId: Long,
        isLeavingSilentMode: Boolean
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onLeavingSilentModeStatusChanged(senderId, isLeavingSilentMode)
    }

    /**
     * The three arrays are handed over as-is. No length check happens here, so the callback must
     * cope with arrays of different sizes.
     */
    override fun onEmojiReactions(
        confInstInfo: ConfInstInfo,
        emojis: Array<String>,
        counts: IntArray,
        reactionCategory: IntArray
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onEmojiReactionReceivedInWebinar(emojis, counts, reactionCategory)
    }

    override fun onUserTypeChanged(confInstInfo: ConfInstInfo, nOperate: Int, tid: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onVideoRenderEvent(nOperate, tid)
    }

    override fun onStateUpdated(confInstInfo: ConfInstInfo, state: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onToggleZappFeature(state)
    }

    override fun onAnonymousMessage(confInstInfo: ConfInstInfo, tid: Long, anonymous: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onStartLiveTranscriptRequestReceived(tid, anonymous)
    }

    /**
     * The auto-reply flag and its text go together, so the callback receives the text even when
     * isAutoReplyOn is false.
     */
    override fun onAutoReplyChanged(
        confInstInfo: ConfInstInfo,
        isAutoReplyOn: Boolean,
        autoReplyText: String
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSimuliveWebinarAutoReplyStatusChanged(isAutoReplyOn, autoReplyText)
    }

    override fun onOperationFinished(confInstInfo: ConfInstInfo, result: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSetSessionBrandingAppearanceResult(result)
    }

    /**
     * The old and new player indexes are forwarded without a range check.
     */
    override fun onJoinIndexChanged(confInstInfo: ConfInstInfo, oldPlayerIndex: Int, newPlayerIndex: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSimuliveMasterVideoPlayerChanged(oldPlayerIndex, newPlayerIndex)
    }

    override fun onProgressChanged(confInstInfo: ConfInstInfo, percentage: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.notifyWaitingRoomVideoDownloadProgress(percentage)
    }

    /**
     * userID and verifyError are passed unchanged. A null callback ends the method as in the other
     * handlers.
     */
    override fun onVerifyResult(
        confInstInfo: ConfInstInfo,
        userID: Long,
        verifyError: Int
    ) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onIdpVerifyResult(userID, verifyError)
    }

    override fun onGuestResult(confInstInfo: ConfInstInfo, isSuccess: Boolean, isGuest: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onVerifyMyGuestRoleResult(isSuccess, isGuest)
    }

    override fun onContentBytesUpdated(confInstInfo: ConfInstInfo, content: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onIndicatorAppStatusUpdated(content)
    }

    /**
     * The active and deactivated byte arrays are forwarded as two separate arguments, in the same
     * order they arrive.
     */
    override fun onActiveItemsUpdated(
        confInstInfo: ConfInstInfo,
        activeInfoBytes: ByteArray,
        deactiveInfoBytes: ByteArray
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onActivateCTAItemListChanged(activeInfoBytes, deactiveInfoBytes)
    }

    override fun onActiveItemsReceived(confInstInfo: ConfInstInfo, activeInfoBytes: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onActivateSpeakerItemListChanged(activeInfoBytes)
    }

    override fun onExtraBytesReceived(confInstInfo: ConfInstInfo, tabInfosBytes: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onIndicatorTabReceived(tabInfosBytes)
    }

    override fun onTabSelected(confInstInfo: ConfInstInfo, tabID: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onIndicatorTabDeleted(tabID)
    }

    override fun onActiveItemsChanged(confInstInfo: ConfInstInfo, activeItemsBytes: ByteArray) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onActivateDocumentItemListChanged(activeItemsBytes)
    }

    override fun onResult(confInstInfo: ConfInstInfo, result: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onBacksplashDownloadResult(result)
    }

    /**
     * Not an override, so registering with the sink does not route events here. Code must call it
     * directly on the object.
     */
    fun onDefaultComponentDownloaded(confInstInfo: ConfInstInfo, result: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result)
    }

    override fun onRefresh(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onAnnotateOnAttendeeStartDraw()
    }

    /**
     * Same four values as onCategoryResult, but it calls a different legacy method.
     */
    override fun onItemResult(
        confInstInfo: ConfInstInfo,
        downloadResult: Boolean,
        itemType: Int,
        itemId: Int,
        category: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onFaceMakeupDataDownloaded(downloadResult, itemType, itemId, category)
    }

    /**
     * type and action keep their order in the legacy call.
     */
    override fun onLegacyTypeResult(confInstInfo: ConfInstInfo, type: Int, action: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.joinConf_VerifyMeetingInfoResult(type, action)
    }

    override fun onLegacyType(confInstInfo: ConfInstInfo, type: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.joinConf_VerifyMeetingInfo(type)
    }

    /**
     * Like onHostChanged below, takes only the instance info and calls a legacy method that has no
     * arguments.
     */
    override fun onStateRefreshed(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.joinConf_ConfirmMultiVanityURLs()
    }

    override fun onHostChanged(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.joinConf_ConfirmUnreliableVanityURL()
    }

    /**
     * renderInfo, eRunType and deviceID are forwarded unchanged. renderInfo stays a raw Long.
     */
    override fun onDeviceRunChanged(
        confInstInfo: ConfInstInfo,
        renderInfo: Long,
        eRunType: Int,
        deviceID: String
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onMyVideoDeviceRunStarted(renderInfo, eRunType, deviceID)
    }

    override fun onTransparencyChanged(confInstInfo: ConfInstInfo, tid: Long, transparency: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onGalleryPlusTransparencyChanged(tid, transparency)
    }

    override fun onWallpaperChanged(confInstInfo: ConfInstInfo, tid: Long, wallpaperId: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onGalleryPlusWallpaperChanged(tid, wallpaperId)
    }

    /**
     * title and message are passed to the legacy method in the same order.
     * OnUserConfirmRecoverMeeting and OnUserConfirmTosPrivacy below follow the same pattern.
     */
    override fun OnUserConfirmStartArchive(confInstInfo: ConfInstInfo, title: String, message: String) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onUserConfirmStartArchive(title, message)
    }

    override fun OnUserConfirmRecoverMeeting(confInstInfo: ConfInstInfo, title: String, message: String) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onUserConfirmRecoverMeeting(title, message)
    }

    /**
     * Together with OnWaitingRoomPresetVideoStatusChanged, takes only the instance info and is
     * reached only by a direct call, since it is not part of the listener interface.
     */
    fun OnWaitingRoomPresetAudioStatusChanged(
        confInstInfo: ConfInstInfo
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnWaitingRoomPresetAudioStatusChanged()
    }

    fun OnWaitingRoomPresetVideoStatusChanged(
        confInstInfo: ConfInstInfo
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnWaitingRoomPresetVideoStatusChanged()
    }

    override fun OnUserConfirmTosPrivacy(confInstInfo: ConfInstInfo, title: String, message: String) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onUserConfirmTosPrivacy(title, message)
    }

    /**
     * All six values of the result keep their order, and both type codes pass through as raw Ints.
     */
    override fun onCallResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        name: String,
        ip: String,
        e164Num: String,
        type: Int,
        encryptedType: Int
    ) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnPTInviteRoomSystemResult(
            result,
            name,
            ip,
            e164Num,
            type,
            encryptedType
        )
    }

    /**
     * This two-argument overload calls onConfStatusChanged. The three-argument overload below,
     * which also carries a Long result, calls onConfStatusChanged2 instead.
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, status: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onConfStatusChanged(status)
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, status: Int, result: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onConfStatusChanged2(status, result)
    }

    /**
     * Forwards one user's status change. onUserActionsChanged with type 11 calls the same legacy
     * method once for each user in its arrays.
     */
    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo,
        type: Int,
        userId: Long,
        status: Int,
        isMyself: Boolean
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onUserStatusChanged(type, userId, status, isMyself)
    }

    /**
     * Not an override. Like OnRequestPassword, OnConnectingMMR and OnPTNotify_LoginSuccess, it
     * runs only when called directly.
     */
    fun OnRequestWaitingForHost(confInstInfo: ConfInstInfo) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnRequestWaitingForHost()
    }

    override fun OnPTAskToLeave(confInstInfo: ConfInstInfo, reason: Int) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onPTAskToLeave(reason)
    }

    override fun OnRequestUserConfirm(confInstInfo: ConfInstInfo) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRequestUserConfirm()
    }

    /**
     * A direct-call entry point that forwards the Boolean verification result unchanged.
     */
    fun OnVerifyPasswordResult(confInstInfo: ConfInstInfo, result: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnVerifyPasswordResult(result)
    }

    fun OnPTNotify_LoginSuccess(
        confInstInfo: ConfInstInfo,
        errorCode: Int
    ) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnPTNotify_LoginSuccess(errorCode)
    }

    fun OnConnectingMMR(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnConnectingMMR()
    }

    /**
     * The single name argument is forwarded as received to the legacy callback.
     */
    override fun onNameChanged(confInstInfo: ConfInstInfo, name: String) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnPTInvitationSent(name)
    }

    fun OnRequestPassword(confInstInfo: ConfInstInfo) {
        val callback: ZmConfCallback = getCallback(confInstInfo.confInstType) ?: return
        callback.OnRequestPassword()
    }

    override fun onPaused(confInstInfo: ConfInstInfo) {

    }

    /**
     * senderID and mask stay Long values, so any bits set in mask reach the callback unchanged.
     */
    override fun onFeaturesSuspended(confInstInfo: ConfInstInfo, senderID: Long, mask: Long) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSuspendMeetingReceived(senderID, mask)
    }

    override fun onOperationStatusChanged(confInstInfo: ConfInstInfo, status: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onDownLoadTempVBStatus(status)
    }

    /**
     * Not part of the listener interface. It takes only the instance info and forwards a call with
     * no arguments.
     */
    fun onShareMeetingChatInfoChanged(confInstInfo: ConfInstInfo) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onShareMeetingChatInfoChanged()
    }

    override fun onPageResult(confInstInfo: ConfInstInfo, result: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onSessionBrandingAppearanceInfoResult(result)
    }

    /**
     * tid and nAction are forwarded as received. onActionResult below forwards action and agree in
     * the same way to a different legacy method.
     */
    override fun onSponsorAction(confInstInfo: ConfInstInfo, tid: Long, nAction: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRecvMoveGRIndication(tid, nAction)
    }

    override fun onActionResult(confInstInfo: ConfInstInfo, action: Int, agree: Boolean) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onRecvMoveGRConfirm(action, agree)
    }

    override fun onCategoryResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        itemType: Int,
        itemId: Int,
        category: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCustom3DAvatarElementDownloaded(result, itemType, itemId, category)
    }

    override fun onStatusReceived(confInstInfo: ConfInstInfo, status: Int) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onVideoFaceAttributeStatusChanged(status)
    }

    override fun onCategoryChanged(
        confInstInfo: ConfInstInfo,
        itemType: Int,
        itemId: Int,
        category: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCustom3DAvatarElementThumbDownloaded(itemType, itemId, category)
    }

    /**
     * Unlike onCategoryResult, this event carries no itemId, so three values are forwarded.
     */
    override fun onIndexResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        itemType: Int,
        category: Int
    ) {
        val callback = getCallback(confInstInfo.confInstType) ?: return
        callback.onCustom3DAvatarAllElementsInAvatarDownloaded(result, itemType, category)
    }

    /**
     * Uses a safe call instead of an early return. The effect is the same: the legacy method is
     * skipped when getCallback yields null.
     */
    override fun onCmdResult(confInstInfo: ConfInstInfo, type: Int, result: Int) {
        getCallback(confInstInfo.confInstType)?.onDeviceStatusChanged(type, result)
    }

    override fun onEventReceived(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onMyRosterCompleted()
    }

    /**
     * The seven values pass through in the same order. The user ids and cameraIndex remain Long
     * values.
     */
    override fun onCameraCommand(
        confInstInfo: ConfInstInfo,
        command: Int,
        commander: Long,
        executive: Long,
        receiver: Long,
        cameraIndex: Long,
        reason: Int,
        userInfo: Long
    ) {
        getCallback(confInstInfo.confInstType)?.onVideoFECCCmd(
            command,
            commander,
            executive,
            receiver,
            cameraIndex,
            reason,
            userInfo
        )
    }

    /**
     * granted, isTurnAround, userId, isSuccess and reason keep their order in the legacy call.
     */
    override fun onControlChanged(
        confInstInfo: ConfInstInfo,
        granted: Boolean,
        isTurnAround: Boolean,
        userId: Long,
        isSuccess: Boolean,
        reason: Int
    ) {
        getCallback(confInstInfo.confInstType)?.onVideoFECCGroupChanged(
            granted,
            isTurnAround,
            userId,
            isSuccess,
            reason
        )
    }

    /**
     * message is nullable and is forwarded without a null check, so the callback can receive null
     * together with realTime.
     */
    override fun onCcMessage(
        confInstInfo: ConfInstInfo,
        message: ConfAppProtos.CCMessage?,
        realTime: Int
    ) {
        getCallback(confInstInfo.confInstType)?.onLiveTranscriptionClosedCaptionMessageReceived(
            message,
            realTime
        )
    }

    // Picks the legacy callback that serves the given conference instance type.
    private fun getCallback(confInstType: Int): ZmConfCallback? {
        // For example, type 4 yields ZmConfGRCallback.getInstance(). Types 0, 3, 6 and 7, and any
        // value above 8, yield null, so every handler drops events for those types.
        return when (confInstType) {
            1 -> {
                ZmConfDefaultCallback.getInstance()
            }

            2 -> {
                ZmConfBoMasterCallback.getInstance()
            }

            4 -> {
                ZmConfGRCallback.getInstance()
            }

            5 -> {
                ZmConfNewBoMasterCallback.getInstance()
            }

            8 -> {
                ZmPBOCallback.getInstance()
            }
            else -> null
        }
    }

    // Maps a user action to the legacy user event code, or null when the action has no event.
    private fun mapActionToUserCode(action: Int): Int? {
        // Actions 1 and 2 both map to 0, 3 maps to 1 and 4 maps to 2. Any other action, such as 0
        // or 5, yields null, and onUserActionsChanged then skips that array entry.
        return when (action) {
            1, 2 -> {
                0
            }

            3 -> {
                1
            }

            4 -> {
                2
            }

            else -> null
        }
    }

    /**
     * Returns 0 for actions 1 and 3 and returns 1 for every other action. Callers reach it only
     * after mapActionToUserCode has accepted actions 1 to 4. Traced through: action 3 gives user
     * code 1 with flag 0, and action 4 gives user code 2 with flag 1.
     */
    private fun mapActionToRunFlag(action: Int): Int {
        return when (action) {
            1, 3 -> 0
            else -> 1
        }
    }

    override fun onAicSwitchRequested(
        confInstInfo: ConfInstInfo,
        requestID: String,
        requesterId: Long,
        aicOption: Long,
        switchType: Int
    ) {

    }

    override fun onAicSwitchAnswered(
        confInstInfo: ConfInstInfo,
        timeOut: Boolean,
        accepted: Boolean,
        zmAicAction: Int
    ) {

    }

    /**
     * senderId is the only value forwarded.
     */
    override fun onSenderEvent(confInstInfo: ConfInstInfo, senderId: Long) {
        getCallback(confInstInfo.confInstType)?.onLeaveCompanionModeReqReceived(senderId)
    }

    override fun onRefreshed(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onShareMeetingChatStart()
    }

    /**
     * id, path, statusCode and percentage are forwarded in order, and percentage is not clamped.
     */
    override fun onLayoutProgress(
        confInstInfo: ConfInstInfo,
        id: String,
        path: String,
        statusCode: Int,
        percentage: Int
    ) {
        getCallback(confInstInfo.confInstType)?.onVideoLayoutDownload(id, path, statusCode, percentage)
    }

    /**
     * Splits one batched event into one legacy call per array entry, and type selects the legacy
     * method. Index i of userNodeIds, uniqueIds, actions and isMineArr describes the same user.
     */
    override fun onUserActionsChanged(
        confInstInfo: ConfInstInfo,
        type: Int,
        userNodeIds: LongArray,
        uniqueIds: LongArray,
        actions: IntArray,
        isMineArr: BooleanArray
    ) {
        // A null callback skips the whole batch. Any type other than 2, 3 or 11, for example 5,
        // matches no branch and also produces no call.
        getCallback(confInstInfo.confInstType)?.let { callback ->
            when (type) {
                2 -> {
                    // The loop runs over userNodeIds.indices, so uniqueIds, actions and isMineArr
                    // must be at least as long as userNodeIds. Otherwise indexing throws
                    // ArrayIndexOutOfBoundsException.
                    for (i in userNodeIds.indices) {
                        val userStatus = mapActionToUserCode(actions[i]) ?: continue
                        // Entries whose code is 0 are sent only for other users. Traced through:
                        // action 1 with isMine true gives code 0 and is skipped, while action 3
                        // with isMine true gives code 1 and is sent with run flag 0.
                        if (userStatus != 0 || !isMineArr[i]) {
                            callback.onUserEvent(
                                userStatus,
                                userNodeIds[i],
                                uniqueIds[i],
                                mapActionToRunFlag(actions[i])
                            )
                        }
                    }
                }

                // The same mapping and filtering as type 2, except that each entry goes to
                // onKBUserEvent.
                3 -> {
                    for (i in userNodeIds.indices) {
                        val userStatus = mapActionToUserCode(actions[i]) ?: continue
                        if (userStatus != 0 || !isMineArr[i]) {
                            callback.onKBUserEvent(
                                userStatus,
                                userNodeIds[i],
                                uniqueIds[i],
                                mapActionToRunFlag(actions[i])
                            )
                        }
                    }
                }

                // Type 11 skips both mapping helpers and the local-user filter. Each raw action
                // becomes the status argument, type is always 11 here, and uniqueIds is not used.
                11 -> {
                    for (i in userNodeIds.indices) {
                        callback.onUserStatusChanged(
                            type,
                            userNodeIds[i],
                            actions[i],
                            isMineArr[i]
                        )
                    }
                }
            }
        }
    }

    /**
     * result, name and path are forwarded in order, including when result is false.
     */
    override fun onFileSaved(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        name: String,
        path: String
    ) {
        getCallback(confInstInfo.confInstType)?.downloadResourceFileDone(result, name, path)
    }

    /**
     * percentage and bufferBytes arrive as Double values and reach the callback without rounding.
     */
    override fun onFileProgress(
        confInstInfo: ConfInstInfo,
        name: String,
        percentage: Double,
        bufferBytes: Double
    ) {
        getCallback(confInstInfo.confInstType)?.downloadResourceFileProgress(name, percentage, bufferBytes)
    }

    override fun onSourceChanged(confInstInfo: ConfInstInfo, type: Int, subType: Long) {
        getCallback(confInstInfo.confInstType)?.onShareRenderEvent(type, subType)
    }

    override fun onStateChanged(confInstInfo: ConfInstInfo, state: Int) {
        getCallback(confInstInfo.confInstType)?.onGetPtUserZappStatus(state)
    }

    override fun onSwitchChanged(confInstInfo: ConfInstInfo, state: Boolean) {
        getCallback(confInstInfo.confInstType)?.onZoomStreamingServiceSwitchChanged(state)
    }

    /**
     * isHost and the raw renderInfo handle are forwarded together. onRenderInfoChanged below
     * forwards only the share source handle.
     */
    override fun onAnnotationChanged(confInstInfo: ConfInstInfo, isHost: Boolean, renderInfo: Long) {
        getCallback(confInstInfo.confInstType)?.onAnnotateStartedUp(isHost, renderInfo)
    }

    override fun onRenderInfoChanged(confInstInfo: ConfInstInfo, hShareSource: Long) {
        getCallback(confInstInfo.confInstType)?.onAnnotateShutDown(hShareSource)
    }

    /**
     * The four whiteboard Ints, node id, page number, op and page size, keep their order.
     */
    override fun onPageChanged(
        confInstInfo: ConfInstInfo,
        wbNodeId: Int,
        wbpageNo: Int,
        op: Int,
        wbpageSize: Int
    ) {
        getCallback(confInstInfo.confInstType)?.onWBPageChanged(wbNodeId, wbpageNo, op, wbpageSize)
    }

    /**
     * Like the other argument-free handlers down to onInitialized, it turns an event that has only
     * instance info into one legacy call with no arguments.
     */
    override fun onMeetingEnded(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onMsgAppInit()
    }

    override fun onCloudStarted(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onShareMeetingChatStop()
    }

    override fun onLocked(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onWebinarNeedInputScreenName()
    }

    override fun onUnlocked(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.notifyCallTimeout()
    }

    override fun onInitialized(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onWebinarLiteRegRequired()
    }

    /**
     * Reached only by a direct call, since it does not override a listener method.
     */
    fun onBiometricDisclaimerNeeded(confInstInfo: ConfInstInfo) {
        getCallback(confInstInfo.confInstType)?.onNeedPromptBiometricDisclaimer()
    }

    override fun onRecordingStopped(confInstInfo: ConfInstInfo) {

    }

    /**
     * Adds this object as an observer of the meeting UI sink. From then on, the override handlers
     * can receive sink events.
     */
    fun register() {
        MeetingSdkManager.getConfContainer().getMeetingUiSink().observe(this)
    }

    /**
     * Removes the same object from the sink. After this, only the direct-call methods still reach
     * the legacy callbacks.
     */
    fun unregister() {
        MeetingSdkManager.getConfContainer().getMeetingUiSink().unobserve(this)
    }

}
