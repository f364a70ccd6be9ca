/*
 * Shows one voicemail in an expandable panel: a caller header, playback controls, a details block,
 * the transcription, a task card and topic tags. `bindView` fills every section from a
 * `CallHistoryItem` and creates a `MediaHelper` for playback. It also registers four listeners
 * (voicemail manager, event bus, data service, AI companion), which `dismiss` removes again;
 * `dismiss` also runs on detach. Listener callbacks are matched against the id of the item on
 * screen and redraw only the transcription, task, state icon or topics in place. A main-looper
 * `Handler` carries the delayed transcript request, the transcription retry timer and the
 * accessibility focus event. Subclasses supply the height changes and the callback, delete, more
 * and playing actions.
 */
package com.belrozo.videobox.view.sip.coverview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.eventbus.VolumeKeyEvent
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallIntentResultProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallTranscriptTaskProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPAICompanionManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.ISIPAICompanionEventSinkUI
import com.belrozo.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI
import com.belrozo.videobox.sip.server.VoicemailEncryptionManager
import com.belrozo.videobox.util.ZMTextLinkHelper
import com.belrozo.videobox.utils.CallErrorUtils
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.ZMHeightLimitScrollView
import com.belrozo.videobox.view.sip.AudioPlayerControllerButton
import com.belrozo.videobox.view.sip.CallHistoryItem
import com.belrozo.videobox.view.sip.SipAccessibilityUtils
import com.belrozo.videobox.view.sip.ZMSeekBar
import com.belrozo.videobox.view.sip.util.SipVerifiedUtils
import com.belrozo.videobox.view.sip.videomail.VideoPlayerFragment
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.ui.ZMEncryptDataConfirmFragment
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailPrioritizationManageDialog
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailPrioritizationManageFragment
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailTopicFlowLayout
import com.belrozo.videobox.view.sip.voicemail.task.VoicemailTaskFragment
import com.belrozo.videobox.view.sip.voicemail.task.VoicemailTaskManager
import java.io.File
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.HtmlLinkUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.VoicemailContentBinding
import us.zoom.zmsg.AvatarUtils
import us.zoom.libtools.utils.TextViewUtils
import us.zoom.zmsg.view.PresenceStateView

/**
 * Abstract base: subclasses decide how the panel resizes through `setDynamicHeight` and what
 * happens on callback, delete, more and first playback of an unread item. Everything else,
 * including listener lifetime, is managed here between `bindView` and `dismiss`.
 */
@StabilityInferred(parameters = 0)
abstract class PBXVoicemailContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZMPrismFrameLayout(context, attrs), View.OnClickListener {
    companion object {
        private const val LOG_TAG = "PBXVoicemailContentCoverView"
        /**
         * Message code used by `uiHandler` for the transcription retry timer; it is scheduled by
         * `updateTranscription` while waiting and removed once a final state is shown.
         */
        private const val MSG_SHOW_RETRY_TIP = 2
        /**
         * A waiting transcription triggers a retry after this delay; with three retries allowed, a
         * transcription that never arrives shows the failure text about 60000 ms after the first
         * wait began.
         */
        private const val UI_DELAY_SHOW_RETRY_TIP = 15000L
        /**
         * Delay between showing the processing text in `loadTranscription` and actually asking the
         * manager for the transcript.
         */
        private const val UI_DELAY_VOICEMAIL_TRANSCRIPT_REQUEST = 400L
    }

    // region define
    lateinit var scrollView: ZMHeightLimitScrollView
    lateinit var decryptPromptPanel: View
    lateinit var tvDecryptPrompt: TextView
    lateinit var tvViewDevices: TextView
    lateinit var llRestrictIp: View
    lateinit var infoPanel: View

    lateinit var avatar: AvatarView
    lateinit var presenceState: PresenceStateView
    lateinit var tvBuddyName: TextView
    lateinit var tvCallNo: TextView
    lateinit var imgVoicemailState: ImageView
    lateinit var btnCallback: ImageView
    lateinit var btnMore: ImageView
    lateinit var btnAudioShare: ImageView
    lateinit var btnDelete: ImageView

    lateinit var videoPlayerViewContainer: FrameLayout
    lateinit var btnToggle: AudioPlayerControllerButton
    lateinit var seekBar: ZMSeekBar
    lateinit var tvProgressCurrent: TextView
    lateinit var tvProgressTotal: TextView
    lateinit var tvSpeakerStatus: TextView

    lateinit var tvDate: TextView
    lateinit var tvTo: TextView
    lateinit var tvEncryption: TextView
    lateinit var tvVerification: TextView
    lateinit var tvSharedBy: TextView
    lateinit var tvSharing: TextView

    lateinit var tvOtherInfo: TextView
    lateinit var tvTranscription: TextView
    lateinit var tvAsrEngine: TextView

    lateinit var gpTo: Group
    lateinit var gpSharedBy: Group
    lateinit var gpSharing: Group
    lateinit var gpOtherInfo: Group
    lateinit var gpTranscription: Group

    lateinit var btnViewTask: TextView
    lateinit var clTask: ConstraintLayout
    lateinit var btnCloseTask: ImageView
    lateinit var btnEditTask: TextView
    lateinit var tvTaskContent: TextView
    lateinit var btnUpVote: ImageView
    lateinit var btnDownVote: ImageView

    lateinit var tvTopicsTag: TextView
    lateinit var flowTopics: PBXVoicemailTopicFlowLayout

    /**
     * The item currently bound; set by `bindView` and read by every listener to decide whether an
     * event belongs to this panel.
     */
    private var pbxCallHistory: CallHistoryItem? = null
    /**
     * Replaced on each `bindView` when the voicemail is playable, and released and cleared in
     * `dismiss`; most playback paths treat null as "nothing to play".
     */
    private var mediaHelper: MediaHelper? = null
    /**
     * Bound to the main looper in the init block, so retry messages and posted runnables always
     * run on the UI thread.
     */
    private val uiHandler: Handler
    /**
     * Counts retries done by the retry message; it is reset to 0 after the failure text is shown
     * and in `dismiss`.
     */
    internal var transcriptionRetryCount = 0
    /**
     * Topic intents for the bound voicemail: appended in `bindView`, pruned by the AI companion
     * callbacks, and cleared in `dismiss`.
     */
    internal var intentResults: ArrayList<CmmSIPCallIntentResultProto> = ArrayList()

    /**
     * Receives transcription, language, task and voicemail updates from `CmmSIPVoiceMailManager`;
     * registered in `bindView`.
     */
    private var callRepositoryListener = object : ISIPCallRepositoryEventSinkListenerUI.SimpleListener() {
        override fun onTranscriptionResult(
            result: Int,
            id: String,
            txt: String,
            asrEngineType: Int
        ) {
            // Results for any other voicemail are ignored, so several panels can share the manager
            // without cross-talk.
            val pbxCallHistory = getPbxCallHistory()
            if (pbxCallHistory == null || !StringUtils.isSameString(id, pbxCallHistory.id)) return
            when (result) {
                // These codes keep the panel in the waiting state; passing `waitingForTrans =
                // true` also re-arms the retry timer.
                0, 2, 7 -> {
                    // processing
                    updateTranscription(
                        false,
                        true,
                        resources.getString(R.string.zm_sip_transcribe_processing_61402),
                        asrEngineType
                    )
                }

                // Success: the real text is shown together with the engine label when `PbxUtils`
                // knows a brand for `asrEngineType`.
                1 -> updateTranscription(true, false, txt, asrEngineType)

                // This and the failure branches below stop waiting, so any pending retry message
                // is removed; a code not listed here leaves the text as it was.
                3 -> updateTranscription(
                    false,
                    false,
                    resources.getString(R.string.zm_sip_transcribe_network_error_148094),
                    asrEngineType
                )

                4, 5 -> updateTranscription(
                    false,
                    false,
                    resources.getString(R.string.zm_sip_transcribe_message_fail_148094),
                    asrEngineType
                )

                6 -> updateTranscription(
                    false,
                    false,
                    resources.getString(R.string.zm_recording_transcript_admin_disable_148094),
                    asrEngineType
                )
            }
            // Whatever the result code, the task card is refreshed from the stored voicemail
            // record, because its visibility depends on the transcription state checked in
            // `bindTaskState`.
            if (BillingDispatcher.isFeatureEnabled(115L)) {
                showTaskProto(
                    CmmSIPVoiceMailManager.getInstance().getVoicemailItem(pbxCallHistory.id)?.getTaskProto()
                )
            }
        }

        override fun onUpdateTranscriptionLanguageResult(
            result: Int,
            itemId: String?,
            language: String?,
            isSetDefault: Boolean,
            type: Int
        ) {
            // Only a successful change for the shown voicemail with type 0 is applied; the new
            // language is stored on the item and the transcript is reloaded with `force`, so a
            // cached transcript is not reused.
            if (result == 0 && isShown) {
                val id = getItemId()
                if (itemId == id && type == 0) {
                    getPbxCallHistory()?.transcriptLanguage = language
                    loadTranscription(true)
                }
            }
        }

        override fun onTranscriptTaskResult(
            result: Int,
            itemId: String?,
            task: CmmSIPCallTranscriptTaskProto?,
            action: Int
        ) {
            // `getItemId` is already null while the view is hidden; both checks keep task pushes
            // from reaching a panel that is not visible.
            if (isShown && itemId == getItemId()) {
                showTaskProto(task)
            }
        }

        override fun onVoicemailUpdated(updateInfo: CmmSIPCallVoicemailUpdateInfoProto?) {
            if (updateInfo == null) return
            if (!isShown) return
            if (updateInfo.result != 0) return
            if (updateInfo.updateDataList.contains(getItemId())) {
                getPbxCallHistory()?.let {
                    // Same rule as in `bindView`: an item that is not encrypted, or not handled by
                    // the encryption manager, counts as decryptable; otherwise the manager
                    // decides.
                    val decryptable = if (it.isEncrypted && VoicemailEncryptionManager.isEncryptionEnabled()
                        && VoicemailEncryptionManager.isEncryptedItem(it.id)
                    ) {
                        VoicemailEncryptionManager.isDecryptable(it.id)
                    } else {
                        true
                    }
                    // Only fields that the update actually carries are copied onto the item, and
                    // each one redraws the state icon so the unread and follow-up markers stay
                    // current.
                    if (updateInfo.hasIsUnread()) {
                        it.isUnread = updateInfo.isUnread
                        bindButtonState(it, decryptable)
                    }
                    if (updateInfo.hasIsFollowUp()) {
                        it.isFollowUp = updateInfo.isFollowUp
                        bindButtonState(it, decryptable)
                    }
                    // A language change makes the old task stale, so the card is hidden first and
                    // the transcript is forced to reload.
                    if (updateInfo.hasUpdatedLanguage()) {
                        it.transcriptLanguage = updateInfo.updatedLanguage
                        showTaskProto(null)
                        loadTranscription(true)
                    }
                    // Builds a merged task: updated task text and thumbs state come from the
                    // update, missing ones from the stored task. Status and `autoDisplay` always
                    // come from the stored task, defaulting to 0 and true. For example, a
                    // thumbs-only update of 2 keeps the stored task text and sets `thumbsStatus`
                    // to 2.
                    if (updateInfo.hasUpdatedTask() || updateInfo.hasUpdatedThumbStatus()) {
                        val itemTask =
                            CmmSIPVoiceMailManager.getInstance().getVoicemailItem(getItemId())?.getTaskProto()
                        val newTask =
                            CmmSIPCallTranscriptTaskProto.newBuilder()
                        newTask.task =
                            if (updateInfo.hasUpdatedTask()) {
                                updateInfo.updatedTask
                            } else itemTask?.task ?: ""

                        newTask.thumbsStatus =
                            if (updateInfo.hasUpdatedThumbStatus()) {
                                updateInfo.updatedThumbStatus
                            } else itemTask?.thumbsStatus ?: 0
                        newTask.taskStatus = itemTask?.taskStatus ?: 0
                        newTask.autoDisplay = itemTask?.autoDisplay ?: true
                        showTaskProto(newTask.build())
                    }
                }
            }
        }
    }

    private var dataServiceListener: IDataServiceListenerUI.DefaultListener =
        object : IDataServiceListenerUI.DefaultListener() {
            // Reacts to feature-option changes while the panel is registered; a null or empty list
            // is ignored.
            override fun OnPBXFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit>?) {
                if (changedBits == null || changedBits.isEmpty()) return
                // When option 115 changes: if it is now enabled, a task is requested when none is
                // stored, otherwise the stored one is shown; if it is disabled, the card is
                // hidden.
                if (PBXFeatureOptionUtils.isOptionChanged(changedBits, 115)) {
                    if (BillingDispatcher.isFeatureEnabled(115L)) {
                        val itemTask = CmmSIPVoiceMailManager.getInstance()
                            .getVoicemailItem(getPbxCallHistory()?.id)?.getTaskProto()
                        if (itemTask == null
                            || itemTask.task == null
                            || itemTask.task.length == 0
                        ) {
                            CmmSIPVoiceMailManager.getInstance()
                                .requestTranscriptTask(getPbxCallHistory()?.id, false, 0, false)
                        } else {
                            showTaskProto(itemTask)
                        }
                    } else {
                        showTaskProto(null)
                    }
                }
                // Any change to 18, 129 or 130 re-runs `updateTopicsFlow`, which needs all three
                // enabled to show topics.
                if (PBXFeatureOptionUtils.isOptionChanged(changedBits, 18)
                    || PBXFeatureOptionUtils.isOptionChanged(changedBits, 129)
                    || PBXFeatureOptionUtils.isOptionChanged(changedBits, 130)
                ) {
                    updateTopicsFlow()
                }
            }
        }

    private val aiCompanionListener: ISIPAICompanionEventSinkUI.SimpleListener =
        object : ISIPAICompanionEventSinkUI.SimpleListener {
            // Drops every locally held intent whose id was deleted, whichever voicemail the
            // request came from, then redraws the tags.
            override fun onDeleteIntentsResult(result: Int, deletedIntents: MutableList<String>?, reqId: String?) {
                if (!isShown) return
                if (result != 0) return
                if (deletedIntents == null) return
                val iterator = intentResults.iterator()
                while (iterator.hasNext()) {
                    val intentResult = iterator.next()
                    if (deletedIntents.contains(intentResult.id)) {
                        iterator.remove()
                    }
                }
                updateTopicsFlow()
            }

            // Keeps only the intents still listed for this voicemail; this is how a removal
            // started from the topic dialog through `removeIntent` reaches the tags.
            override fun onUpdateVoicemailIntentsResult(
                result: Int, voicemailId: String?, intentIds: MutableList<String>?,
                reqId: String?
            ) {
                if (!isShown) return
                if (result != 0) return
                val id = getItemId()
                if (id != voicemailId) return
                if (intentIds == null) return
                val iterator = intentResults.iterator()
                while (iterator.hasNext()) {
                    val intentResult = iterator.next()
                    if (!intentIds.contains(intentResult.id)) {
                        iterator.remove()
                    }
                }
                updateTopicsFlow()
            }
        }

    // endregion
    internal val mediaListener: MediaHelper.MediaListener = object : MediaHelper.MediaListener {
        // Forwards playback state from `MediaHelper` to the toggle button; it is also called
        // directly by the video player listener so audio and video share one path.
        override fun onPlay() {
            val pbxCallHistory = getPbxCallHistory()
            // `onVideoPlaying` is reported only while the item is still unread, so already-read
            // items do not trigger the subclass hook again.
            if (pbxCallHistory != null && pbxCallHistory.isUnread) {
                onVideoPlaying(pbxCallHistory)
            }
            btnToggle.showPlaying()
        }

        override fun onLoading() {
            btnToggle.showLoading()
        }

        override fun onProgress(currentPosition: Int) {
            updateProgressText(currentPosition)
        }

        override fun onPlayError(errorCode: Int) {
            btnToggle.showIdle()
            updateProgressText(0)
            var errorTip = context.getString(R.string.zm_sip_audio_play_failed_315867)
            // An error code of -1 means no code is available, so the plain message is shown; any
            // other code is formatted into it.
            if (errorCode != -1) {
                errorTip = context.getString(
                    R.string.zm_error_code_315867, errorTip,
                    errorCode
                )
            }
            ToastUtils.showToast(errorTip, 1)
        }

        override fun onDownloadError(result: Int, errorCode: Int) {
            btnToggle.showIdle()
            updateProgressText(0)
            when (result) {
                // Code 201 shows a permission toast, and 219 goes through `showToast`, which uses
                // the call manager's tip message instead of a toast.
                201 -> ToastUtils.showToast(
                    context.getString(R.string.zm_pbx_voicemail_download_no_permission_msg_330349),
                    1
                )

                219 -> showToast(getContext().getString(R.string.zm_sip_voicemail_PII_failed_566183))

                else -> {
                    // With no bound item the generic failure is skipped, leaving just the idle
                    // button and reset progress.
                    if (getPbxCallHistory() == null) {
                        return
                    }
                    var text = context.getString(R.string.zm_sip_voice_mail_download_failed_27110)
                    // The error code is added only when `CallErrorUtils` says this result should
                    // show it.
                    if (CallErrorUtils.shouldShowErrorCode(result)) {
                        text = context.getString(
                            R.string.zm_error_code_315867, text,
                            errorCode
                        )
                    }
                    ToastUtils.showToast(text, 1)
                    // Moves accessibility focus back to the panel after five seconds, but only
                    // when spoken feedback is on.
                    postDelayedUi(5000L)
                }
            }
        }

        override fun onPause() {
            btnToggle.showIdle()
        }

        override fun onStop() {
            btnToggle.showIdle()
            updateProgressText(0)
        }
    }

    /**
     * Creates the handler before inflating the views, so everything that can post to it exists
     * once construction finishes.
     */
    init {
        uiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Retry timer fired while still waiting for a transcript. Because the counter
                    // is post-incremented, values 0, 1 and 2 each send a new request and re-arm
                    // the timer. At 3 the failure text is shown and the counter returns to 0.
                    MSG_SHOW_RETRY_TIP -> {
                        val pbxCallHistory = getPbxCallHistory()
                        if (pbxCallHistory != null) {
                            val itemId = pbxCallHistory.id
                            val voice = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(itemId)
                            val asrEngineType = voice?.getAsrEngineType() ?: 0
                            // An empty id cannot be requested, so the timer simply stops here
                            // without showing failure.
                            if (itemId == null || itemId.isEmpty()) return
                            // retry the transcript request a few times before giving up
                            if (transcriptionRetryCount++ < 3) {
                                CmmSIPVoiceMailManager.getInstance().requestTranscript(itemId)
                                updateTranscription(
                                    false,
                                    true,
                                    resources.getString(R.string.zm_sip_transcribe_processing_61402),
                                    asrEngineType
                                )
                            } else {
                                transcriptionRetryCount = 0
                                updateTranscription(
                                    false,
                                    false,
                                    resources.getString(R.string.zm_sip_transcribe_message_fail_183911),
                                    asrEngineType
                                )
                            }
                        }
                    }
                }
            }
        }
        // Binds every `lateinit` view field; no other method may run before this.
        initViews()
    }

    fun getUiHandler(): Handler {
        return uiHandler
    }

    fun setMediaHelper(mediaHelper: MediaHelper?) {
        this.mediaHelper = mediaHelper
    }

    fun getMediaHelper(): MediaHelper? {
        return mediaHelper
    }


    /**
     * Returns the bound item even when hidden, unlike `getItemId`.
     */
    fun getPbxCallHistory(): CallHistoryItem? {
        return pbxCallHistory
    }

    fun setPbxCallHistory(pbxCallHistory: CallHistoryItem?) {
        this.pbxCallHistory = pbxCallHistory
    }

    /**
     * Called with `EXPAND_PHASE_INITIALIZE` at the end of each `bindView` path and with
     * `EXPAND_PHASE_CONTENT_CHANGED` when transcription or task content changes size.
     */
    abstract fun setDynamicHeight(phase: ExpandPhase)
    abstract fun onCallback(item: CallHistoryItem)
    abstract fun onDelete(item: CallHistoryItem)
    abstract fun onMore(item: CallHistoryItem)
    abstract fun onVideoPlaying(item: CallHistoryItem)


    /**
     * Refreshes only the caller header, and only when the item has the same id as the bound one.
     */
    fun updateItem(item: CallHistoryItem) {
        if (!StringUtils.isSameString(item.id, pbxCallHistory?.id)) return
        bindCaller(item)
    }

    /**
     * Returns null while the view is not shown, so listener checks that compare against it fail
     * for a hidden panel.
     */
    fun getItemId(): String? {
        return if (this.isShown) getPbxCallHistory()?.id else null
    }

    /**
     * 绑定数据
     */
    open fun bindView(item: CallHistoryItem, autoPlay: Boolean) {
        // A call-history item is reported as an error but still bound.
        if (item.isCallHistory) {
            ErrorReporter.report(
                IllegalArgumentException(
                    "[PBXVoicemailListCoverView] bindView, must be voicemail item."
                )
            )
        }
        this.pbxCallHistory = item

        // Every bind starts from the top and re-enables the toggle; `ready` below may disable it
        // again.
        scrollView.scrollTo(0, 0)
        btnToggle.isEnabled = true
        // The share button is disabled under IP restriction and hidden when the item cannot be
        // shared. Delete uses INVISIBLE so its space stays reserved.
        btnAudioShare.isEnabled = !BillingDispatcher.isRestrictedByIp()
        btnAudioShare.visibility = if (item.canShare()) View.VISIBLE else View.GONE
        btnDelete.visibility = if (item.canDelete()) View.VISIBLE else View.INVISIBLE
        btnCallback.isEnabled = !item.isCallbackRestricted
        btnCallback.visibility = if (PbxUtils.isSharingRestricted()) View.GONE else View.VISIBLE
        bindCaller(item)
        // `ready` starts from `isPlayable` and is set to false below for encrypted items the
        // encryption manager does not handle.
        var ready = item.isPlayable
        // IP restriction wins over everything: only the restriction panel is shown, and no media
        // helper, listener or transcription is set up.
        if (BillingDispatcher.isRestrictedByIp()) {
            decryptPromptPanel.visibility = View.GONE
            infoPanel.visibility = View.GONE
            llRestrictIp.visibility = View.VISIBLE
            imgVoicemailState.visibility = View.GONE
            setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
            return
        } else {
            llRestrictIp.visibility = View.GONE
        }

        val advancedVoicemailEnabled: Boolean
        // Encrypted items follow three branches. Without entitlement 84 a no-device prompt is
        // shown and binding stops. Unmanaged items stay visible but get no playback. Managed items
        // that cannot be decrypted get the decrypt prompt and binding stops.
        if (item.isEncrypted) {
            val isAdvancedVoicemailEntitlementEnabled = BillingDispatcher.isFeatureEnabled(84L)
            if (!isAdvancedVoicemailEntitlementEnabled) {
                //高级语音信箱 entitlement 未打开
                infoPanel.visibility = View.GONE
                decryptPromptPanel.visibility = View.VISIBLE
                tvViewDevices.visibility = View.GONE
                tvDecryptPrompt.text =
                    resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                bindButtonState(item, false)
                setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
                return
            }
            // The item is shown but cannot play: the toggle is disabled and no media helper is
            // created for it.
            if (!VoicemailEncryptionManager.isEncryptionEnabled() || !VoicemailEncryptionManager.isEncryptedItem(item.id)) {
                ready = false
                advancedVoicemailEnabled = false
            } else {
                if (!VoicemailEncryptionManager.isDecryptable(item.id)) {
                    // 语音信箱未解密成功，显示提示
                    LogHelper.info(LOG_TAG, "[bindView] cannot decrypt voicemail, show prompt.")
                    bindButtonState(item, false)
                    infoPanel.visibility = View.GONE
                    decryptPromptPanel.visibility = View.VISIBLE

                    // With encrypted data present the user is offered the device list through
                    // `tvViewDevices`; without it only the no-device text appears.
                    val hasEncryptData = VoicemailEncryptionManager.hasEncryptData(item.id)
                    if (hasEncryptData) {
                        tvDecryptPrompt.text =
                            resources.getString(R.string.zm_pbx_voicemail_cannot_decrypt_prompt_386885)
                        tvViewDevices.visibility = View.VISIBLE
                    } else {
                        tvDecryptPrompt.text =
                            resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                        tvViewDevices.visibility = View.GONE
                    }
                    setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
                    return
                }
                advancedVoicemailEnabled = true
            }
        } else {
            advancedVoicemailEnabled = true
        }

        // From here on the item is treated as decryptable, so the state icon shows unread,
        // follow-up or blocked state instead of the alert.
        bindButtonState(item, true)

        infoPanel.visibility = View.VISIBLE
        decryptPromptPanel.visibility = View.GONE

        // Only playable paths create a `MediaHelper`; the auto-play flag is handed to it so it can
        // start once media is available.
        if (advancedVoicemailEnabled) {
            initMediaCoverViewHelper(item)
            mediaHelper?.setAutoPlay(autoPlay)
        }

        btnViewTask.contentDescription = resources.getString(R.string.zm_accessibility_button_99142, resources.getString(R.string.zm_pbx_voicemail_task_view_task_tag_548782))
        btnEditTask.contentDescription = resources.getString(R.string.zm_accessibility_button_99142, resources.getString(R.string.zm_pbx_voicemail_task_stub_edit_548782))

        val voicemail = CmmSIPVoiceMailManager.getInstance()
            .getVoicemailItem(item.id)

        // A task is requested only when feature 115 is on, none is stored yet, and the transcript
        // status is 0 or 1, which is the same status range `bindTaskState` requires.
        if (BillingDispatcher.isFeatureEnabled(115L)
            && voicemail?.getTaskProto()?.task.isNullOrEmpty()
            && (voicemail?.getTranscriptStatus() == 1
                    || voicemail?.getTranscriptStatus() == 0)
        ) {
            CmmSIPVoiceMailManager.getInstance().requestTranscriptTask(item.id, false, 0, false)
        }
        showTaskProto(
            if (BillingDispatcher.isFeatureEnabled(115L))
                voicemail?.getTaskProto()
            else
                null
        )
        // Intents are appended to the current list; `dismiss` is what empties it between items.
        item.intentResultList?.intentResultsList?.forEach {
            intentResults.add(it)
        }

        updateTopicsFlow()

        // --- 详情
        bindDetails(item)

        // 按钮播放状态
        btnToggle.isEnabled = ready
        // A file still downloading shows the loading spinner right away instead of the idle play
        // icon.
        if (item.mediaFileItemBean != null && item.mediaFileItemBean!!.isFileDownloading()) {
            btnToggle.showLoading()
        } else {
            btnToggle.showIdle()
        }
        // seeking bar progress
        seekBar.setOnProgressChangedListener(object : ZMSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                mySeekBar: ZMSeekBar, progress: Int,
                progressFloat: Float
            ) {
            }

            // Seeking happens only when the finger is lifted, not during the drag.
            override fun onStopTrackingTouch(
                mySeekBar: ZMSeekBar, progress: Int,
                progressFloat: Float
            ) {
                getMediaHelper()?.seekTo(progress)
            }

            override fun onStartTrackingTouch(
                mySeekBar: ZMSeekBar, progress: Int,
                progressFloat: Float
            ) {
            }
        })
        // Video mail gets the player fragment in the container; audio-only mail hides the
        // container.
        val helper = mediaHelper
        if (helper != null && helper.isVideoMail()) {
            showVideoPlayer(item)
        } else {
            videoPlayerViewContainer.visibility = View.GONE
        }

        updateProgressText(0)

        // --- 转写
        tvAsrEngine.visibility = View.GONE
        // Encrypted items never show the transcription group; others start loading it, using a
        // cached transcript when available.
        if (!item.isEncrypted) {
            gpTranscription.visibility = View.VISIBLE
            loadTranscription(false)
        } else {
            gpTranscription.visibility = View.GONE
        }
        // update layout
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)

        // 监听事件
        CmmSIPVoiceMailManager.getInstance().addEventSinkListener(callRepositoryListener)
        // Registers the event-bus subscriber so `onVolumeKeyEvent` receives volume keys; each
        // registration here is undone in `dismiss`.
        EventBusManager.getInstance().register(this)
        IDataServiceListenerUI.instance.addListener(dataServiceListener)
        CmmSIPAICompanionManager.lazyInstance().value.addListener(aiCompanionListener)
    }

    /**
     * Returns null when no helper exists, so callers can tell whether anything was toggled.
     */
    fun replayVideo(): Unit? {
        return mediaHelper?.togglePlay()
    }

    fun stopMediaPlayback(): Unit? {
        return mediaHelper?.stopPlay()
    }

    // update View
    private fun initMediaCoverViewHelper(item: CallHistoryItem) {
        // A fresh helper per bind; the previous one is released only by `dismiss`.
        val mediaHelper = MediaHelper(item)
        setMediaHelper(mediaHelper)
        mediaHelper.setMediaListener(mediaListener)
        mediaHelper.setOnSpeakerStatusChanged { type ->
            updateSpeakerStatus(type)
        }
        // Pause, toggle, seek, duration and progress handlers are wired only for video mail; audio
        // mail plays through the helper alone.
        if (mediaHelper.isVideoMail()) {
            mediaHelper.setVideoPauseHandler(PBXVoicemailContentViewInitMediaCoverViewHelperClosure2(this))
            mediaHelper.setVideoToggleHandler(PBXVoicemailContentViewInitMediaCoverViewHelperClosure3(this))
            mediaHelper.setVideoSeekHandler(PBXVoicemailContentViewInitMediaCoverViewHelperClosure4(this))
            mediaHelper.setVideoDurationProvider(PBXVoicemailContentViewInitMediaCoverViewHelperClosure5(this))
            mediaHelper.setVideoProgressProvider(PBXVoicemailContentViewInitMediaCoverViewHelperClosure6(this))
        }
    }

    /**
     * Does nothing when the player fragment is not attached.
     */
    internal fun seekVideo(progress: Int) {
        val videoPlayerFragment = getVideoPlayerFragment() ?: return
        videoPlayerFragment.seekTo(progress)
    }

    private fun showVideoPlayer(item: CallHistoryItem) {
        val context: Context = getContext()
        // The fragment needs the activity's fragment manager, so any other context shows no
        // player.
        if (context !is ZMActivity) return
        VideoPlayerFragment.show(
            context.supportFragmentManager,
            R.id.videoPlayerViewContainer, item.id,
            item.mediaFileItemBean, item.canShare(),
            object : VideoPlayerFragment.PlayerListener {
                override fun onBuffering() {
                    btnToggle.showLoading()
                }

                // Updates the progress text from the helper's position, then mirrors the player
                // state into the helper and `mediaListener` so the toggle button and unread hook
                // behave as for audio.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updateProgressText(
                        getMediaHelper()?.getCurrentPosition()?.toInt() ?: 0
                    )
                    // 播放中
                    if (isPlaying) {
                        onVideoPlaying(item)
                        getMediaHelper()?.onVideoStarted()
                        mediaListener.onPlay()
                    } else {
                        getMediaHelper()?.onVideoPaused()
                        mediaListener.onPause()
                    }

                    // With spoken feedback on, the toggle is announced one second after playback
                    // starts.
                    if (AccessibilityUtils.isSpokenFeedbackEnabled(context) && isPlaying) {
                        AccessibilityUtils.announceDelayed(btnToggle, 1000L)
                    }
                }
            }
        )
        videoPlayerViewContainer.visibility = VISIBLE
    }

    internal fun updateTopicsFlow() {
        // Topics are shown only when features 18, 129 and 130 are all enabled and
        // `BillingDispatcher.getLanguage()` returns "en"; otherwise both views are hidden.
        if (BillingDispatcher.isFeatureEnabled(18L)
            && BillingDispatcher.isFeatureEnabled(129L)
            && BillingDispatcher.isFeatureEnabled(130L)
            && BillingDispatcher.getLanguage() == "en"
        ) {
            if (intentResults.isNotEmpty()) {
                tvTopicsTag.visibility = VISIBLE
                flowTopics.visibility = VISIBLE
                // Sorts with `CallIntentScoreComparator` and then reverses, so tags appear in the
                // opposite of the comparator's order.
                val sortedResults = intentResults.
                    sortedWith(CallIntentScoreComparator()).toMutableList()
                sortedResults.reverse()
                // Rebuilds all tags on each call, so repeated updates never stack duplicates in
                // the layout.
                flowTopics.removeAllViews()
                sortedResults.forEach { topic ->
                    val intent = CmmSIPAICompanionManager.lazyInstance()
                        .value.getVoicemailIntent(topic.id)
                    flowTopics.addTopic(intent, View.OnClickListener { _ ->
                        val context = context
                        if (context != null && context is ZMActivity) {
                            // The tag dialog offers Close, Remove (which asks for confirmation
                            // through `showToastForName`) and Manage tags. Manage tags opens a
                            // dialog on tablets and a full fragment elsewhere.
                            DialogUtils.showThreeButtonDialog(
                                context,
                                true,
                                intent?.name,
                                intent?.description,
                                R.string.zm_btn_close,
                                null,
                                R.string.zm_pbx_voicemail_prioritization_dialog_remove_button_612094,
                                { _, _ ->
                                    showToastForName(
                                        intent?.name,
                                        intent?.id
                                    )
                                },
                                R.string.zm_pbx_voicemail_prioritization_dialog_manage_tags_612094,
                                { _, _ ->
                                    if (ZmDeviceUtils.isTabletNew(context)) {
                                        PBXVoicemailPrioritizationManageDialog.show(context.supportFragmentManager)
                                    } else {
                                        PBXVoicemailPrioritizationManageFragment.show(context)
                                    }
                                }
                            )
                        }
                    })
                }
                // If adding produced no visible topic, the label and flow are hidden as when the
                // list is empty.
                if (flowTopics.isTopicsEmpty()) {
                    tvTopicsTag.visibility = GONE
                    flowTopics.visibility = GONE
                }
            } else {
                tvTopicsTag.visibility = GONE
                flowTopics.visibility = GONE
            }
        } else {
            tvTopicsTag.visibility = GONE
            flowTopics.visibility = GONE
        }
    }

    // 详情
    private fun getOtherInfoText(item: CallHistoryItem): String? {
        // Maps spam and block codes to a label. Threat wins over spam, and both are suppressed
        // when `isDetectedThreat` is set. For example, spamType 2 with blockedType 5 gives the
        // threat string.
        val isMaybeSpam = item.spamType == 3
        val isSpam = item.spamType == 2
        val isThreat = item.blockedType == 5
        val isFeatureUnableToPerform = item.blockedType == 50
        val isDetectedThreat = item.isDetectedThreat

        if (!isDetectedThreat && (isThreat || isFeatureUnableToPerform)) {
            return resources.getString(R.string.zm_sip_history_threat_359118)
        } else if (!isDetectedThreat && (isSpam || isMaybeSpam)) {
            return resources.getString(
                if (isSpam) R.string.zm_sip_history_spam_183009
                else R.string.zm_sip_history_maybe_spam_183009
            )
        }
        return null
    }

    private fun bindCaller(item: CallHistoryItem) {
        // A buddy lookup is tried only when the item has a number; with no match a default avatar
        // is shown and presence is hidden.
        val info = if (!StringUtils.isEmptyOrNull(item.number)) {
            ZMPhoneSearchHelper.getInstance()
                .searchBuddy(item.buddyJid, item.number, false)?.getBuddyMetaInfo()
        } else {
            null
        }
        if (info != null) {
            avatar.show(AvatarUtils.buildAvatarOptions(info, null))
            presenceState.visibility = VISIBLE
            presenceState.setState(info)
            presenceState.refresh()
        } else {
            avatar.show(AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null))
            presenceState.visibility = GONE
        }
        // A spam or threat label replaces the caller's name in the header.
        val otherInfo = getOtherInfoText(item)
        if (otherInfo != null && otherInfo.isNotEmpty()) {
            tvBuddyName.text = otherInfo
        } else {
            tvBuddyName.text = item.displayName
        }
        tvCallNo.text = item.displayNumber
        // The spoken description spaces out the digits of the raw number, while the visible text
        // uses the display number.
        tvCallNo.contentDescription = AccessibilityUtils.insertDigitSpaces(item.number)
        // Hidden when the display number is empty, so the header collapses to one line.
        tvCallNo.visibility = if (StringUtils.isEmptyText(tvCallNo.text)) GONE else VISIBLE
    }

    private fun bindDetails(item: CallHistoryItem) {
        // `createTime` is multiplied by 1000 before formatting; a value of 5 becomes 5000.
        tvDate.text = DateTimeFormatter2.formatDateTime(
            getContext(),
            item.createTime * 1000
        )

        val toName = item.toName
        val type = item.sharedType
        // The recipient row needs a shared type other than -1 or 0 and a non-empty name.
        if (type != -1 && type != 0 && toName != null && toName.isNotEmpty()) {
            tvTo.text = toName
            gpTo.visibility = VISIBLE
        } else {
            gpTo.visibility = GONE
        }

        val context = getContext()
        val learningMoreAddress = BillingDispatcher.getEncryptionLearnMoreUrl()
        if (item.isEncrypted) {
            val stringRes = R.string.zm_pbx_voicemail_encryption_advanced_386885
            // A learn-more link is attached through `ZMTextLinkHelper` only with an activity
            // context and a non-empty URL; otherwise the text is built with a `SpanClickListener`
            // instead.
            if (context !is ZMActivity || learningMoreAddress == null || learningMoreAddress.isEmpty()) {
                tvEncryption.text = HtmlLinkUtils.buildLinkText(
                    context,
                    resources.getString(stringRes),
                    SpanClickListener(0),
                    R.color.zm_v2_txt_secondary,
                    false
                )
            } else {
                ZMTextLinkHelper.setLinkText(
                    context,
                    tvEncryption,
                    stringRes,
                    "",
                    learningMoreAddress,
                    R.color.zm_v2_txt_secondary
                )
            }
        } else {
            tvEncryption.text = resources.getString(R.string.zm_encrypt_data_voicemail_encryption_standard_506192)
        }

        if (SipVerifiedUtils.isVerifiedNumber(item.number, item.attestationLevel, item.spamType)) {
            tvVerification.text = resources.getString(R.string.zm_pbx_voicemail_verified_number_386885)
        } else {
            tvVerification.text = resources.getString(R.string.zm_pbx_voicemail_unverified_number_386885)
        }

        val sharedBy = item.sharedByName
        if (sharedBy != null && sharedBy.isNotEmpty()) {
            tvSharedBy.text = item.sharedByName
            gpSharedBy.visibility = VISIBLE
        } else {
            gpSharedBy.visibility = GONE
        }

        val isMultiMedia = CmmSIPCallManager.getInstance().isMultiMediaEnabled()
        val noShareSameZAC = PbxUtils.isSharingRestricted()
        // The "sharing disabled" row appears when any of the five share checks blocks sharing,
        // including multimedia calling being enabled.
        if (!item.isShareable || item.isShareRestricted || isMultiMedia || noShareSameZAC || item.isShareBlocked()) {
            gpSharing.visibility = VISIBLE
            tvSharing.text = resources.getString(R.string.zm_pbx_voicemail_sharing_disable_386885)
        } else {
            gpSharing.visibility = GONE
        }

        // The item's own extra info has priority; the spam or threat label is used only when that
        // is empty.
        var titleStr: String? = item.otherInfo
        if (titleStr != null && titleStr.isNotEmpty()) {
            tvOtherInfo.text = titleStr
            gpOtherInfo.visibility = VISIBLE
        } else {
            titleStr = getOtherInfoText(item)
            if (titleStr != null && titleStr.isNotEmpty()) {
                tvOtherInfo.text = titleStr
                gpOtherInfo.visibility = VISIBLE
            } else {
                gpOtherInfo.visibility = GONE
            }
        }
    }

    /**
     * Chooses the state icon in priority order: the decrypt alert, unread plus follow-up,
     * follow-up, unread, blocked (types 2, 3 or 5), and otherwise none. Follow-up counts only when
     * feature 68 is enabled. The last case uses INVISIBLE, so the icon keeps its space.
     */
    internal fun bindButtonState(
        item: CallHistoryItem,
        canDecrypt: Boolean
    ) {
        val imgState = imgVoicemailState
        val followup =
            (BillingDispatcher.isFeatureEnabled(68L) && item.isFollowUp)
        if (!canDecrypt) {
            imgState.setImageResource(R.drawable.zm_icon_circle_alert)
            imgState.visibility = VISIBLE
            return
        }
        if (followup && item.isUnread) {
            imgState.setImageResource(R.drawable.zm_ic_voicemail_unread_and_follow_up)
            imgState.visibility = VISIBLE
        } else if (followup) {
            imgState.setImageResource(R.drawable.zm_follow_up_voicemail)
            imgState.visibility = VISIBLE
        } else if (item.isUnread) {
            imgState.visibility = VISIBLE
            imgState.setImageResource(R.drawable.zm_unread_voicemail)
        } else if (item.blockedType == 2 ||
            item.blockedType == 3 ||
            item.blockedType == 5) {
            imgState.visibility = VISIBLE
            imgState.setImageResource(R.drawable.zm_ic_blocked_call)
        } else {
            imgState.visibility = INVISIBLE
        }
    }

    // video view

    private fun getVideoPlayerFragment(): VideoPlayerFragment? {
        // Null whenever the context is not an activity, which disables all video calls below.
        val context = getContext()
        return if (context !is ZMActivity) {
            null
        } else VideoPlayerFragment.findFragment(context.supportFragmentManager)
    }

    /**
     * Toggles video: it pauses if the player is playing and starts it otherwise. This happens only
     * when the helper and player are both ready.
     */
    internal fun stopVideo() {
        val videoPlayerFragment = getVideoPlayerFragment() ?: return
        if (mediaHelper == null
            || !mediaHelper!!.isReady() || !isVideoPlaybackReady()
        ) {
            return
        }

        if (videoPlayerFragment.isPlaying()) {
            videoPlayerFragment.pause()
        } else {
            videoPlayerFragment.play()
        }
    }

    internal fun pauseVideoPlayer() {
        val playerFragment = getVideoPlayerFragment()
        playerFragment?.stopPlayer()
    }

    /**
     * `thumbStatus` is 1 for up and 2 for down. Tapping an already-selected thumb does nothing,
     * and the two buttons are kept mutually exclusive. The update keeps the stored task text and
     * status.
     */
    private fun voteTask(thumbStatus: Int) {
        // Without a stored voicemail record the selection is left untouched.
        val voice = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(pbxCallHistory?.id) ?: return
        if (thumbStatus == 1) {
            if (btnUpVote.isSelected) return
            btnUpVote.isSelected = true
            btnDownVote.isSelected = false
        } else {
            if (btnDownVote.isSelected) return
            btnDownVote.isSelected = true
            btnUpVote.isSelected = false
        }
        val task = CmmSIPCallTranscriptTaskProto.newBuilder()
        task.task = voice.getTaskProto()?.task
        task.taskStatus = voice.getTaskProto()?.taskStatus ?: 0
        task.thumbsStatus = thumbStatus
        CmmSIPVoiceMailManager.getInstance().updateTranscriptTask(
            pbxCallHistory?.id, task.build(), 0, false)
    }

    /**
     * Asks for confirmation before removing a tag; nothing happens without an activity, a name or
     * an id.
     */
    internal fun showToastForName(name: String?, id: String?) {
        val context = getContext() ?: return
        if (context !is ZMActivity || name == null || id == null) return
        DialogUtils.showConfirmDialog(
            context,
            true,
            context.getString(R.string.zm_pbx_voicemail_prioritization_dialog_remove_title_612094),
            context.getString(R.string.zm_pbx_voicemail_prioritization_dialog_remove_desc_612094, name),
            R.string.zm_btn_remove,
            { _, _ -> removeIntent(id) },
            R.string.zm_btn_cancel, null)
    }

    /**
     * Sends the full list minus the removed id; the local list only shrinks later, when
     * `onUpdateVoicemailIntentsResult` confirms it.
     */
    private fun removeIntent(id: String?) {
        val ids: ArrayList<String> = ArrayList()
        intentResults.forEach {
            if (it.id != id) {
                ids.add(it.id)
            }
        }
        CmmSIPAICompanionManager.lazyInstance()
            .value.updateVoicemailIntents(pbxCallHistory?.id, ids)
    }

    /**
     * Order matters: the "view task" button is set before the card's state, and each half returns
     * early when no item or voicemail record is found.
     */
    internal fun showTaskProto(task: CmmSIPCallTranscriptTaskProto?) {
        bindTaskVisibility(task)
        bindTaskState(task)
    }

    private fun bindTaskState(task: CmmSIPCallTranscriptTaskProto?) {
        val item = pbxCallHistory ?: return
        val voice = CmmSIPVoiceMailManager
            .getInstance().getVoicemailItem(item.id) ?: return

        // Text by task status: 0 or 1 shows the task itself, 2 shows the extracting message, 5
        // shows the "no task" message, and anything else or a null task gives an empty text that
        // hides the card.
        val taskStatus = task?.taskStatus
        val retStr = if (taskStatus == 0
            || taskStatus == 1) {
            task?.task
        } else if (taskStatus == 2) {
            context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_548782)
        } else if (taskStatus == 5) {
            context.getString(R.string.zm_pbx_voicemail_task_no_task_exist_548782)
        } else {
            ""
        }

        if (!BillingDispatcher.isFeatureEnabled(115L) || retStr.isNullOrEmpty()) {
            clTask.visibility = GONE
            return
        }
        // Because `&&` binds tighter than `||`, the card is hidden when the transcript is empty,
        // when the language is not "en" and feature 157 is off, or when the transcript status is
        // outside 0 and 1.
        if (voice.getTranscription().isNullOrEmpty()
            || item.transcriptLanguage != "en" && !BillingDispatcher.isFeatureEnabled(157L)
            || !(voice.getTranscriptStatus() == 1 || voice.getTranscriptStatus() == 0)
        ) {
            clTask.visibility = GONE
            return
        }

        tvTaskContent.text = retStr
        TextViewUtils.prepare(tvTaskContent)
        btnUpVote.isSelected = task != null && task.thumbsStatus == 1
        btnDownVote.isSelected = task != null && task.thumbsStatus == 2
        // Editing and voting are offered only for a finished task (status 0 or 1), not for the
        // extracting or "no task" messages.
        if (task != null && task.taskStatus == 0
            || task != null && task.taskStatus == 1) {
            btnEditTask.visibility = VISIBLE
            btnUpVote.visibility = VISIBLE
            btnDownVote.visibility = VISIBLE

        } else {
            btnEditTask.visibility = GONE
            btnUpVote.visibility = GONE
            btnDownVote.visibility = GONE
        }

        // Even a valid task stays collapsed unless `autoDisplay` is set; the "view task" button
        // set earlier is then the way to open it.
        clTask.visibility = if (task != null && task.autoDisplay) VISIBLE else GONE
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    private fun bindTaskVisibility(task: CmmSIPCallTranscriptTaskProto?) {
        val item = pbxCallHistory ?: return
        val voice = CmmSIPVoiceMailManager
            .getInstance().getVoicemailItem(item.id) ?: return
        // `advanced` means the transcript language is "en" or feature 157 allows other languages.
        var advanced = false
        if (item.transcriptLanguage == "en" || BillingDispatcher.isFeatureEnabled(157L)) {
            advanced = true
        }
        if (BillingDispatcher.isFeatureEnabled(115L)
            && !voice.getTranscription().isNullOrEmpty()
            && (voice.getTranscriptStatus() == 1 || voice.getTranscriptStatus() == 0)) {
            // The button is shown in this branch when tasks are not supported for the language, or
            // when no task is stored, or its status is not 1, 2 or 5 (for example 0). With
            // statuses 1, 2 and 5 the code falls through to the `autoDisplay` rule.
            if (!advanced
                || (task == null || task.taskStatus != 1)
                && (task == null || task.taskStatus != 2)
                && (task == null || task.taskStatus != 5)
            ) {
                btnViewTask.visibility = VISIBLE
                val color: Int
                val drawable: Int
                // Blue only for unshared items in a supported language, grey otherwise, matching
                // the errors `onVoicemailEdit` gives for shared or unsupported items.
                if (item.sharedType == -1 && advanced) {
                    // 默认蓝色，已分享为灰色
                    color = ContextCompat.getColor(context, R.color.zm_v2_txt_action)
                    drawable = R.drawable.zm_ic_call_history_summary
                } else {
                    color = ContextCompat.getColor(context, R.color.zm_v2_txt_information)
                    drawable = R.drawable.zm_ic_call_history_summary_grey
                }
                btnViewTask.setTextColor(color)
                btnViewTask.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                return
            }
        }
        // Fallback: the button is visible only for a stored task whose `autoDisplay` is false, so
        // a collapsed card can be reopened.
        btnViewTask.visibility = if (task == null || task.autoDisplay) GONE else VISIBLE
    }

    /**
     * Collapses the card and stores the collapsed state on the voicemail record, so later binds
     * keep it closed.
     */
    private fun closeTask() {
        val voice = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(pbxCallHistory?.id)
            ?: return
        voice.setTaskDisplayed(false)
        btnViewTask.visibility = VISIBLE
        val color = ContextCompat.getColor(context, R.color.zm_v2_txt_action)
        btnViewTask.setTextColor(color)
        btnViewTask.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ic_call_history_summary, 0, 0, 0)
        clTask.visibility = GONE
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    /**
     * Despite its name, this shows the card with the extracting text while hiding the view button
     * and the edit and vote controls, until the scheduled task arrives.
     */
    private fun hideTaskViews() {
        btnViewTask.visibility = GONE
        clTask.visibility = VISIBLE
        tvTaskContent.text = context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_548782)
        btnEditTask.visibility = GONE
        btnUpVote.visibility = GONE
        btnDownVote.visibility = GONE
    }

    private fun onVoicemailEdit() {
        val context = getContext() as? ZMActivity ?: return
        val item = pbxCallHistory ?: return
        val voice = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(item.id) ?: return
        // a task that already has content is just expanded again
        val taskProto = voice.getTaskProto()
        // A collapsed task whose content is already filled is just expanded; no new extraction is
        // scheduled.
        if (taskProto != null
            && !taskProto.autoDisplay
            && !tvTaskContent.text.isNullOrEmpty()
        ) {
            voice.setTaskDisplayed(true)
            btnViewTask.visibility = GONE
            clTask.visibility = VISIBLE
            setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
            return
        }

        // Shared items and unsupported languages get an error toast instead of a new task.
        if (item.sharedType != -1) {
            ToastUtils.showToast(context.getString(R.string.zm_pbx_voicemail_task_view_error_shared_548782), 1)
            return
        }
        if (item.transcriptLanguage != "en" && !BillingDispatcher.isFeatureEnabled(157L)) {
            ToastUtils.showToast(context.getString(R.string.zm_pbx_voicemail_task_view_error_language_548782), 1)
            return
        }
        voice.setTaskDisplayed(true)
        hideTaskViews()
        VoicemailTaskManager.scheduleVoicemailTask(item.id)
    }

    private fun openTaskEditor() {
        val item = pbxCallHistory ?: return
        val voice = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(item.id) ?: return
        val context = getContext()
        if (context !is ZMActivity) return
        if (ZmDeviceUtils.isTabletNew(context)) {
            VoicemailTaskFragment.showDialog(
                context.supportFragmentManager,
                item.id,
                voice.getTaskProto()
            )
        } else {
            VoicemailTaskFragment.show(
                context, item.id,
                voice.getTaskProto()
            )
        }
    }

    /**
     * Dispatches by view identity; every button registered in `initViews` returns after its own
     * action.
     */
    override fun onClick(v: View) {
        val pbxCallHistory = pbxCallHistory
        if (v === btnToggle) {
            if (mediaHelper != null) {
                // Auto-play is switched on first so a tap on an item still downloading starts
                // playback once the file is ready.
                mediaHelper!!.setAutoPlay(true)
                mediaHelper!!.togglePlay()
            }
            return
        }
        if (v === btnAudioShare) {
            playDownloadedAudio()
            return
        }
        if (v === btnCallback) {
            // Playback is stopped before the subclass places the callback.
            stopMediaPlayback()
            if (pbxCallHistory != null) {
                onCallback(pbxCallHistory)
            }
            return
        }
        if (v === btnDelete) {
            if (pbxCallHistory != null) {
                onDelete(pbxCallHistory)
            }
            return
        }
        if (v === tvSpeakerStatus) {
            if (mediaHelper != null) {
                mediaHelper!!.switchSpeaker()
            }
            return
        }
        // Opens the device confirmation page for the item's encryption key, as a dialog on tablets
        // and full-screen elsewhere; nothing happens without a key id.
        if (v === tvViewDevices) {
            val context = getContext()
            if (context is ZMActivity && pbxCallHistory != null) {
                val encryptionKeyId = pbxCallHistory.encryptionKeyId
                if (encryptionKeyId != null) {
                    val pageType = EncryptVoicemailPage.EncryptVoicemailPageType(encryptionKeyId)
                    if (ZmDeviceUtils.isTabletNew(context)) {
                        ZMEncryptDataConfirmFragment.showDialog(context.supportFragmentManager, pageType, null, 0)
                    } else {
                        ZMEncryptDataConfirmFragment.show(context, pageType)
                    }
                }
            }
            return
        }
        if (v === btnMore) {
            if (pbxCallHistory != null) {
                onMore(pbxCallHistory)
            }
            return
        }
        if (v === btnViewTask) {
            onVoicemailEdit()
            return
        }
        if (v === btnCloseTask) {
            closeTask()
            return
        }
        if (v === btnEditTask) {
            openTaskEditor()
            return
        }
        if (v === btnUpVote) {
            voteTask(1)
            return
        }
        if (v === btnDownVote) {
            voteTask(2)
            return
        }
    }

    /**
     * Detaching always runs the full cleanup, including closing the video player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismiss()
    }

    open fun dismiss(
        dismissVideo: Boolean = true
    ) {
        // Clears every pending message and runnable at once: the retry timer, the delayed
        // transcript request and the accessibility focus.
        uiHandler.removeCallbacksAndMessages(null)
        transcriptionRetryCount = 0
        val context: Context = getContext()
        if (dismissVideo && context is ZMActivity) {
            VideoPlayerFragment.dismiss(context.supportFragmentManager)
        }
        // Undoes each registration made in `bindView`; the helper is released and the intent list
        // emptied so the next bind starts fresh.
        CmmSIPVoiceMailManager.getInstance().removeEventSinkListener(callRepositoryListener)
        EventBusManager.getInstance().unregister(this)
        IDataServiceListenerUI.instance.removeListener(dataServiceListener)
        CmmSIPAICompanionManager.lazyInstance().value.removeListener(aiCompanionListener)
        mediaHelper?.release()
        mediaHelper = null
        intentResults.clear()
    }

    // 分享，播放
    private fun playDownloadedAudio() {
        // Sharing requires a fully downloaded file; otherwise a warning is shown. An empty local
        // file name shares nothing.
        val item = pbxCallHistory
        if (item == null || !item.isFileDownloaded()) {
            ToastUtils.showToastRes(R.string.zm_sip_audio_downloading_warn_61381, 0)
            return
        }
        val fileItemBean = item.mediaFileItemBean
        if (fileItemBean != null) {
            val fileName = fileItemBean.localFileName
            if (fileName != null && !fileName.isEmpty()) {
                ZmMimeTypeUtils.shareFile(getContext(), File(fileName), true)
            }
        }
    }

    private fun syncPlayButton() {
        val item = pbxCallHistory
        val helper = mediaHelper
        if (helper == null || item == null) {
            btnToggle.showIdle()
            return
        }
        // 已下载
        if (item.isFileDownloaded() && helper.isReady()) {
            if (helper.isVideoMail()) {
                if (startVideoPlayback(helper)) {
                    onVideoPlaying(item)
                }
            } else if (helper.startPlay()) {
                onVideoPlaying(item)
            }
        } else {
            btnToggle.showIdle()
        }
    }

    private fun startVideoPlayback(helper: MediaHelper): Boolean {
        // Returns false without playing when the fragment is missing, the helper is not ready, or
        // the player still needs preparing.
        val videoPlayerFragment = getVideoPlayerFragment() ?: return false
        if (!helper.isReady()) {
            return false
        }
        if (!isVideoPlaybackReady()) {
            return false
        }
        videoPlayerFragment.play()
        return true
    }

    private fun showPlayError(errorCode: Int) {
        var errorTip = getContext().getString(R.string.zm_sip_audio_play_failed_315867)
        if (errorCode != -1) {
            errorTip = getContext().getString(R.string.zm_error_code_315867, errorTip, errorCode)
        }
        ToastUtils.showToast(errorTip, 1)
    }

    /**
     * Has a side effect: an unprepared player is told to prepare and false is returned, so a later
     * call can succeed. A released player is never reported as ready.
     */
    private fun isVideoPlaybackReady(): Boolean {
        val videoPlayerFragment = getVideoPlayerFragment() ?: return false
        if (videoPlayerFragment.isPlayerReleased()) {
            return false
        }
        if (!videoPlayerFragment.isPrepared()) {
            videoPlayerFragment.prepare()
            return false
        }
        return true
    }

    private fun startAudioPlayback(helper: MediaHelper): Boolean {
        return helper.startPlay()
    }

    /**
     * Posts the focus event only when spoken feedback is enabled, and only sends it if the panel
     * is still shown when the delay ends.
     */
    fun postDelayedUi(delay: Long) {
        if (AccessibilityUtils.isSpokenFeedbackEnabled(getContext())) {
            uiHandler.postDelayed({ sendAccessibilityFocus(this@PBXVoicemailContentView) }, delay)
        }
    }

    private fun sendAccessibilityFocus(view: PBXVoicemailContentView) {
        if (view.isShown) {
            view.sendAccessibilityEvent(8)
        }
    }

    /**
     * Called through the event bus registered in `bindView`; volume keys reach the helper only on
     * Android R or later and while the panel is shown.
     */
    @Subscribe
    fun onVolumeKeyEvent(event: VolumeKeyEvent?) {
        LogHelper.info(LOG_TAG, "[onVolumeKeyEvent]")
        if (ZmOsUtils.isAtLeastR() && isShown) {
            mediaHelper?.handleVolumeKey()
        }
    }

    open fun showToast(msg: String?) {
        // Null or empty messages are dropped; the rest go to the call manager's tip message.
        if (msg == null || msg.isEmpty()) return
        CmmSIPCallManager.getInstance().showTipMessage(msg)
    }

    /**
     * The loading text is set first, so it stays if the item or its record is missing. A cached
     * transcript is shown unless `force` is set. Otherwise the processing text appears, which also
     * starts the retry timer, and the request goes out after a 400 ms delay.
     */
    internal fun loadTranscription(force: Boolean) {
        tvTranscription.setText(R.string.zm_pbx_voicemail_transcription_loading_386885)
        val item = pbxCallHistory ?: return
        val voicemail = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(item.id) ?: return
        if (!voicemail.getTranscription().isNullOrEmpty()
            && !force
        ) {
            updateTranscription(true, false, voicemail.getTranscription(), voicemail.getAsrEngineType(), false)
            return
        }
        val itemId = item.id
        if (!itemId.isNullOrEmpty()) {
            // 转写中状态
            updateTranscription(false, true, resources.getString(R.string.zm_sip_transcribe_processing_61402), voicemail.getAsrEngineType(), false)
            // request the transcript after a short delay
            uiHandler.postDelayed({ requestTranscript(voicemail) }, UI_DELAY_VOICEMAIL_TRANSCRIPT_REQUEST)
            return
        }
        // Reached only for an item with an empty id, which cannot be requested.
        updateTranscription(false, false, resources.getString(R.string.zm_sip_transcribe_message_fail_148094), voicemail.getAsrEngineType(), false)
    }

    private fun requestTranscript(thisRun: CmmSIPVoiceMailItem) {
        CmmSIPVoiceMailManager.getInstance().requestTranscript(thisRun.getId())
    }

    internal fun updateTranscription(
        callResult: Boolean,
        waitingForTrans: Boolean,
        transcription: String?,
        asrEngineType: Int,
        isResize: Boolean = true
    ) {
        // while waiting, schedule a retry in case no result arrives
        if (waitingForTrans) {
            // Each waiting call schedules a retry 15 s later; a final result removes any pending
            // one so a late timer cannot overwrite it.
            uiHandler.sendEmptyMessageDelayed(
                MSG_SHOW_RETRY_TIP,
                UI_DELAY_SHOW_RETRY_TIP
            )
        } else if (uiHandler.hasMessages(MSG_SHOW_RETRY_TIP)) {
            uiHandler.removeMessages(MSG_SHOW_RETRY_TIP)
        }
        if (callResult) {
            tvTranscription.text = transcription
            // The "powered by" label is shown only for successful results and only when a brand
            // name exists for the engine type.
            val aSREngineBrand: String? = PbxUtils.getAsrEngineBrand(asrEngineType)
            if (!StringUtils.isEmptyOrNull(aSREngineBrand)) {
                tvAsrEngine.visibility = VISIBLE
                // 显示platform 字符串
                tvAsrEngine.text = context.getString(
                    R.string.zm_powered_by_321270,
                    aSREngineBrand
                )
            } else {
                tvAsrEngine.visibility = GONE
                tvAsrEngine.text = null
            }
        } else {
            tvTranscription.text = transcription
            tvAsrEngine.visibility = GONE
            tvAsrEngine.text = null
        }
        // Resizing is optional because `loadTranscription` calls this during `bindView`, which
        // sets the height itself at the end.
        if (isResize) setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    // 0: speaker, 1: earpiece, 2: headphones, 3: bluetooth
    internal fun updateSpeakerStatus(type: Int) {
        val statusView = tvSpeakerStatus
        // Earpiece mode uses a transparent background with action-colored text, while the other
        // modes use the filled button style. An unknown type leaves the view as it was.
        when (type) {
            0 -> {
                statusView.setText(R.string.zm_btn_speaker_61381)
                statusView.setTextColor(statusView.resources.getColor(R.color.zm_white, null))
                statusView.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                statusView.contentDescription = statusView.resources.getString(R.string.zm_mi_speaker_phone)
            }

            1 -> {
                statusView.setText(R.string.zm_btn_speaker_61381)
                statusView.setTextColor(statusView.resources.getColor(R.color.zm_v2_txt_action, null))
                statusView.setBackgroundColor(statusView.resources.getColor(R.color.zm_transparent, null))
                statusView.contentDescription = statusView.resources.getString(R.string.zm_mi_ear_phone)
            }

            2 -> {
                statusView.setText(R.string.zm_btn_headphones_61381)
                statusView.setTextColor(statusView.resources.getColor(R.color.zm_white, null))
                statusView.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                statusView.contentDescription = statusView.resources.getString(R.string.zm_btn_headphones_61381)
            }

            3 -> {
                statusView.setText(R.string.zm_btn_bluetooth_61381)
                statusView.setTextColor(statusView.resources.getColor(R.color.zm_white, null))
                statusView.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                statusView.contentDescription = statusView.resources.getString(R.string.zm_btn_bluetooth_61381)
            }
        }
    }

    /**
     * Without a helper nothing is updated. The remaining time is duration minus position, with a
     * minus sign. For example, a duration of 60000 at position 15000 formats 15000 as current and
     * 45000 as "-" remaining.
     */
    internal fun updateProgressText(pos: Int) {
        val helper = mediaHelper ?: return
        val curText = DateTimeFormatter2.formatDuration(pos.toLong())
        val len: Long = helper.getDuration()
        val totalText = "-" + DateTimeFormatter2.formatDuration(len - pos.toLong())
        tvProgressCurrent.text = curText
        tvProgressTotal.text = totalText
        // accessibility
        tvProgressCurrent.contentDescription =
            SipAccessibilityUtils.getTimeDescription(tvProgressCurrent)
        tvProgressTotal.contentDescription =
            SipAccessibilityUtils.getTimeDescription(tvProgressTotal)
        updateSeekBar(pos)
    }

    /**
     * Seeking is allowed when the helper can seek or the file is downloaded. The max is reset only
     * when it differs from the duration, and progress is set even when the bar is disabled.
     */
    private fun updateSeekBar(pos: Int) {
        val item = pbxCallHistory
        val helper = mediaHelper
        if (item == null || helper == null) {
            seekBar.isEnabled = false
        } else {
            val len: Long = helper.getDuration()
            seekBar.isEnabled = helper.canSeek() || item.isFileDownloaded()
            if (seekBar.max.toFloat() != len.toFloat()) {
                seekBar.setmMax(len.toFloat())
            }
        }
        seekBar.setProgress(pos)
    }

    /**
     * Both video getters return 0 when no player fragment is attached.
     */
    internal fun getDurationVideo(): Long {
        val videoPlayerFragment = getVideoPlayerFragment()
        return videoPlayerFragment?.getDuration() ?: 0
    }

    internal fun getProgressVideo(): Long {
        val videoPlayerFragment = getVideoPlayerFragment()
        return videoPlayerFragment?.getCurrentPosition() ?: 0
    }

    private fun initViews() {
        // Inflates with `attachToParent` true, so the layout becomes this frame's child; each
        // clickable view gets this class as its click listener.
        val binding = VoicemailContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        scrollView = binding.svVoicemailExpandScroll
        decryptPromptPanel = binding.decryptPromptPanel
        llRestrictIp = binding.llRestrictIp
        tvViewDevices = binding.tvViewDevices.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        infoPanel = binding.infoPanel
        tvDecryptPrompt = binding.tvDecryptPrompt
        avatar = binding.avatarView
        presenceState = binding.imgPresence
        tvBuddyName = binding.tvBuddyName
        tvCallNo = binding.tvCallNo
        imgVoicemailState = binding.imgVoicemailState
        btnCallback = binding.btnCallback.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        btnAudioShare = binding.btnAudioShare.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        btnMore = binding.btnMore.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }

        videoPlayerViewContainer = binding.videoPlayerViewContainer
        seekBar = binding.seekBar
        tvProgressCurrent = binding.tvProgressCurrent
        tvProgressTotal = binding.tvProgressTotal
        btnToggle = binding.btnToggle.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        btnDelete = binding.btnDelete.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        tvSpeakerStatus = binding.tvSpeakerStatus.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }

        tvDate = binding.tvDate
        tvTo = binding.tvTo
        tvEncryption = binding.tvEncryption
        tvVerification = binding.tvVerification
        tvSharedBy = binding.tvSharedBy
        tvSharing = binding.tvSharing
        tvOtherInfo = binding.tvOtherInfo
        tvTranscription = binding.tvTranscription
        tvAsrEngine = binding.tvAsrEngine
        gpTo = binding.gpTo
        gpSharedBy = binding.gpSharedBy
        gpSharing = binding.gpSharing
        gpOtherInfo = binding.gpOtherInfo
        gpTranscription = binding.gpTranscription
        btnViewTask = binding.btnViewTask.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        clTask = binding.clTask
        btnCloseTask = binding.btnCloseTask.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        btnEditTask = binding.btnEditTask.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        tvTaskContent = binding.tvTaskContent
        btnUpVote = binding.btnUpVote.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        btnDownVote = binding.btnDownVote.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
        tvTopicsTag = binding.tvPriorityTopicsTag
        flowTopics = binding.flowTopics.apply {
            setOnClickListener(this@PBXVoicemailContentView)
        }
    }
}
