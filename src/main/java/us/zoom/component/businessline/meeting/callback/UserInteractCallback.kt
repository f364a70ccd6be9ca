/*
 * Turns conference callbacks from the meeting SDK into dialog and popup events on the meeting
 * event bus. Once registerObserver attaches this listener to the meeting UI sink, each callback
 * reads state from the SDK's conf instance and builds the matching parameter object. It then
 * launches a ZmMeetingDialogEvent or ZmMeetingPopupEvent with Action.SHOW in mainScope. The class
 * keeps no mutable state of its own beyond its three constructor values. handleUserConfirm is an
 * ordered chain in which the first condition that applies decides the prompt, so each confirm
 * request launches at most one event.
 */
package us.zoom.component.businessline.meeting.callback

import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam.DisclaimerType
import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam
import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam.GDPRConfirmType
import us.zoom.component.businessline.meeting.business.dialog.params.JoinMeetingFailedParam
import us.zoom.component.businessline.meeting.business.dialog.params.RequestNamePwdParam
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.businessline.meeting.utils.ArchiveUtils
import us.zoom.component.businessline.meeting.utils.CameraUtils
import us.zoom.component.businessline.meeting.utils.ConfTypeUtils
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper

/**
 * User interaction callback handler
 */
class UserInteractCallback(
    private val mainScope: CoroutineScope,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus
) : ConfEventListener {

    /**
     * Builds JoinMeetingFailedParam from the failure code, the last network error code and the
     * meeting id. It reads the last two from the cached conf instance rather than from the
     * confInstInfo passed in, then shows them through a ConsentDialogEvent.
     */
    private fun handleConfFailed(confInstInfo: ConfInstInfo, ret: Long) {
        LogHelper.i(TAG, "handleConfFailed called, confInstInfo=$confInstInfo, ret=$ret")
        val confInst = sdk.getMeetingContainer().confInst.getConfInstInfoCache()
        val statusProvider = sdk.getMeetingContainer().confInst.getConfStatus()
        // A null meeting id becomes an empty string, so the param always receives a non-null
        // value.
        val hostCode = statusProvider.getMeetingId(confInst) ?: ""
        val speakerCount = sdk.getMeetingContainer().confInst.getConfEventBus().getLastNetworkErrorCode(confInst)
        val params = JoinMeetingFailedParam(ret, speakerCount, hostCode)
        val event = ZmMeetingDialogEvent.ConsentDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    /**
     * The two checks are independent: when ConfTypeUtils.isPmiHosted() is true the
     * waiting-for-host popup is launched, and the archive disclaimer can still follow for the same
     * ready event. ret is only logged.
     */
    private fun handleConfReady(confInstInfo: ConfInstInfo, ret: Long) {
        LogHelper.i(TAG, "handleConfReady called, confInstInfo=$confInstInfo, ret=$ret")
        if (ConfTypeUtils.isPmiHosted()) {
            showWaitingForHostPopup()
        }
        if (sdk.getMeetingContainer().confInst.getConfStatus().needPromptArchiveDisclaimer(confInstInfo)) {
            LogHelper.i(TAG, "handleConfReady called, needPromptArchiveDisclaimer")
            handleArchiveDisclaimer(confInstInfo)
        }
    }

    /**
     * TAG prefixes every log line written by this listener.
     */
    companion object {
        private const val TAG = "ZmUserInteractCallback"
    }

    /**
     * Subscribes this listener to the conf container's meeting UI sink. Pair each call with
     * unregisterObserver so the sink drops this object.
     */
    fun registerObserver() {
        sdk.getConfContainer().getMeetingUiSink().observe(this)
    }

    fun unregisterObserver() {
        sdk.getConfContainer().getMeetingUiSink().unobserve(this)
    }

    /**
     * Only a failed result shows UI. The name and password dialog gets flags true, isEmpty and
     * true and is prefilled with the cached screen name. For example, the screen name "Ann" gives
     * RequestNamePwdParam(true, false, true, "Ann"). A null name gives RequestNamePwdParam(true,
     * true, true, "").
     */
    override fun onCompleted(confInstInfo: ConfInstInfo, success: Boolean) {
        LogHelper.i(TAG, "OnVerifyPasswordResult called, success=$success")
        if (!success) {
            val confInst = this.sdk.getMeetingContainer().confInst.getConfInstInfoCache()
            val statusProvider = sdk.getMeetingContainer().confInst.getConfStatus()
            val userNickName = statusProvider.getMyScreenName(confInst) ?: ""
            val isEmpty = userNickName.isEmpty()
            val params = RequestNamePwdParam(true, isEmpty, true, userNickName)
            val event = ZmMeetingDialogEvent.RecordingParamDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
            eventBus.launchMeetingDialogEvent(mainScope, event)
        }
    }

    /**
     * This and the other deprecated callbacks only log an error and launch no event.
     */
    @Deprecated("No longer used")
    override fun onLegacyType(confInstInfo: ConfInstInfo, type: Int) {
        LogHelper.e(TAG, "OnVerifyMeetingInfo called, maybe no longer used")
    }

    /**
     * needApproval is forwarded unchanged, so the approval dialog is launched for both true and
     * false.
     */
    override fun onApprovalChanged(confInstInfo: ConfInstInfo, needApproval: Boolean) {
        LogHelper.i(TAG, "OnWebinarNeedRegister called, needApproval=$needApproval")
        val event = ZmMeetingDialogEvent.ApprovalDialogEvent(ZmMeetingDialogEvent.Action.SHOW, needApproval)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    @Deprecated("No longer used")
    override fun onLegacyTypeResult(confInstInfo: ConfInstInfo, type: Int, result: Int) {
        LogHelper.e(TAG, "OnVerifyMeetingInfoResult called, maybe no longer used")
    }

    @Deprecated("No longer used")
    override fun onLegacyResult(confInstInfo: ConfInstInfo, requestID: String, result: Int) {
        LogHelper.e(TAG, "OnRequestRealNameAuthSMS called, maybe no longer used")
    }

    /**
     * The archiving option comes from the controller's getCreatedTime, and the
     * archiving-in-progress flag is only logged. A dialog appears only when
     * ArchiveUtils.buildArchiveDescription returns non-null text; otherwise nothing is shown.
     */
    private fun handleArchiveDisclaimer(confInstInfo: ConfInstInfo) {
        val statusQuery = this.sdk.getMeetingContainer().confInst.getConfController()
        val archivingOption = statusQuery.getCreatedTime(confInstInfo)
        val isMeetingArchiveInProgress = statusQuery.isArchiving(confInstInfo)
        LogHelper.e(
            TAG,
            "handleArchiveDisclaimer archivingOption= $archivingOption, isMeetingArchiveInProgress=$isMeetingArchiveInProgress"
        )
        val description = ArchiveUtils.buildArchiveDescription(archivingOption, true)
        if (description != null) {
            val event = ZmMeetingDialogEvent.ArchivingDialogEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                description,
                false
            )
            eventBus.launchMeetingDialogEvent(mainScope, event)
        }
    }

    /**
     * Shared by handleConfReady and onPrepared.
     */
    private fun showWaitingForHostPopup() {
        val event = ZmMeetingPopupEvent.AltPopupActionEvent(ZmMeetingPopupEvent.Action.SHOW)
        eventBus.launchMeetingPopupEvent(mainScope, event)
    }

    /**
     * Used only by the video privacy branch of handleUserConfirm when at least one camera is
     * present.
     */
    private fun showVideoPrivacyPopup() {
        val event = ZmMeetingPopupEvent.PopupActionEvent(ZmMeetingPopupEvent.Action.SHOW)
        eventBus.launchMeetingPopupEvent(mainScope, event)
    }

    /**
     * Each check returns after launching its prompt, so reordering the blocks changes which prompt
     * wins when several conditions hold. The need-checks take the callback's confInstInfo, while
     * each prompt's data comes from the cached conf instance.
     */
    private fun handleUserConfirm(confInstInfo: ConfInstInfo) {
        val statusProvider = sdk.getMeetingContainer().confInst.getConfStatus()
        val confInst = sdk.getMeetingContainer().confInst.getConfInstInfoCache()
        // When no confirmation is required, the method returns without launching anything.
        if (!statusProvider.needUserConfirmToJoinOrStartMeeting(confInstInfo)) {
            LogHelper.i(
                TAG,
                "handleUserConfirm called, needUserConfirmToJoinOrStartMeeting is false, goto meeting"
            )
            return
        }
        // A missing or empty screen name outranks every disclaimer. The name dialog then uses
        // flags false, true and false with an empty prefill.
        val sessionToken = statusProvider.getMyScreenName(confInst) ?: ""
        if (sessionToken.isEmpty()) {
            LogHelper.i(TAG, "handleUserConfirm called, need input screen name")
            val params = RequestNamePwdParam(false, true, false, sessionToken)
            val event = ZmMeetingDialogEvent.RecordingParamDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // If the disclaimer data is null, this branch still returns without a dialog. Every later
        // check, including GDPR and video privacy, is then skipped.
        if (statusProvider.needPromptJoinMeetingDisclaimer(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptJoinMeetingDisclaimer")
            val registrationItemInfo = statusProvider.getJoinMeetingDisclaimer(confInst)
            if (registrationItemInfo != null) {
                // Null title or description values become empty strings before reaching
                // DisclaimerPrivacyParam.
                val title = registrationItemInfo.title ?: ""
                val description = registrationItemInfo.description ?: ""
                val disclaimerType = DisclaimerType.TYPE_START_OR_JOIN_MEETING
                val params = DisclaimerPrivacyParam(
                    title = title,
                    description = description,
                    type = disclaimerType
                )
                val event = ZmMeetingDialogEvent.PrivacyNoticeDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
                eventBus.launchMeetingDialogEvent(mainScope, event) ?: return
            }
            return
        }
        // The disclaimer data is raw bytes parsed as a RecordingReminderInfo protobuf message.
        // Null or zero-length data skips the dialog but still ends the chain. Malformed bytes make
        // parseFrom throw InvalidProtocolBufferException, and nothing here catches it.
        if (statusProvider.needPromptOnZoomJoinDisclaimer(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptOnZoomJoinDisclaimer")
            val recordingReminderAvatarData = statusProvider.getOnZoomJoinDisclaimerInfo(confInst)
            if (recordingReminderAvatarData != null && recordingReminderAvatarData.size != 0) {
                val recordingReminderInfo =
                    ConfAppProtos.RecordingReminderInfo.parseFrom(recordingReminderAvatarData)
                val event = ZmMeetingDialogEvent.RecordingReminderDialogEvent(
                    ZmMeetingDialogEvent.Action.SHOW,
                    recordingReminderInfo
                )
                eventBus.launchMeetingDialogEvent(mainScope, event)
            }
            return
        }
        // This branch and the meeting-connector branch below both read the privacy policy info and
        // fall back to an empty title and description when it is null. They differ only in the
        // DisclaimerType they pass.
        if (statusProvider.needPromptInternalMMRModeGuestJoinDisclaimer(confInstInfo)) {
            LogHelper.i(
                TAG,
                "handleUserConfirm called, needPromptInternalMMRModeGuestJoinDisclaimer"
            )
            val privacyPolicyInfo = statusProvider.getPrivacyPolicyInfo(confInst)
            val title = privacyPolicyInfo?.getTitle() ?: ""
            val description = privacyPolicyInfo?.getDescription() ?: ""
            val params = DisclaimerPrivacyParam(
                title = title,
                description = description,
                type = DisclaimerType.INTERNAL_MMR_MODE_GUEST_JOIN
            )
            val event = ZmMeetingDialogEvent.PrivacyDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        if (statusProvider.needPromptMeetingConnectorGuestJoinDisclaimer(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptMeetingConnectorGuestJoinDisclaimer")
            val privacyPolicyInfo = statusProvider.getPrivacyPolicyInfo(confInst)
            var title = ""
            var description = ""
            if (privacyPolicyInfo != null) {
                title = privacyPolicyInfo.getTitle() ?: ""
                description = privacyPolicyInfo.getDescription() ?: ""
            }
            val params = DisclaimerPrivacyParam(
                title = title,
                description = description,
                type = DisclaimerType.MEETING_CONNECTOR_GUEST_JOIN
            )
            val event = ZmMeetingDialogEvent.PrivacyDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // The webinar text comes from getSkinInfo. When that info is null,
        // DisclaimerPrivacyParam() is sent with all its default values. Neither path sets a type,
        // so the param's default type applies.
        if (statusProvider.needPromptJoinWebinarDisclaimer(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptJoinWebinarDisclaimer")
            val webinarItemInfo = statusProvider.getSkinInfo(confInst)
            val params = if (webinarItemInfo != null) {
                val infoTitle = webinarItemInfo.title ?: ""
                val infoDescription = webinarItemInfo.description ?: ""
                val disclaimerPrivacyParam = DisclaimerPrivacyParam(
                    title = infoTitle,
                    description = infoDescription
                )
                disclaimerPrivacyParam
            } else {
                DisclaimerPrivacyParam()
            }
            val event = ZmMeetingDialogEvent.DisclaimerConfirmDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        if (statusProvider.needPromptLoginWhenJoin(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptLoginWhenJoin")
            val event = ZmMeetingDialogEvent.UpdateDialogEvent(ZmMeetingDialogEvent.Action.SHOW)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // The GDPR dialog appears only when both URLs are non-empty. If either URL is missing, the
        // method does not return and goes on to needPromptChinaMeetingPrivacy and the later
        // checks.
        if (statusProvider.needConfirmGDPR(confInstInfo)) {
            val tosUrl = statusProvider.getToSUrl(confInst) ?: ""
            val privacyUrl = statusProvider.getPrivacyUrl(confInst) ?: ""
            LogHelper.i(
                TAG,
                "handleUserConfirm called, needConfirmGDPR, tosUrl=$tosUrl, privacyUrl=$privacyUrl"
            )
            if (tosUrl.isNotEmpty() && privacyUrl.isNotEmpty()) {
                val type = GDPRConfirmType.JOIN_MEETING
                val params = GDPRConfirmParam(
                    tosUrl = tosUrl,
                    privacyUrl = privacyUrl,
                    type = type
                )
                val event = ZmMeetingDialogEvent.GdprConfirmDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
                eventBus.launchMeetingDialogEvent(mainScope, event)
                return
            }
        }
        if (statusProvider.needPromptChinaMeetingPrivacy(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptChinaMeetingPrivacy")
            val event = ZmMeetingDialogEvent.ShowDialogEvent(ZmMeetingDialogEvent.Action.SHOW)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // Like the checks around it, this one launches a single dialog event with no parameters
        // and ends the chain.
        if (statusProvider.needPromptGuestParticipantLoginWhenJoin(confInstInfo)) {
            LogHelper.i(TAG, "handleUserConfirm called, needPromptGuestParticipantLoginWhenJoin")
            val event = ZmMeetingDialogEvent.DismissDialogEvent(ZmMeetingDialogEvent.Action.SHOW)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // The host name is empty when either the cached meeting item or its host name is null.
        if (statusProvider.needPromptUnmuteAudioPrivacyWhenJoinMeeting(confInstInfo)) {
            LogHelper.i(
                TAG,
                "handleUserConfirm called, needPromptUnmuteAudioPrivacyWhenJoinMeeting"
            )
            val meetingInfoProto = statusProvider.getMeetingItem(confInst)
            val hostName = meetingInfoProto?.getMeetingHostName() ?: ""
            val event = ZmMeetingDialogEvent.HostNameDialogEvent(ZmMeetingDialogEvent.Action.SHOW, hostName)
            eventBus.launchMeetingDialogEvent(mainScope, event)
            return
        }
        // This is the last check, so no return is needed. With getCameraCount() above 0 the video
        // privacy popup is shown. With 0 cameras, setVideoOptions is called on the cached instance
        // with true, false and true, and no prompt appears.
        if (statusProvider.needConfirmVideoPrivacyWhenJoinMeeting(confInstInfo)) {
            LogHelper.i(
                TAG,
                "handleUserConfirm called, needConfirmVideoPrivacyWhenJoinMeeting"
            )
            if (CameraUtils.getCameraCount() > 0) {
                showVideoPrivacyPopup()
            } else {
                sdk.getMeetingContainer().confInst.getConfEventBus().setVideoOptions(
                    confInst,
                    true, false, true
                )
            }
        }
    }

    /**
     * Only cmd values 2 and 8 reach a handler, and every other value is ignored. ret is passed
     * through to whichever handler runs.
     */
    override fun OnConfStatusChanged(
        confInstInfo: ConfInstInfo,
        cmd: Int,
        ret: Long
    ) {
        // 2: conference failed, 8: conference ready
        when (cmd) {
            2 -> {
                handleConfFailed(confInstInfo, ret)
            }

            8 -> {
                handleConfReady(confInstInfo, ret)
            }
        }
    }

    /**
     * Entry point for the ordered confirmation chain in handleUserConfirm.
     */
    override fun OnRequestUserConfirm(confInstInfo: ConfInstInfo) {
        handleUserConfirm(confInstInfo)
    }

    /**
     * This callback and the next one pass the SDK-supplied title and description straight into a
     * dialog without reading any conf state.
     */
    override fun OnUserConfirmRecoverMeeting(confInstInfo: ConfInstInfo, title: String, description: String) {
        LogHelper.i(
            TAG,
            "OnUserConfirmRecoverMeeting called, title=$title, description=$description"
        )
        val event = ZmMeetingDialogEvent.MessageDialogEvent(ZmMeetingDialogEvent.Action.SHOW, title, description)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    override fun OnUserConfirmStartArchive(confInstInfo: ConfInstInfo, title: String, description: String) {
        LogHelper.i(
            TAG,
            "OnUserConfirmStartArchive called, title=$title, description=$description"
        )
        val event = ZmMeetingDialogEvent.InfoDialogEvent(ZmMeetingDialogEvent.Action.SHOW, title, description)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    /**
     * Unlike the join disclaimers in handleUserConfirm, this param is built without a type, so
     * DisclaimerPrivacyParam's default type applies.
     */
    override fun OnUserConfirmTosPrivacy(confInstInfo: ConfInstInfo, title: String, description: String) {
        LogHelper.e(TAG, "OnUserConfirmTosPrivacy called")
        val disclaimerPrivacyParam = DisclaimerPrivacyParam(title = title, description = description)
        val event = ZmMeetingDialogEvent.DisclaimerDialogEvent(ZmMeetingDialogEvent.Action.SHOW, disclaimerPrivacyParam)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    /**
     * Only logs. No event is launched and nothing is changed.
     */
    override fun onStateRefreshed(confInstInfo: ConfInstInfo) {
        LogHelper.e(TAG, "OnConfirmMultiVanityURLs called")
    }

    /**
     * Launches the same waiting-for-host popup as a PMI-hosted ready event, without checking the
     * conference type.
     */
    override fun onPrepared(confInstInfo: ConfInstInfo) {
        LogHelper.e(TAG, "OnRequestWaitingForHost called")
        this.showWaitingForHostPopup()
    }

    /**
     * Shows the name and password dialog like a failed onCompleted, but the first flag is false.
     * The second flag is true when the cached screen name is null or empty. For example, a missing
     * name gives RequestNamePwdParam(false, true, true, "").
     */
    override fun onClosed(confInstInfo: ConfInstInfo) {
        val confInst = sdk.getMeetingContainer().confInst.getConfInstInfoCache()
        val statusProvider = sdk.getMeetingContainer().confInst.getConfStatus()
        val userNickName = statusProvider.getMyScreenName(confInst) ?: ""
        LogHelper.i(TAG, "OnRequestPassword called, name=$userNickName")
        val isEmpty = userNickName.isEmpty()
        val params = RequestNamePwdParam(false, isEmpty, true, userNickName)
        val event = ZmMeetingDialogEvent.RecordingParamDialogEvent(ZmMeetingDialogEvent.Action.SHOW, params)
        eventBus.launchMeetingDialogEvent(mainScope, event)
    }

    /**
     * Only logs, the same as onStateRefreshed.
     */
    override fun onHostChanged(confInstInfo: ConfInstInfo) {
        LogHelper.e(TAG, "OnConfirmMultiVanityURLs called")
    }
}
