/*
 * Turns a remote-control status intent into a one-element flow holding the next view state, and
 * passes activity binding, share-source checks and dismissal on to the repository. The next state
 * starts from the current state's hasPrivilege and isController values. Each intent kind then
 * keeps a value, forces it to false, or reloads it from the repository. The repository is queried
 * only when the flow is collected, not when the intent is handled, and again on every collection.
 */
package us.zoom.meeting.remotecontrol.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.data.RemoteControlViewState
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlStatusIntent
import us.zoom.meeting.remotecontrol.repository.RemoteControlStatusRepository

class RemoteControlStatusUseCase(
    private val remoteControlStatusRepository: RemoteControlStatusRepository
) {
    companion object {
        private const val TAG = "RemoteControlStatusUseCase"
    }

    /**
     * Each collection runs the when once and emits exactly one state, so a collector gets a single
     * value and then completion.
     */
    fun handleRemoteControlStatusIntent(
        intent: BaseRemoteControlStatusIntent,
        currentStatus: RemoteControlViewState
    ): Flow<RemoteControlViewState> = flow {
        var isRemoteControlling: Boolean = currentStatus.hasPrivilege
        var isRemoteControlOpened = currentStatus.isController

        // An intent kind that leaves a value unassigned carries it over from the current state.
        // For example, Disconnected with current hasPrivilege = true keeps the first value true
        // and only refreshes the opened flag from the repository.
        when (intent) {
            is BaseRemoteControlStatusIntent.ConnectedStatusIntent,
            is BaseRemoteControlStatusIntent.ErrorStatusIntent,
            is BaseRemoteControlStatusIntent.ResumedStatusIntent -> {
                isRemoteControlling = remoteControlStatusRepository.isRemoteControlling()
            }
            is BaseRemoteControlStatusIntent.ReconnectingStatusIntent -> {
                isRemoteControlling = remoteControlStatusRepository.isRemoteControlling()
                isRemoteControlOpened = remoteControlStatusRepository.isRemoteControlOpened()
            }
            is BaseRemoteControlStatusIntent.PausedStatusIntent -> {
                // Paused and Idle clear both values without asking the repository.
                isRemoteControlling = false
                isRemoteControlOpened = false
            }
            is BaseRemoteControlStatusIntent.DisconnectedStatusIntent -> {
                isRemoteControlOpened = remoteControlStatusRepository.isRemoteControlOpened()
            }
            is BaseRemoteControlStatusIntent.ConnectingStatusIntent -> {
                // Connecting clears only the opened value and keeps the first value as it was.
                isRemoteControlOpened = false
            }
            is BaseRemoteControlStatusIntent.ClosedStatusIntent -> {
                isRemoteControlling = remoteControlStatusRepository.isRemoteControlling()
                isRemoteControlOpened = remoteControlStatusRepository.isRemoteControlOpened()
            }
            is BaseRemoteControlStatusIntent.IdleStatusIntent -> {
                isRemoteControlling = false
                isRemoteControlOpened = false
            }
        }
        // The first argument is the value derived from hasPrivilege and the second is the one
        // derived from isController; swapping them would cross the two flags.
        emit(RemoteControlViewState(isRemoteControlling, isRemoteControlOpened))
    }

    /**
     * 绑定 Activity
     */
    fun attachToActivity(fragmentActivity: FragmentActivity) {
        remoteControlStatusRepository.bindActivity(fragmentActivity)
    }

    /**
     * 确认是否是当前正在分享该源
     */
    fun isDisplayNormalShareSource(instanceType: Int, shareSourceId: Long): Boolean {
        // The repository's answer is logged and then returned unchanged.
        val isDisplayNormalShareSource = remoteControlStatusRepository.isSameShareSource(instanceType, shareSourceId)
        LogHelper.info(
            TAG,
            "[isDisplayNormalShareSource] result:${isDisplayNormalShareSource}",
        )
        return isDisplayNormalShareSource
    }

    /**
     * 重置
     */
    fun reset() {
        remoteControlStatusRepository.dismissRemoteControl()
    }
}
