/*
 * Turns share-source callbacks into remote control status intents on the view model. Every
 * callback first checks the source through isDisplayNormalShareSource, passing confInstType as the
 * conference id. Only when that check passes is exactly one intent sent, so events from other
 * sources leave the status unchanged.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.remotecontrol.listener

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.RemoteControlViewModel
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.ClosedStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.ConnectingStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.DisconnectedStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.IdleStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.PausedStatusIntent
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent.ResumedStatusIntent

class RemoteControlShareListener(private val viewModel: RemoteControlViewModel) : ShareListener {
    /**
     * Every check is logged at error level, whichever way it turns out.
     */
    private fun isValidShareSource(confID: Int, shareSourceID: Long): Boolean {
        val isValid = viewModel.isDisplayNormalShareSource(confID, shareSourceID)
        LogHelper.e(TAG, "[isValidShareSource] is valid:$isValid")
        return isValid
    }

    /**
     * A paused send status maps to IdleStatusIntent and any other to ClosedStatusIntent.
     */
    override fun OnShareSourceSendStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, paused: Boolean) {
        // takeIf yields null when the check fails, so sendIntent is skipped and the event is
        // dropped.
        viewModel.takeIf { isValidShareSource(confInstInfo.confInstType, shareSourceId) }?.sendIntent(
            if (paused) IdleStatusIntent else ClosedStatusIntent
        )
    }

    /**
     * A stopped source maps to DisconnectedStatusIntent.
     */
    override fun onShareSourceStopped(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        viewModel.takeIf { isValidShareSource(confInstInfo.confInstType, shareSourceId) }?.sendIntent(DisconnectedStatusIntent)
    }

    /**
     * A paused source maps to PausedStatusIntent, unlike the paused flag of
     * OnShareSourceSendStatusChanged, which yields IdleStatusIntent.
     */
    override fun onShareSourcePaused(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        viewModel.takeIf { isValidShareSource(confInstInfo.confInstType, shareSourceId) }?.sendIntent(PausedStatusIntent)
    }

    /**
     * A resumed source maps to ResumedStatusIntent.
     */
    override fun onShareSourceResumed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        viewModel.takeIf { isValidShareSource(confInstInfo.confInstType, shareSourceId) }?.sendIntent(ResumedStatusIntent)
    }

    /**
     * A switch to a valid source maps to ConnectingStatusIntent.
     */
    override fun onShareSourceSwitched(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        viewModel.takeIf { isValidShareSource(confInstInfo.confInstType, shareSourceId) }?.sendIntent(ConnectingStatusIntent)
    }

    companion object {
        private const val TAG = "RemoteControlRelativedUiListener"
    }
}
