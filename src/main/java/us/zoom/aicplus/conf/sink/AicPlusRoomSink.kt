/*
 * Singleton room-state listener that hides the page on every AicPlusUniversalUiViewModel when a
 * room error callback arrives with error code 0. register and unregister attach it to, or detach
 * it from, the conf container's multi-conf event sink.
 */
package us.zoom.aicplus.conf.sink

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener

@StabilityInferred(parameters = 1)
object AicPlusRoomSink : MeetingRoomStateListener {

    /**
     * Nonzero error codes are ignored, and the room ID is not read.
     */
    override fun onRoomError(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
        if (errorCode == 0) {
            for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusUniversalUiViewModel::class.java)){
                viewModel.showOrHideAicPlusPage(false)
            }
        }
    }

    fun unregister() {
        MeetingSdkManager.getConfContainer().getMultiConfEventSink().unobserve(this)
    }

    fun register() {
        MeetingSdkManager.getConfContainer().getMultiConfEventSink().observe(this)
    }
}
