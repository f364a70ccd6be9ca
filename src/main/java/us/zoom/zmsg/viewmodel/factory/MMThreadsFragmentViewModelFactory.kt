/*
 * Returns a new MMThreadsFragmentViewModel, built with its no-argument constructor, for every
 * request through an unchecked cast to T that fails only where a mismatched result is used.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import com.belrozo.videobox.viewmodel.MMThreadsFragmentViewModel

class MMThreadsFragmentViewModelFactory(
    private val inst: MessengerInstance,
    private val iNav: NavigationComponent,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MMThreadsFragmentViewModel() as T
    }
}
