/*
 * Supplies an MMMessageFileDownloadViewModel bound to the MessageFileRepository given at
 * construction, with no check of the requested class before the unchecked cast to T.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.MessageFileRepository
import us.zoom.zmsg.viewmodel.MMMessageFileDownloadViewModel

class MMMessageFileDownloadViewModelFactory(
    private val messageRepository: MessageFileRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MMMessageFileDownloadViewModel(messageRepository) as T
    }
}
