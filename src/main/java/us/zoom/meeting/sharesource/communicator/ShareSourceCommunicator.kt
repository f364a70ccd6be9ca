/*
 * Holds the share source view model for an activity and hands it out, acting as both binder and
 * reset callback. getViewModel returns null before bind and again after reset, which only drops
 * the reference.
 */
package us.zoom.meeting.sharesource.communicator

import androidx.fragment.app.FragmentActivity

import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel

class ShareSourceCommunicator : ShareSourceBinder, ShareSourceCallback {

    companion object {
        private const val TAG = "ShareSourceCommunicator"
    }

    private var viewModel : ShareSourceViewModel? = null

    override fun bind(fragmentActivity: FragmentActivity) {
        LogHelper.e(TAG, "[onCleared]")
        // Registration runs inside apply, so the model already knows this communicator when the
        // field is assigned.
        viewModel = ShareSourceViewModel.bindActivity(fragmentActivity).apply {
            this.bindShareSourceCommunicatorService(this@ShareSourceCommunicator)
        }
    }

    override fun reset() {
        LogHelper.e(TAG, "[onCleared]")
        viewModel = null
    }

    override fun getViewModel(): ShareSourceViewModel? {
        LogHelper.e(TAG, "[onCleared]")
        return viewModel
    }

}
