/*
 * Creates PinHistoryViewModel from the PinHistoryRepository held by the factory, and a requested
 * class that is neither PinHistoryViewModel nor a supertype of it makes this throw
 * IllegalArgumentException.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.pinhistory.PinHistoryRepository
import us.zoom.zmsg.viewmodel.PinHistoryViewModel

class PinHistoryViewModelFactory(
    private val repository: PinHistoryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PinHistoryViewModel::class.java)) {
            PinHistoryViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
