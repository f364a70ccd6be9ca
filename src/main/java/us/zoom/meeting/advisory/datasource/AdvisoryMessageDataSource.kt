package us.zoom.meeting.advisory.datasource

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase

/**
 * The advisory messages this client holds for the meeting, newest last, and whether the engine
 * has the advisory (simplified consent notice) flow on.
 */
class AdvisoryMessageDataSource {

    private val messages = mutableListOf<AdvisoryMessageBase>()

    /** The simplified consent notice of the default conference is on; off without a conference. */
    fun isAdvisoryEnabled(): Boolean =
        MeetingSdkManager.instance.getMeetingContainer().confInst.getConfStatus()
            .isSimplifyConsentNoticeEnabled(1.toConfInstInfo())

    /** Drops every message held, as at the start of a meeting. */
    fun resetAdvisoryState() {
        messages.clear()
    }

    fun hasLocalMessages(): Boolean = messages.isNotEmpty()

    fun getMessages(): List<AdvisoryMessageBase> = messages.toList()

    fun addMessage(message: AdvisoryMessageBase) {
        messages.add(message)
    }

    fun removeMessage(message: AdvisoryMessageBase) {
        messages.remove(message)
    }

    /** Replaces the held message equal to this one; adds it when none is held. */
    fun updateMessage(message: AdvisoryMessageBase) {
        val index = messages.indexOf(message)
        if (index >= 0) {
            messages[index] = message
        } else {
            messages.add(message)
        }
    }

    fun containsMessage(message: AdvisoryMessageBase): Boolean = messages.contains(message)
}
