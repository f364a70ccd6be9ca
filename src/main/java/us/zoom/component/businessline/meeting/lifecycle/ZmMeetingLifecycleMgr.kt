package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper

/**
 * Holds the meeting's lifecycle state for the meeting UI: Idle until a process is started,
 * Preparing while it starts, Released after cleanup.
 */
class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
) : MeetingStateProvider {

    @Volatile
    private var state: IZmMeetingState = IZmMeetingState.Idle

    override fun getState(): IZmMeetingState = state

    override fun startProcess(commandLine: String, processType: Int) {
        LogHelper.e(TAG, "startProcess processType=$processType")
        state = IZmMeetingState.Preparing
    }

    override fun cleanup() {
        LogHelper.e(TAG, "cleanup called")
        state = IZmMeetingState.Released
    }

    companion object {
        private const val TAG = "ZmMeetingLifecycleMgr"
    }
}
