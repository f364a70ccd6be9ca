/*
 * Builds a new MMFileStorageViewModel with no constructor arguments for any requested class and
 * returns it as T, with the unchecked-cast warning suppressed.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.viewmodel.MMFileStorageViewModel

class MMFileStorageViewModelFactory(
    private val inst: MessengerInstance
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val viewModel = MMFileStorageViewModel()

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
