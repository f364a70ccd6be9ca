package us.zoom.meeting.toolbar.controller

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.meeting.toolbar.controller.communicator.ClearableCallback

/**
 * The meeting activity's toolbar controller view model. The communicator bound to it hears when it
 * is cleared, so it drops its reference to it.
 */
class ToolbarControllerViewModel : ViewModel() {

    private var communicator: ClearableCallback? = null

    fun bindCommunicator(communicator: ClearableCallback) {
        this.communicator = communicator
    }

    override fun onCleared() {
        super.onCleared()
        communicator?.onCleared()
        communicator = null
    }

    companion object {
        /** The activity's view model; null once the activity is finishing or destroyed. */
        @JvmStatic
        fun obtain(activity: FragmentActivity): ToolbarControllerViewModel? {
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
            return ViewModelProvider(activity)[ToolbarControllerViewModel::class.java]
        }
    }
}
