/*
 * Feeds ViewModelProvider a DraftsViewModel wired to repositories given to this factory, which
 * reuses the same repository objects for every model it makes.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.DraftsViewModel
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftsRepository
import us.zoom.zmsg.repository.MessageRepository2

/**
 * Always builds DraftsViewModel from the drafts and chat-info repositories, whatever class is requested.
 */
class DraftsViewModelFactory(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: MessageRepository2
) : ViewModelProvider.Factory {

    /**
     * A fresh model is built on each call, and ViewModelProvider decides whether to call this or
     * reuse a stored one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DraftsViewModel(draftsRepository, chatInfoRepository) as T
    }
}
