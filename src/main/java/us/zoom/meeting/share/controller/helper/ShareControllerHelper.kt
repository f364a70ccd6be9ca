/*
 * Resolves the share controller view model scoped to a FragmentActivity through ViewModelProvider.
 * Both functions fetch ShareControllerViewModelImpl from the activity's store, so repeated calls
 * for the same activity return one instance, created on first request. One function exposes it as
 * ShareControllerViewModel2 and the other as ShareControllerCommunicator.
 */
package us.zoom.meeting.share.controller.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.share.controller.viewmodel.ShareControllerCommunicator
import us.zoom.meeting.share.controller.viewmodel.ShareControllerViewModel2
import us.zoom.meeting.share.controller.viewmodel.ShareControllerViewModelImpl

object ShareControllerHelper {

    private const val TAG = "ShareControllerHelper"

    fun getShareControllerViewModel(fragmentActivity: FragmentActivity): ShareControllerViewModel2 {
        return ViewModelProvider(fragmentActivity).get(ShareControllerViewModelImpl::class.java)
    }

    fun getShareControllerCommunicatorService(
        fragmentActivity: FragmentActivity,
    ): ShareControllerCommunicator {
        val service = ViewModelProvider(fragmentActivity)[ShareControllerViewModelImpl::class.java]
        LogHelper.d(TAG, "[getShareControllerComunicatorService] service:$service")
        return service
    }
}
