package us.zoom.zimmsg.draft

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.zimmsg.repository.SentMessageSearchRepository
import us.zoom.zmsg.draft.DraftCache

/**
 * Builds the drafts list from the draft cache.
 */
object DraftUtils {
    /**
     * The cached session and thread drafts that hold text, newest edit first. The list is built
     * from the draft cache whatever the sent-message repository (it only pairs the list with the
     * sent-message screen).
     */
    @JvmStatic
    fun getDraftList(repository: SentMessageSearchRepository?): List<DraftMessage> {
        val result = ArrayList<DraftMessage>()
        addDrafts(result, DraftCache.getSessionDrafts().values)
        addDrafts(result, DraftCache.getThreadDrafts().values)
        result.sortByDescending { it.lastEditingTime }
        return result
    }

    private fun addDrafts(result: MutableList<DraftMessage>, drafts: Collection<*>) {
        for (item in drafts) {
            val info = item as? ZMsgProtos.DraftItemInfo ?: continue
            val sessionId = info.sessionId
            if (sessionId.isNullOrEmpty() || info.draft.isNullOrEmpty()) {
                continue
            }
            result.add(
                DraftMessage(
                    sessionId = sessionId,
                    threadId = info.threadId.takeIf { it.isNotEmpty() },
                    draftId = info.draftId,
                    text = info.draft,
                    lastEditingTime = info.lastEditingTime
                )
            )
        }
    }
}
