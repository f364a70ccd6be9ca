/*
 * Hands ViewModelProvider a DeepLinkViewModel bound to the given deep link container; a request
 * for any class it cannot serve throws.
 */
package us.zoom.zmsg.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * Makes the deep link view model of a messenger's deep link handling.
 */
class DeepLinkViewModelFactory(
    private val deepLinkContainer: DeepLinkContainer,
    private val zoomMessengerInst: MessengerInstance
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, so the unchecked
        // cast on the next line always holds.
        if (modelClass.isAssignableFrom(DeepLinkViewModel::class.java)) {
            return DeepLinkViewModel(deepLinkContainer) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
