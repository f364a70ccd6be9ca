/*
 * Holds the toolbar controller's view model: bindViewModel obtains it from a FragmentActivity and
 * registers this object with it, getViewModel hands it back, and onCleared drops it, so
 * getViewModel returns null before binding and after clearing.
 */
package us.zoom.meeting.toolbar.controller.communicator

import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.toolbar.controller.ToolbarControllerViewModel

class ToolbarControllerCommunicator : ToolbarControllerBinder, ClearableCallback {

    companion object {
        private const val TAG = "ToolbarControllerCommunicator"
    }

    private var viewModel: ToolbarControllerViewModel? = null

    override fun onCleared() {
        LogHelper.e(TAG, "[onCleared]")
        viewModel = null
    }

    override fun getViewModel(): ToolbarControllerViewModel? {
        LogHelper.e(TAG, "[getToolbarControllerViewModel]")
        return viewModel
    }

    override fun bindViewModel(fragmentActivity: FragmentActivity) {
        LogHelper.e(TAG, "[bindToolbarControllerViewModel]")
        // If obtain yields null, the field becomes null and bindCommunicator is skipped; a second
        // call replaces any earlier model.
        viewModel = ToolbarControllerViewModel.obtain(fragmentActivity)?.also {
            it.bindCommunicator(this)
        }
    }
}
