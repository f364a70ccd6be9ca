/*
 * Looks up a session's saved drafts on the view-model scope and, when the newest thread draft is
 * at least as new as the newest main-chat draft, posts that draft's thread id to the single-event
 * LiveData returned by getDraftText(). Nothing is posted when drafts are disabled, the list is
 * null or empty, or no thread draft exists.
 */
package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.model.ChatMessageItem
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.util.SingleEventLiveData

class ThreadDraftViewModel(
    private val draftsRepository: DraftsRepository
) : ViewModel() {

    private val draftText = SingleEventLiveData<String>()

    fun getDraftText(): SingleEventLiveData<String> {
        return draftText
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the lookup, and the work also
     * ends when the ViewModel's scope is cancelled.
     */
    fun loadLastDraft(sessionId: String?): Job {
        return viewModelScope.launch {
            // Do not do any initialization if draft is disabled.
            if (!draftsRepository.isEnabled()) {
                return@launch
            }
            val chatDrafts = draftsRepository.loadDrafts(sessionId) ?: return@launch
            if (chatDrafts.isEmpty()) {
                return@launch
            }
            // Find the newest main chat draft and the newest thread draft. If the main chat
            // draft is newer, nothing is posted.
            var latestMain: ChatMessageItem? = null
            // Newest draft that has a thread id.
            var latest: ChatMessageItem? = null
            chatDrafts.forEach { chatDraft ->
                if (!chatDraft.isDraft) {
                    return@forEach
                }
                // Both time comparisons are strict, so on a tie the draft seen first is kept.
                if (StringUtils.isEmpty(chatDraft.threadId) &&
                    (latestMain == null || latestMain!!.time < chatDraft.time)
                ) {
                    latestMain = chatDraft
                }
                if (!StringUtils.isEmpty(chatDraft.threadId) &&
                    (latest == null || chatDraft.time > latest!!.time)
                ) {
                    latest = chatDraft
                }
            }
            // Example: a main draft at time 200 and a thread draft at 150 posts nothing, while
            // equal times let the thread draft through.
            if (latestMain != null && latest != null && latestMain!!.time > latest!!.time) {
                return@launch
            }
            val draftText = latest?.threadId ?: return@launch
            getDraftText().postValue(draftText)
        }
    }
}
