/*
 * Holds the draft list for a draft screen. loadDrafts fetches the list through DraftUtils using
 * the sent-message search repository and publishes it on drafts.
 */
package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.zimmsg.draft.DraftMessage
import us.zoom.zimmsg.draft.DraftUtils
import us.zoom.zimmsg.repository.SentMessageSearchRepository
import us.zoom.zimmsg.repository.impl.SentMessageSearchRepositoryImpl

@StabilityInferred(parameters = 0)
class DraftListViewModel : ViewModel() {
    val drafts = EventLiveData<List<DraftMessage>>()

    companion object {
        const val STABILITY_BITS = 8
    }

    private var repository: SentMessageSearchRepository? = SentMessageSearchRepositoryImpl()

    fun loadDrafts(context: Context) {
        drafts.value = DraftUtils.getDraftList(repository)
    }

    /**
     * Reports the repository's dedicated-sent-message setting, or false when the repository is
     * null.
     */
    fun hasPendingDraft(): Boolean {
        return repository?.let {
            it.isEnableDedicatedSentMessage()
        } ?: false
    }
}
