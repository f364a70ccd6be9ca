package us.zoom.zimmsg.draft

/**
 * One saved draft for the drafts list: where it belongs (session, and thread for a reply draft),
 * its id, its text and when it was last edited.
 */
data class DraftMessage(
    val sessionId: String,
    val threadId: String?,
    val draftId: String?,
    val text: String,
    val lastEditingTime: Long
) {
    val isThreadDraft: Boolean
        get() = !threadId.isNullOrEmpty()
}
