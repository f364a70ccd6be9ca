/*
 * Supplies MMIndicateViewModel, built with the given MessengerInstance, and throws
 * IllegalArgumentException for any other class.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.MMIndicateViewModel
import us.zoom.zmsg.msgapp.MessengerInstance

class BelrozoViewModelFactory(
    private val inst: MessengerInstance,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for MMIndicateViewModel itself or any supertype of it, since the requested
        // class is the assignment target.
        return if (modelClass.isAssignableFrom(MMIndicateViewModel::class.java)) {
            MMIndicateViewModel(inst) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
