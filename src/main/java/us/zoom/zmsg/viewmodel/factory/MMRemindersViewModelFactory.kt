/*
 * Builds MMRemindersViewModel from six collaborators fixed at construction: the reminders
 * repository, the Application, the messenger instance, navigation, a message event listener and a
 * link-preview handler. Requests for any other class throw IllegalArgumentException.
 */
package us.zoom.zmsg.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.repository.RemindersRepository
import us.zoom.zmsg.viewmodel.MMRemindersViewModel

class MMRemindersViewModelFactory(
    private val repo: RemindersRepository,
    private val application: Application,
    private val inst: MessengerInstance,
    private val navContext: NavigationComponent,
    private val messageUICallbackProxy: MessageEventListener,
    private val bizPreviewDownloader: LinkPreviewHandler)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for MMRemindersViewModel or any supertype such as ViewModel, because
        // isAssignableFrom treats the requested class as the target.
        return if (modelClass.isAssignableFrom(MMRemindersViewModel::class.java)) {
            MMRemindersViewModel(
                repo,
                application,
                inst,
                navContext, messageUICallbackProxy, bizPreviewDownloader
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
