/*
 * Keeps one activity-scoped list of shown advisory messages and derives the disclaimer dialog
 * state from it on every change. Feature intents add a message through `dispatchMessage`, which
 * rejects duplicates. Accept, decline and OK clear the list, and the legal transcript intent drops
 * only the caption message. Every change goes through `updateMessages`, so the two LiveData values
 * always describe the same list. Because it uses `setValue`, every dispatch must run on the main
 * thread.
 */
package us.zoom.meeting.advisory.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.meeting.advisory.data.AdvisoryMessageContentType
import us.zoom.meeting.advisory.data.AdvisoryMessageContentTypes
import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase
import us.zoom.meeting.advisory.intent.AdvisoryIntent
import us.zoom.meeting.advisory.intent.AdvisoryMessageCenterIntent
import us.zoom.meeting.advisory.state.AdvisoryMessageState
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState

/**
 * Holds the advisory messages of the meeting activity: what is shown now, the disclaimer dialog's
 * title and content for them, and the user's answers, which take the answered messages away.
 */
class AdvisoryMessageCenterViewModel : ViewModel() {

    companion object {
        private const val LOG_TAG = "AdvisoryMessageCenterViewModel"

        /**
         * Returns null only when no activity is given, and otherwise returns the same instance as
         * `fromActivity`.
         */
        @JvmStatic
        fun get(activity: FragmentActivity?): AdvisoryMessageCenterViewModel? =
            activity?.let { fromActivity(it) }

        /**
         * `ViewModelProvider` keyed by the activity returns one shared instance for that activity
         * and all of its fragments.
         */
        @JvmStatic
        fun fromActivity(activity: FragmentActivity): AdvisoryMessageCenterViewModel =
            ViewModelProvider(activity)[AdvisoryMessageCenterViewModel::class.java]

        /** The disclaimer component of a message (AI 1, live stream 2, recording 8, closed caption 16). */
        private fun maskOf(msg: AdvisoryMessageBase): Int = when (msg) {
            is AdvisoryMessage.AiSummaryMessage, is AdvisoryMessage.AiCompanionMessage -> 1
            is AdvisoryMessage.LiveStreamMessage -> 2
            is AdvisoryMessage.MeetingRecordingMessage -> 8
            is AdvisoryMessage.ClosedCaptionMessage -> 16
            else -> 0
        }
    }

    /**
     * The backing list never holds two equal messages, because `dispatchMessage` checks `contains`
     * before adding.
     */
    private val _messageState = MutableLiveData(AdvisoryMessageState())
    val messageState: LiveData<AdvisoryMessageState> = _messageState

    /**
     * This state is rebuilt from scratch on each list change, so its screenshot flags always stay
     * at their defaults here.
     */
    private val _disclaimerDialogState = MutableLiveData(DisclaimerDialogUiState())
    val disclaimerDialogState: LiveData<DisclaimerDialogUiState> = _disclaimerDialogState

    /** The answer "don't remind again" (or hide features) of the last accept. */
    var isNoLongerRemind: Boolean = false
        /**
         * Only the OK and accept intents write this value. A decline leaves the previous answer
         * unchanged.
         */
        private set

    /** Adds a message to the shown ones; false when it is already there. */
    fun dispatchMessage(msg: AdvisoryMessageBase): Boolean {
        // A null LiveData value counts as an empty list, so the first dispatch starts from
        // nothing.
        val current = _messageState.value?.currentMessageList.orEmpty()
        if (current.contains(msg)) {
            return false
        }
        // `current + msg` builds a new list, so observers receive a fresh state object instead of
        // a mutated one.
        updateMessages(current + msg)
        return true
    }

    /** The disclaimer title and content of a list of messages (their merged content type). */
    fun getTitleAndContent(msgList: List<AdvisoryMessageBase>): Pair<String, String> {
        // The masks of the shown messages are OR-ed together. For example, recording (8) plus
        // closed caption (16) gives 24. AI summary and AI companion both map to 1, so together
        // they still give 1. Messages of any other kind add 0.
        val mask = msgList.fold(0) { acc, msg -> acc or maskOf(msg) }
        // A mask with no known content type yields an empty title and an empty content. This
        // includes an empty list, whose mask is 0.
        val type: AdvisoryMessageContentType = AdvisoryMessageContentTypes.fromMask(mask)
            ?: return "" to ""
        val context = ZmBaseApplication.getAppContext() ?: return "" to ""
        // A resource id of 0 means there is no title, and it is never passed to `getString`.
        val title = if (type.titleResId != 0) context.getString(type.titleResId) else ""
        val detailResId = type.detailResId ?: 0
        // Content appears only when the type has a detail and its detail id is non-null and
        // nonzero.
        val content = if (type.hasDetail && detailResId != 0) context.getString(detailResId) else ""
        return title to content
    }

    /**
     * The OK button clears every shown message, not only the ones it answered. Feature intents
     * ignore the duplicate result of `dispatchMessage`.
     */
    fun dispatch(intent: AdvisoryIntent) {
        LogHelper.i(LOG_TAG, "[dispatch] intent:$intent")
        when (intent) {
            is AdvisoryIntent.OkButtonClicked -> {
                isNoLongerRemind = intent.isNoLongerRemind
                updateMessages(emptyList())
            }
            is AdvisoryIntent.RecordingIntent, is AdvisoryIntent.RecordingReminderIntent ->
                dispatchMessage(AdvisoryMessage.MeetingRecordingMessage)
            is AdvisoryIntent.SummaryIntent, is AdvisoryIntent.AiSummaryIntent ->
                dispatchMessage(AdvisoryMessage.AiSummaryMessage)
            is AdvisoryIntent.AiCompanionIntent -> dispatchMessage(AdvisoryMessage.AiCompanionMessage)
            is AdvisoryIntent.LiveStreamIntent -> dispatchMessage(AdvisoryMessage.LiveStreamMessage(null))
            is AdvisoryIntent.CaptionsIntent -> dispatchMessage(AdvisoryMessage.ClosedCaptionMessage)
            is AdvisoryIntent.CustomizedDisclaimerIntent -> dispatchMessage(intent.message)
            is AdvisoryIntent.AdvisoryMessageIntent -> dispatchMessage(intent.message)
        }
    }

    /**
     * This overload forwards to `sendIntent`, so both entry points log and act the same way.
     */
    fun dispatch(intent: AdvisoryMessageCenterIntent) = sendIntent(intent)

    fun sendIntent(intent: AdvisoryMessageCenterIntent) {
        LogHelper.i(LOG_TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is AdvisoryMessageCenterIntent.AcceptIntent -> {
                isNoLongerRemind = intent.hideFeatures
                updateMessages(emptyList())
            }
            is AdvisoryMessageCenterIntent.DeclineIntent -> updateMessages(emptyList())
            // The closed caption notice was shown in its own panel, so the center drops it.
            is AdvisoryMessageCenterIntent.LegalTranscriptShown -> updateMessages(
                _messageState.value?.currentMessageList.orEmpty().filter { it != AdvisoryMessage.ClosedCaptionMessage }
            )
        }
    }

    /**
     * The message state is set first, and the dialog state is then computed from the same list.
     * The dialog receives only `AdvisoryMessage` subtypes, while the title and content use every
     * message.
     */
    private fun updateMessages(msgList: List<AdvisoryMessageBase>) {
        _messageState.value = AdvisoryMessageState(msgList)
        val (title, content) = getTitleAndContent(msgList)
        _disclaimerDialogState.value = DisclaimerDialogUiState(
            msgList = msgList.filterIsInstance<AdvisoryMessage>(),
            disclaimerTitle = title,
            disclaimerContent = content
        )
    }
}
