package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.repository.MessageRepository2
import us.zoom.zmsg.viewmodel.DraftsViewModel

/**
 * Always builds DraftsViewModel from the three repositories, whatever class is requested.
 */
class DraftsViewModelFactory(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: MessageRepository2
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unchecked cast; a wrong modelClass surfaces as ClassCastException at the call site.
        return DraftsViewModel(draftsRepository, chatInfoRepository, sharedSpacesRepository) as T
    }
}
