/*
 * Extends the Android view-model factory so MMChatInputViewModel can be built with both the
 * Application and a MessengerInstance. A request for that type or a supertype gets the custom
 * model, and any other request is logged to ErrorReporter and then handed to the parent factory.
 */
package us.zoom.zmsg.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.viewmodel.MMChatInputViewModel

class MMChatInputViewModelFactory(
    val application: Application,
    private val mZmMessengerInst: MessengerInstance,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(MMChatInputViewModel::class.java) -> {
                MMChatInputViewModel(application, mZmMessengerInst) as T
            }
            else -> {
                ErrorReporter.logThrowable(
                    IllegalArgumentException("modelClass is not MMChatInputViewModel."),
                )
                // The parent builds AndroidViewModel subclasses from the Application and other
                // classes with a no-argument constructor.
                super.create(modelClass)
            }
        }
    }

    /**
     * The extras-based entry point ignores extras and routes to the one-argument create, so both
     * paths behave alike.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
