package app.di5

import app.clm.MeetingIdClassifier
import app.clm.MeetingMode
import app.config.MeetingClickHandler
import app.meeting.common.EntryPoint

/**
 * The source is set only after storeMeetingId in each click handler, so both always describe the
 * same click.
 */
class DefaultMeetingSourceTracker(
    private val meetingIDParser: MeetingIdClassifier,
) : MeetingClickHandler {

    /** Where the current / last meeting opening came from. */
    override var source: EntryPoint = EntryPoint.OTHER

    /** Last stored meeting ID. */
    private var meetingId: String? = null

    /**
     * True when the last stored call was a CLM call without a meeting ID.
     */
    private var clmPending: Boolean = false

    /**
     * Stores the meeting ID and marks the entry point as CHAT.
     */
    override fun onClickMeetingLinkInChat(meetingId: String?, isCLM: Boolean) {
        storeMeetingId(meetingId, isCLM)
        source = EntryPoint.CHAT
    }

    /**
     * Stores the meeting ID and marks the entry point as PUSH.
     */
    override fun onClickMeetingPush(meetingId: String?, isCLM: Boolean) {
        storeMeetingId(meetingId, isCLM)
        source = EntryPoint.PUSH
    }

    /**
     * Stores the meeting ID and marks the entry point as POPUP.
     */
    override fun onClickMeetingPopup(meetingId: String?, isCLM: Boolean) {
        storeMeetingId(meetingId, isCLM)
        source = EntryPoint.POPUP
    }

    /** Sets the entry point directly. */
    fun updateSource(source: EntryPoint) {
        this.source = source
    }

    /**
     * Behavior:
     *   - If the ID matches the stored meeting ID and the source is CHAT or LINK,
     *     the source is kept.
     *   - Otherwise, the entry point becomes MANUAL.
     */
    override fun onMeetingOpened(meetingId: String) {
        // A null stored ID only matches when the opened ID is also null, which the non-null
        // parameter rules out.
        if (meetingId == this.meetingId && isChatOrLink()) {
            // Same meeting from chat/link: keep existing source.
            return
        }
        source = EntryPoint.MANUAL
    }

    /**
     * Behavior:
     *   - If the ID matches the stored meeting ID and the source is CHAT, nothing changes.
     *   - If the ID is a short meeting ID, the source is CHAT and a CLM call without ID
     *     is pending, the ID is stored and the source is kept.
     *   - In all other cases, the ID is stored and the entry point becomes LINK.
     */
    override fun onMeetingDeleted(meetingId: String?) {
        // The mode is resolved before the early return so that the short-ID check below can use
        // it; a null ID yields a null mode, which never matches ShortMeetingId.
        val meetingMode = (meetingId)?.let {
            meetingIDParser.resolveMode(it)
        }
        // Re-entering the meeting that was last stored from chat leaves the ID, the pending flag
        // and the source untouched.
        if (
         meetingId == this.meetingId && source == EntryPoint.CHAT
        ) return
        // A short ID arriving after a chat CLM click without an ID is taken as that same meeting,
        // so CHAT stays as the source.
        if (
            meetingMode is MeetingMode.ShortMeetingId
            && source == EntryPoint.CHAT
            && clmPending
        ) {

            // Passing false clears clmPending, so a second short ID goes on to become LINK.
            storeMeetingId(meetingId, false)
            return
        }
        storeMeetingId(meetingId, isCLM = false)
        source = EntryPoint.LINK
    }

    /**
     * Returns true if the current entry source is CHAT or LINK.
     */
    private fun isChatOrLink() =  source in setOf(EntryPoint.CHAT, EntryPoint.LINK)

    /**
     * Stores the provided [meetingId] and updates [clmPending].
     *
     * @param meetingId      Value to store in [meetingId]
     * @param isCLM          Whether this call is a CLM call.
     *                       When true and [meetingId] is null, [clmPending] is set.
     */
    private fun storeMeetingId(meetingId: String?, isCLM: Boolean) {
        // Every store overwrites the previous ID, even with null.
        this.meetingId = meetingId
        // Pending only for a CLM call that came without an ID.
        clmPending = isCLM && meetingId == null
    }

    /**
     * Only the source is reset; the stored ID and clmPending survive and can still match later
     * calls.
     */
    override fun reset() {
        source = EntryPoint.OTHER
    }

}
