/*
 * Gives a ViewModelProvider an MMContentSearchViewModel bound to the given messenger instance.
 */
package us.zoom.zimmsg.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 0)
class MMContentSearchViewModelFactory(
    private val app: MessengerInstance
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; every call builds a new MMContentSearchViewModel, cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MMContentSearchViewModel(app) as T
    }

    companion object {
        const val STABILITY_BITS = 8
    }
}
