/*
 * Hands ViewModelProvider a new CustomizeComposeShortcutsViewModel made from the Application,
 * whatever class is requested.
 */
package us.zoom.zmsg.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel

class CustomizeComposeShortcutsViewModelFactory(
    private val application: Application,
    private val inst: MessengerInstance,
    private val iNav: NavigationComponent,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked under erasure, so a mismatch surfaces only where the caller
        // uses the result.
        return CustomizeComposeShortcutsViewModel(application) as T
    }
}
