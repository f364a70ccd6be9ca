/*
 * Lets a ViewModelProvider build ThreadDraftViewModel instances around the DraftsRepository passed
 * to this factory.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.viewmodel.ThreadDraftViewModel

class ThreadDraftViewModelFactory(private val draftsRepository: DraftsRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches ThreadDraftViewModel or any supertype of it; any other requested class ends in
        // the exception below.
        if (modelClass.isAssignableFrom(ThreadDraftViewModel::class.java)) {
            return ThreadDraftViewModel(draftsRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
