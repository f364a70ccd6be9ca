package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper

/**
 * Holds the meeting's lifecycle state for the meeting UI: Idle until a process is started,
 * Preparing while it starts, Ready once the engine reports the conference ready (status command 8),
 * Released after cleanup.
 */
class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
) : MeetingStateProvider {

    @Volatile
    private var state: IZmMeetingState = IZmMeetingState.Idle

    /** The conference is ready: the meeting screen leaves its connecting panel for the meeting. */
    private val confStatusListener = object : ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            if (cmd == 8) {
                state = IZmMeetingState.Ready
                ZmMainMeetingActivity.getInstance()?.checkShowContent()
            }
        }
    }

    init {
        sdk.getConfContainer().getMeetingUiSink().observe(confStatusListener)
    }

    override fun getState(): IZmMeetingState = state

    override fun startProcess(commandLine: String, processType: Int) {
        LogHelper.e(TAG, "startProcess processType=$processType")
        state = IZmMeetingState.Preparing
    }

    override fun cleanup() {
        LogHelper.e(TAG, "cleanup called")
        state = IZmMeetingState.Released
        sdk.getConfContainer().getMeetingUiSink().unobserve(confStatusListener)
    }

    companion object {
        private const val TAG = "ZmMeetingLifecycleMgr"
    }
}
