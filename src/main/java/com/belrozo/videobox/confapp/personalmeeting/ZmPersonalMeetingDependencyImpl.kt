/*
 * Implements InPersonMeetingController by passing each call to the app's conference singletons:
 * ConfInstMgr for the default conference instance, the lttMsgManager inside MeetingSdkManager's
 * container for transcript messages, AudioStatusMgrFactory and ZmAudioMultiInstHelper for audio,
 * RecordMgrProvider for cloud recording, and ConfHelper with AiCompanionControl for meeting-type
 * checks. Its only state is two listener objects, which listenToCallbacks attaches to or detaches
 * from the SDK's UI and transcript sinks. Pause and resume are mirror images: pause turns the AI
 * companion off, mutes, then optionally pauses recording, and resume undoes these in reverse
 * order. The disclaimer, reconnect and leave-completion callbacks act only in a voice-recorder
 * meeting, because they run through filterVoiceRecorder.
 */
package com.belrozo.videobox.confapp.personalmeeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.adapter.AvatarDisplayPolicy
import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.auto.ConfUserHelper
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.ConfInstProvider
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMNewIncomingCallConfIntentWrapper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper
import com.belrozo.videobox.confapp.personalmeeting.listener.ZmPersonalMeetingLTTListener
import com.belrozo.videobox.confapp.personalmeeting.listener.ZmPersonalMeetingUIListener
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.CaptionHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.HcpEntity
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus
import com.belrozo.videobox.conference.model.data.ConfStatusData
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory
import com.belrozo.videobox.conference.module.ConfDefaultTaskHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.module.confinst.ConfInstStateMgr
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.ui.bottomsheet.DynamicNoticeBottomSheet
import com.belrozo.videobox.conference.ui.dialog.IncomingCallDialog
import com.belrozo.videobox.conference.ui.dialog.SwitchCallDialog
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel
import com.belrozo.videobox.dialog.AICompanionNoticeDialog
import com.belrozo.videobox.dialog.StartArchiveDialog
import com.belrozo.videobox.ConfEventSender
import com.belrozo.videobox.util.PtIpcHelper
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.AvatarView
import org.webrtc.voiceengine.AudioModeController
import org.webrtc.voiceengine.VoiceEngineCompat
import us.zoom.bridge.BridgeHolder
import us.zoom.business.common.BusinessAppManager
import us.zoom.common.render.CustomEventNotifier
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.meeting.inperson.api.InPersonMeetingController
import us.zoom.module.api.captions.ICaptionsService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zmsg.util.NameAbbrAvatarDrawable
import us.zoom.aicplus.conf.utils.AiCompanionControl
import com.belrozo.videobox.ptapp.ZmPTApp

class ZmPersonalMeetingDependencyImpl : InPersonMeetingController {

    /**
     * Created once per object so that listenToCallbacks hands the same reference to observe and to
     * unobserve.
     */
    val uiListener = ZmPersonalMeetingUIListener()
    val lttListener = ZmPersonalMeetingLTTListener()

    /**
     * Turns the AI companion on only when this is not an AICON meeting and the summary entrance is
     * enabled; in every other case it does nothing.
     */
    override fun autoStartSummary() {
        if (!isAICON() && ZmMoreActionMultiInstHelper.getInstance().isSummaryEntranceEnabled) {
            AiCompanionControl.toggleAiCompanion(true)
        }
    }

    override fun autoStartCaptions() {
        // The captions service may be missing from ServiceLocator, in which case the safe call
        // below does nothing.
        val service =
            ServiceLocator.getService(ICaptionsService::class.java)
        service?.autoStartCaptions()
    }

    override fun setConfDefaultTaskId(confDefaultTaskId: Int) {
        ConfDefaultTaskHelper.getInstance().setTaskId(confDefaultTaskId)
    }

    override fun checkAndHidePip() {
        AudioStateHelper.checkAndHidePip()
    }

    override fun deleteF2FMeetingAssets() {
        loge("deleteF2FMeeting: ")
        ConfHelper.deleteF2FMeetingAssets()
    }

    override fun onUserConfirmStartArchive(
        activity: FragmentActivity,
        title: String,
        description: String
    ) {
        StartArchiveDialog.show(activity.supportFragmentManager, title, description)
    }

    /**
     * Sends the leave reason string as given and then leaves; closeOtherMeeting sends a different
     * reason and closes through MeetingUtils2 instead of leaveConference.
     */
    override fun leaveMeetingCausedByOtherMeeting() {
        val conf = getDefaultConfInst()
        conf.notifyConfLeaveReason("20", true)
        conf.leaveConference()
    }

    override fun closeOtherMeeting() {
        getDefaultConfInst().notifyConfLeaveReason("1", true)
        MeetingUtils2.closeCurrentMeeting()
    }

    override fun initCaption(activity: FragmentActivity) {
        BridgeHolder.getInstance()
        val service =
            ServiceLocator.getService(ICaptionsService::class.java)
        service?.initialize(activity)
    }

    override fun uninitCaption(activity: FragmentActivity) {
        BridgeHolder.getInstance()
        val service =
            ServiceLocator.getService(ICaptionsService::class.java)
        service?.uninitialize(activity)
    }

    /**
     * Gets the conference-instance info from PersonalMeetingApiHelper and asks the transcript
     * message manager to bind the new name to the message; the Boolean is exactly what
     * bindMessageName returns.
     */
    override fun editSpeakerTag(
        msgId: String,
        newName: String,
        bindType: Int,
        info: String
    ): Boolean {
        val meetingApi = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(meetingApi)
        return meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
            .bindMessageName(msgId, newName, bindType, info, confInstInfo)
    }

    override fun canDeleteF2FMeeting() = ConfHelper.canDeleteF2FMeeting()

    override fun getDigitalSignageZak(): String {
        val user = BusinessAppManager.getInstance().service
        // A null zak becomes an empty string, so callers never receive null.
        return user.digitalSignageZak ?: ""
    }

    override fun endAndDeleteF2FMeeting() {
        loge("endAndDeleteF2FMeeting: ")
        ConfHelper.endAndDeleteF2FMeeting()
    }

    override fun getColorBgByName(name: String): Int {
        // Builds a throwaway NameAbbrAvatarDrawable that uses the name for both arguments and
        // keeps only its background colour.
        return NameAbbrAvatarDrawable(name, name).backgroundColor
    }

    override fun isAICON(): Boolean = ConfHelper.isAICONMeeting()

    /**
     * Starts from AvatarOptions(0, true) and returns an empty path at once when the speaker id is
     * unknown or AvatarDisplayPolicy is off. If the message manager holds msgId, the path is
     * cleared but the method keeps going. When useAvatar is true, the options are returned as they
     * stand. When it is false, non-empty message text becomes the path. Empty text clears the path
     * and sets the name from the message sender, or from the user's screenName if the sender is
     * null. Example: useAvatar=false, text "", sender null, screenName "Ann" gives an empty path
     * with name "Ann".
     */
    override fun getAvatarParamsByMsg(
        msgId: String,
        speakerId: Long,
        useAvatar: Boolean
    ): AvatarView.AvatarOptions {
        val options = AvatarView.AvatarOptions(0, true)
        val user: CmmUser? =
            ConfInstMgr.getInstance().getBaseDefaultConfInst().getUserById(speakerId)
        if (user == null) {
            return options.setPath("")
        }
        if (!AvatarDisplayPolicy.isEnabled()) {
            return options.setPath("")
        }
        val meetingApi = MeetingSdkManager
        val owner = meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
        // Every newConfInstInfo and getConfInstInfo call in this class passes the same 65535
        // constant, so they all address the same instance info for the current type.
        val confInst = meetingApi.getMeetingContainer().confInst.newConfInstInfo(
            ConfInstMgr.getInstance().currentConfInst.confInstType, 65535
        )
        if (owner.hasMessage(confInst, msgId)) {
            options.setPath("")
        }
        if (!useAvatar) {
            val specialName =
                owner.getMessageText(
                    meetingApi.getMeetingContainer().confInst.newConfInstInfo(
                        ConfInstMgr.getInstance().currentConfInstType, 65535
                    ),
                    msgId
                )
            if (StringUtils.isEmptyOrNull(specialName)) {
                options.setPath("")
                var showName =
                    owner.getMessageSender(
                        meetingApi.getMeetingContainer().confInst.newConfInstInfo(
                            ConfInstMgr.getInstance().currentConfInstType, 65535
                        ), msgId
                    )
                if (showName == null) {
                    showName = user.screenName
                }
                options.setName(showName, showName)
                return options
            } else {
                options.setPath(specialName)
            }
        }
        return options
    }

    /**
     * Returns "" when no user matches the speaker id, so getName never receives a null user.
     */
    override fun getNameByMsg(msgId: String, speakerId: Long): String {
        val user: CmmUser =
            ConfInstMgr.getInstance().getBaseDefaultConfInst()
                .getUserById(speakerId) ?: return ""
        return getName(user, msgId)
    }

    /**
     * Gateway users in an RS-gateway meeting get the localized host title, or "" if there is no
     * app context. A message the manager holds yields the literal "Unknown". Otherwise the sender
     * name is used when it is non-empty, else the user's screenName through safeString; for
     * example sender "" and screenName "Ann" gives "Ann".
     */
    private fun getName(
        user: CmmUser,
        msgId: String
    ): String {
        if (ConfHelper.isRSGatewayEnabled() && user.isRSGateway) {
            val context = ZmBaseApplication.getAppContext() ?: return ""
            return context.getString(R.string.zm_lbl_waiting_room_chat_title_host)
        }
        val meetingApi = MeetingSdkManager
        val owner = meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
        val confInst = meetingApi.getMeetingContainer().confInst.newConfInstInfo(
            ConfInstMgr.getInstance().currentConfInst.confInstType, 65535
        )
        if (owner.hasMessage(confInst, msgId)) {
            return "Unknown"
        }
        val spekerName = owner.getMessageSender(confInst, msgId)
        return spekerName?.takeIf { it.isNotEmpty() } ?: StringUtils.safeString(user.screenName)
    }

    override fun canEditSpeakerTag(msgId: String): Boolean {
        val meetingApi = MeetingSdkManager
        return meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
            .deleteMessage(msgId, meetingApi.getMeetingContainer().confInst.newConfInstInfo(
                ConfInstMgr.getInstance().currentConfInstType, 65535
            ))
    }

    /**
     * Both listeners are attached or detached together, so a true call is expected to be matched
     * later by a false call.
     */
    override fun listenToCallbacks(listen: Boolean) {
        if (listen) {
            MeetingSdkManager.getConfContainer().getMeetingUiSink().observe(uiListener)
            MeetingSdkManager.getConfContainer().getLttTextSink().observe(lttListener)
        } else {
            MeetingSdkManager.getConfContainer().getMeetingUiSink().unobserve(uiListener)
            MeetingSdkManager.getConfContainer().getLttTextSink().unobserve(lttListener)
        }
    }

    override fun onAudioReady() {
        // Pushes a fixed ConfStatusData into the audio status manager, then asks for unmute;
        // muteAudio(false) may still do nothing if there is no current audio object or unmuting is
        // not allowed.
        AudioStatusMgrFactory.getInstance().audioStatusMgr.onConfStatusUpdated(
            ConfStatusData(
                1, 5, 0L
            )
        )
        muteAudio(false)
    }

    override fun getMeetingTopic(): String {
        val meetingApi = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(meetingApi)
        val imeetingTitleHost =
            meetingApi.getMeetingContainer().confInst.getConfEventBus()
        // A null topic from the event bus is returned as "".
        return imeetingTitleHost.getMeetingTopic(confInstInfo) ?: ""
    }

    override fun setMeetingTopic(topic: String) {
        val meetingApi = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(meetingApi)
        meetingApi.getMeetingContainer().confInst.getConfEventBus().setMeetingTopic(confInstInfo, topic)
    }

    override fun backToConf(context: Context) {
        AudioStateHelper.returnToConf(context, true)
    }

    /**
     * Reads the messages at indexes from start up to but not including end, skips null slots and
     * drops messages whose errCode is 1, so the list can be shorter than end - start. Example:
     * start=0, end=3, index 1 null and index 2 with errCode 1 returns one message. If start >=
     * end, the result is empty.
     */
    override fun loadItems(start: Int, end: Int): List<ConfAppProtos.CCMessage> {
        val conf = ConfInstMgr.getInstance().getDefaultConfInst()
        return (start until end)
            .mapNotNull { conf.getCCMessageAt(it) }
            .filter {
                it.errCode != 1
            }
    }

    override fun getCloseCaptionMessageCount(): Int {
        // This is the raw count, including the entries that loadItems drops, so paging by it can
        // return fewer items than requested.
        return ConfInstMgr.getInstance().getDefaultConfInst().closedCaptionMessageCount
    }

    fun getDefaultConfStatus(): IDefaultConfStatus? = ConfInstMgr.getInstance().defaultConfStatus

    /**
     * Declared non-null, unlike getDefaultConfStatus and getRecordingMgr, which may return null.
     */
    fun getDefaultConfInst(): IDefaultConfInst = ConfInstMgr.getInstance().defaultConfInst

    fun getRecordingMgr(): RecordMgr? = RecordMgrProvider.getRecordMgr()

    /**
     * Decided entirely by the message manager's mergeMessages for the two ids.
     */
    override fun isSameUser(
        lastMessageId: String,
        newMessageId: String
    ): Boolean {
        return isSameZRSmartSpeakerUser(lastMessageId, newMessageId)
    }

    override fun showContactsUI(
        activity: Activity,
        isAddrBook: Boolean,
        selectName: String,
        requestCode: Int
    ) {
    }

    /**
     * Does nothing when there is no default conference context. A logged-in user with inApp true
     * goes to IMActivity and clears HcpEntity's pip flag; every other case moves the task to the
     * back.
     */
    override fun showPip(
        activity: Activity,
        inApp: Boolean
    ) {
        val meetingInfo = getDefaultConfContext()
        if (meetingInfo != null) {
            if (meetingInfo.isLoginUser && inApp) {
                IMActivity.show(activity, true)
                HcpEntity.setShowPip(false)
            } else {
                ThreadUtils.moveTaskToBack(activity, true)
            }
        }
    }

    /**
     * The "confintent" extra chooses the branch; any other type, or no extra, is ignored.
     */
    override fun onNewIntent(activity: Activity, intent: Intent) {
        val intentObj = intent.getParcelableExtra<Parcelable>("confintent")
        if (intentObj is ZMNewIncomingCallConfIntentWrapper) {
            val invitationItem = intentObj.minvitationItem
            if (invitationItem != null) {
                val meetingNumber = invitationItem.meetingNumber
                val confContext = getDefaultConfContext()
                // The incoming-call dialog appears when there is no conference, the invite is for
                // a different meeting number, or it carries a PBX call id. An invite without a PBX
                // id for the meeting already in progress is ignored.
                if (confContext == null || confContext.getConfNumber() != meetingNumber || !TextUtils.isEmpty(
                        invitationItem.pbxCallId
                    )
                ) {
                    if (activity is ZMActivity) {
                        IncomingCallDialog.showIncomingCall(activity, invitationItem)
                    }
                }
            }
        } else if (intentObj is ZMSwitchCallConfIntentWrapper) {
            // The arguments bundle is always built, but the dialog is shown only when the activity
            // is a ZMActivity, because it needs its fragment manager.
            val dialog = SwitchCallDialog()
            val args = Bundle()
            args.putString("screenName", intentObj.getmScreenName())
            args.putString("urlAction", intentObj.getmUrlAction())
            args.putBoolean("isStart", intentObj.isStart)
            args.putBoolean("isReminder", intentObj.isReminderStart)
            args.putLong("reminderNum", intentObj.meetingNum)
            args.putBoolean("confidence", intentObj.isConfidence)
            dialog.arguments = args
            if (activity is ZMActivity) {
                dialog.show(
                    activity.supportFragmentManager,
                    SwitchCallDialog::class.java.name
                )
            }
        }
    }

    private fun getDefaultConfContext() = ConfInstMgr.getInstance().defaultConfContext

    /**
     * Returns silently if there is no current audio object. Muting stops audio, turns the audio
     * session state off and marks the user as self-muted. Unmuting returns early without changing
     * any state when canUnmuteMyself is nonzero. Otherwise it turns the session state on before
     * selecting the microphone and starting audio.
     */
    private fun muteAudio(mute: Boolean) {
        logd("muteAudio() called with: mute = $mute")
        val audioObj = ZmAudioMultiInstHelper.getInstance().currentAudioObj ?: return
        if (mute) {
            audioObj.stopAudio()
            AudioStatusMgrFactory.getInstance().audioStatusMgr.setAudioSessionState(1, false)
            AudioStatusMgrFactory.getInstance().audioStatusMgr.setMutedByUser(true)
        } else {
            if (audioObj.canUnmuteMyself() != 0) {
                return
            }
            AudioStatusMgrFactory.getInstance().audioStatusMgr.setAudioSessionState(1, true)
            audioObj.selectDefaultMicrophone()
            audioObj.startAudio()
            AudioStatusMgrFactory.getInstance().audioStatusMgr.setMutedByUser(false)
        }
    }

    private fun isSZRUser(msg: ConfAppProtos.CCMessage): Boolean {
        val conf = ConfInstMgr.getInstance().getBaseDefaultConfInst()
        val user: CmmUser = conf.getUserById(msg.speakerId) ?: return false
        return user.isSZRUser
    }

    /**
     * Builds its instance info through ConfInstProvider with the type from ConfinstTypeProvider
     * rather than through newConfInstInfo, and returns mergeMessages' answer for the two message
     * ids.
     */
    private fun isSameZRSmartSpeakerUser(
        lastMessageId: String,
        newMessageId: String
    ): Boolean {
        val meetingApi = MeetingSdkManager
        val smartSpeakerHelper =
            meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
        val confInstInfo = ConfInstProvider.getConfInstInfo(meetingApi, ConfinstTypeProvider.getConfinstType(), 65535)
        return smartSpeakerHelper.mergeMessages(
            confInstInfo,
            lastMessageId,
            newMessageId
        )
    }

    private fun shouldShowZRSpeakerAvatar(msgId: String): Boolean {
        val meetingApi = MeetingSdkManager
        return meetingApi.getMeetingContainer().universalUICtrl.lttMsgManager
            .markMessageRead(
                meetingApi.getMeetingContainer().confInst
                    .newConfInstInfo(ConfInstMgr.getInstance().currentConfInst.confInstType, 65535), msgId
            )
    }

    override fun pause(withRecording: Boolean) {
        // The AICON flag is only logged here; the AI companion is switched off in every case.
        logd("pause: isAICON = ${isAICON()}")

        AiCompanionControl.toggleAiCompanion(false)

        muteAudio(true)
        if (withRecording) {
            pauseRecording()
        }
    }

    /**
     * Reverses pause in the opposite order. The AI companion is turned on last and without the
     * checks that autoStartSummary makes.
     */
    override fun resume(withRecording: Boolean) {
        logd("resume: isAICON = ${isAICON()}")

        muteAudio(false)
        if (withRecording) {
            resumeRecording()
        }

        AiCompanionControl.toggleAiCompanion(true)
    }

    /**
     * Does nothing when there is no record manager or canStartCMR is false.
     */
    override fun startRecording() {
        (RecordMgrProvider.getRecordMgr()?.takeIf { it.canStartCMR() })?.startCMR()
    }

    /**
     * The whole body runs only in a voice-recorder meeting; in any other meeting the user's answer
     * is never sent.
     */
    override fun onRequestUserConfirm(agree: Boolean) {
        // The user's answer to the disclaimer is sent first. The checks below only log which prompt is still
        // pending and return, so nothing after them depends on their result.
        filterVoiceRecorder {
            getDefaultConfInst().agreeJoinMeetingDisclaimer(agree)
            val confContext = getDefaultConfContext()
            if (confContext != null && confContext.needUserConfirmToJoinOrStartMeeting()) {
                if (confContext.needPromptJoinMeetingDisclaimer()) {
                    loge("onRequestUserConfirm: needPromptJoinMeetingDisclaimer")
                    return@filterVoiceRecorder
                } else if (confContext.needPromptOnZoomJoinDisclaimer()) {
                    loge("onRequestUserConfirm: needPromptOnZoomJoinDisclaimer")
                    return@filterVoiceRecorder
                } else if (ConfHelper.needPromptInternalMMRModeGuestJoinDisclaimer() || ConfHelper.needPromptMeetingConnectorGuestJoinDisclaimer()) {
                    loge("onRequestUserConfirm: needPromptInternalMMRModeGuestJoinDisclaimer || needPromptMeetingConnectorGuestJoinDisclaimer")
                    return@filterVoiceRecorder
                } else if (confContext.needPromptJoinWebinarDisclaimer()) {
                    loge("onRequestUserConfirm: needPromptJoinWebinarDisclaimer")
                    return@filterVoiceRecorder
                } else if (confContext.needPromptLoginWhenJoin()) {
                    loge("onRequestUserConfirm: needPromptLoginWhenJoin")
                    return@filterVoiceRecorder
                }
            }
        }
    }

    /**
     * Reasons 0 and 10 are sent as their own decimal strings, for example 10 becomes "10", before
     * leaving. Reason 6 broadcasts the show-update action to the PT process. Reasons 58 and 59
     * mark the call as declined before ending the conference. Any other value is ignored.
     */
    override fun onPTAskToLeave(reason: Int) {
        val confInst = getDefaultConfInst()
        when (reason) {
            0,
            10 -> {
                confInst.notifyConfLeaveReason(reason.toString(), true)
                confInst.leaveConference()
            }
            6 -> {
                PtIpcHelper.getInstance().sendBroadcastAction(
                    IZmPTAwareMessage.ACTION_SHOW_UPDATE.ordinal,
                    null
                )
            }
            58,
            59 -> {
                loge("onCallDeclined")
                ConfInstMgr.getInstance().getMainStatus().setCallDeclined(true)
                confInst.endConference()
            }
        }
    }

    override fun isTextDirectionLFT(msg: ConfAppProtos.CCMessage): Boolean {
        // When the message language equals 400, the audio language is used instead, and the result
        // is true only when CaptionHelper reports direction 0 for the chosen id.
        var audioLanguageId = msg.language
        if (audioLanguageId == 400L) {
            audioLanguageId = msg.audioLanguage
        }
        return CaptionHelper.getTextDirection(audioLanguageId) == 0
    }

    override fun isMultiLanguageTranscriptionEnabled(): Boolean {
        return ConfHelper.isMultiLanguageTranscriptionEnabled()
    }

    override fun hasActivePhoneCall() = PtIpcHelper.getInstance().hasActivePhoneCall()

    /**
     * Updates only a bottom sheet already found under that tag; if none exists, nothing is shown.
     */
    override fun onAICNoticeChanged(activity: FragmentActivity) {
        val fragment = (activity.supportFragmentManager
            .findFragmentByTag("ZmAICompanionNoticeBottomSheet") as? DynamicNoticeBottomSheet)
        fragment?.updateNotice()
    }

    /**
     * Shows the bottom sheet when ConfHelper asks for it. Otherwise it shows the dialog under its
     * class name as tag, but only when BaseDialogFragment.shouldShow allows it.
     */
    override fun onAICClick(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        if (ConfHelper.shouldShowAICNoticeBottomSheet()) {
            DynamicNoticeBottomSheet.show(fm)
        } else {
            val fragmentTag = AICompanionNoticeDialog::class.java.name
            if (BaseDialogFragment.shouldShow(fm, fragmentTag, null)) {
                AICompanionNoticeDialog.newInstance().show(fm, fragmentTag)
            }
        }
    }

    /**
     * Sends the same agreement call as onRequestUserConfirm, but without the follow-up prompt
     * checks, and only in a voice-recorder meeting.
     */
    override fun onUserConfirmTosPrivacy(agree: Boolean) {
        filterVoiceRecorder {
            logd("onUserConfirmTosPrivacy() called with: agree = $agree")
            getDefaultConfInst().agreeJoinMeetingDisclaimer(agree)
        }
    }

    /**
     * Pause, stop and resume all need canControlCMR, while start needs canStartCMR; each is a
     * no-op without a record manager.
     */
    override fun pauseRecording() {
        (RecordMgrProvider.getRecordMgr()?.takeIf { it.canControlCMR() })?.pauseCMR()
    }

    override fun stopRecording() {
        (RecordMgrProvider.getRecordMgr()?.takeIf { it.canControlCMR() })?.stopRecord(true)
    }

    override fun checkAudioStatus(activity: ZMActivity) {
        // Acts only when the activity is a ZmBaseConfPermissionActivity; see onClickAudio.
        onClickAudio(activity)
    }

    /**
     * Disconnects audio first, then turns on offline diarization in the same audio status manager.
     */
    override fun cleanAudio() {
        loge("cleanAudio: ")
        val audioStatusMgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr()
        audioStatusMgr.disconnectAudio()
        audioStatusMgr.setOfflineDiarization(true)
    }

    /**
     * The Long code is narrowed with toInt, which keeps only its low 32 bits. The conference is
     * left only when processJoinError reports that it did not handle the error.
     */
    override fun onConfFail(ret: Long, customize: Boolean) {
        if (!MeetingCallHelper.processJoinError(ret.toInt(), customize)) {
            val inst = getDefaultConfInst()
            inst.leaveConference()
        }
    }

    override fun resumeRecording() {
        (getRecordingMgr()?.takeIf { it.canControlCMR() })?.resumeCMR()
    }

    override fun isRecordingInProgress(): Boolean {
        // True when either recording flag is set, and false when there is no record manager.
        return getRecordingMgr()?.run { isRecordingInProgress || isCMRInProgress } ?: false
    }

    override fun theMeetingisBeingRecording(): Boolean {
        return getRecordingMgr()?.run { theMeetingisBeingRecording() } ?: false
    }

    /**
     * All three conditions must hold. With no record manager isReccordingPaused is false, so
     * isPaused is false too. Example: a non-AICON meeting with CMR paused and the user's audio not
     * connected gives true.
     */
    override fun isPaused(): Boolean {
        val result = !isAICON() &&
                isReccordingPaused() &&
                isAudioMuted()
        logd("isPaused: = $result")
        return result
    }

    override fun isReccordingPaused() = getRecordingMgr()?.run { isCMRPaused() } ?: false

    override fun onConfReconnect() {
        loge("onConfReconnect: ")
        // The reconnect handling object runs only in a voice-recorder meeting.
        filterVoiceRecorder(ZmPersonalMeetingDependencyImplOnConfReconnectClosure)
    }

    override fun disableVideo(activity: ZMActivity) {
        // ret is null when there is no current video object; the result is only logged.
        val ret = ZmVideoMultiInstHelper.getCurrentVideoObj()?.stopMyVideo(0)
        logd("disableVideo: result = $ret")
    }

    override fun enableSpeakerDiarization(enable: Boolean) {
        // Uses the default audio object, not the current one used by unMuteMyself, and does
        // nothing when it is null.
        val audioMgr = ZmAudioMultiInstHelper.getInstance().defaultAudioObj
        if (audioMgr != null) {
            audioMgr.setIsEnableSpeakerDiarization(enable)
        }
    }

    /**
     * Unlike muteAudio(false), this neither sets the audio session state nor selects the default
     * microphone; it only starts audio and clears the self-muted flag.
     */
    override fun unMuteMyself() {
        val audioManager = ZmAudioMultiInstHelper.getInstance().currentAudioObj
        if (audioManager != null && audioManager.canUnmuteMyself() == 0) {
            val ret = audioManager.startAudio()
            logd("unMuteMyself: success = $ret")
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setMutedByUser(false)
        }
    }

    private fun stopAudio() {
        loge("stopAudio: ")
        val conf = ConfInstMgr.getInstance().getDefaultConfInst()
        if (conf.isConfConnected) {
            val audioMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(1)
            if (audioMgr != null) {
                val user = ConfUserHelper.getUser(1) ?: return
                val audioStaus = user.audioStatusObj ?: return
                if (audioStaus.getAudiotype() == 0L) {
                    if (!audioStaus.isMuted) {
                        audioMgr.stopAudio()
                    }
                    AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setAudioSessionState(1, false)
                }
                audioMgr.setLoudSpeakerStatus(false)
                audioMgr.stopPlayout()
                audioMgr.unSelectMicrophone()
            }
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().resetAudioMode()
        }
    }

    /**
     * The mute state comes from getMyAudioStatus(0), and a missing status counts as unmuted. Only
     * in picture-in-picture mode is the AudioConfPipModel fetched and used to unmute a muted user.
     * The event sent afterwards still follows the mute state read before that unmute.
     */
    private fun onClickAudio(activity: ZMActivity) {
        if (activity is ZmBaseConfPermissionActivity) {
            val isAudioMuted = MeetingCommonUtils.getMyAudioStatus(0)?.isMuted ?: false

            val audioVM = if (activity.isInPictureInPictureMode) {
                ConfViewModelProvider.getInstance()
                    .getConfModel(
                        activity,
                        AudioConfPipModel::class.java.name
                    ) as AudioConfPipModel?
            } else null

            audioVM?.let {
                if (isAudioMuted) {
                    it.muteAudio(false)
                }
            }

            if (isAudioMuted) {
                ConfEventSender.sendEvent(198, 20)
            } else {
                ConfEventSender.sendEvent(361, 55)
            }
        }
    }

    private fun resumeAudio() {
        loge("resumeAudio: ")
        val conf = ConfInstMgr.getInstance().getDefaultConfInst()
        if (conf.isConfConnected) {
            val audioMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(1)
            if (audioMgr != null) {
                val user = ConfUserHelper.getUser(1) ?: return
                val audioStatusObj = user.audioStatusObj ?: return
                if (audioStatusObj.getAudiotype() == 0L) {
                    AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setAudioSessionState(1, true)
                    if (audioStatusObj.isMuted) {
                        audioMgr.startAudio()
                    }
                }
                audioMgr.selectDefaultMicrophone()
                audioMgr.startPlayout()
                VoiceEngineCompat.blacklistBluetoothSco(false)
            }
        }
    }

    /**
     * No self user counts as not muted. Any audioConnectStatus other than 2 counts as muted.
     * Otherwise the user is muted only when the audio type is 0 and the status says muted.
     */
    private fun isAudioMuted(): Boolean {
        val selfUser = ConfUserHelper.getMyself() ?: return false

        if (selfUser.audioConnectStatus != 2) {
            return true
        }

        val audioStatus = selfUser.audioStatusObj ?: return false
        return audioStatus.getAudiotype().toInt() == 0
                && audioStatus.isMuted
    }

    /**
     * The active meeting number is saved after ending; leaveComplete resets the same key to 0 when
     * the leave reason is 47.
     */
    override fun endMeeting() {
        loge("endMeeting: ")
        getDefaultConfInst().endConference()
        PreferenceUtil.saveLongValue(
            "LAST_F2F_SUMMARY_TIP_MEETINGNUM",
            ZmPTApp.getInstance().getConfApp().getActiveMeetingNo()
        )
    }

    /**
     * Runs only in a voice-recorder meeting. Renderers are told to clean up before the conference
     * is cleaned up, and the service is stopped and resources released before the session and sink
     * are torn down for instances 1 and 2.
     */
    override fun leaveComplete() {
        filterVoiceRecorder {
            if (getDefaultConfInst().leaveReason == 47) {
                PreferenceUtil.saveLongValue(
                    "LAST_F2F_SUMMARY_TIP_MEETINGNUM",
                    0L
                )
            }

            CustomEventNotifier.getInstance().notifyCleanRenders()
            getDefaultConfInst().cleanupConf()
            VideoBoxApplication.getNonNullSelfInstance().stopConfService()
            ConfInstMgr.getInstance().releaseConfResource()
            ConfInstStateMgr.getInstance().uninitConfInstSession(1)
            ConfInstStateMgr.getInstance()
                .unInitConfInstSink(1)
            ConfInstStateMgr.getInstance()
                .uninitConfInstSession(2)
            ConfInstStateMgr.getInstance()
                .unInitConfInstSink(2)
        }
    }

    override fun initAudio() {
        // Leaves the audio mode unchanged once audio has joined, so only the first setup switches
        // to MODE_IN_COMMUNICATION.
        if (ConfInstMgr.getInstance().getMainStatus().isJoinedAudio()) {
            return
        }
        loge("initAudio: ")
        AudioModeController.setAudioMode2(AudioManager.MODE_IN_COMMUNICATION)
    }

    /**
     * Passes the active meeting number read at call time to the PT helper.
     */
    override fun disassocateEvent() {
        val meetingNumber = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo()
        logd("disassocateEvent: meetingNum = $meetingNumber")
        PtIpcHelper.getInstance().disassocateEventForF2F(meetingNumber)
    }

    private fun isSummaryStarted(): Boolean {
        return ConfHelper.isSummaryOn() && ConfHelper.isAICONMeeting()
    }

    companion object {
        private const val TAG = "ZmPersonalMeetingDependencyImpl"


        /**
         * Runs the block synchronously, and only when ConfHelper reports a voice-recorder meeting.
         * Otherwise the block is dropped and the caller gets no sign of it. A
         * return@filterVoiceRecorder inside the block leaves only the block.
         */
        private fun filterVoiceRecorder(unit: () -> Unit) {
            if (ConfHelper.isVoiceRecorderMeeting()) {
                unit.invoke()
            }
        }

        private fun logd(msg: String) {
            LogHelper.d(TAG, msg)
        }

        private fun loge(msg: String) {
            LogHelper.e(TAG, msg)
        }
    }


}
