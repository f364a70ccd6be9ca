/*
 * Hands the view-model provider a DraftsViewModel built from the two repositories passed to the
 * factory, and refuses any other requested class with an exception.
 */
package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.DraftsViewModel

/**
 * Builds the drafts screen's view model from its two repositories.
 */
class DraftsViewModelProviderFactory(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for DraftsViewModel or any of its supertypes gets a new drafts model, which is
        // what makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(DraftsViewModel::class.java)) {
            return DraftsViewModel(draftsRepository, chatInfoRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
