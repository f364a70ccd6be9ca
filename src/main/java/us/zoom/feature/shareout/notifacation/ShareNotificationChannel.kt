/*
 * Holds three shared flows of share-presenter events (alerts, external executions and a
 * state-change signal). Collectors read them through ShareNotificationFlows, and producers feed
 * them through the ShareNotificationEmitter suspend methods. Only the state flow replays its last
 * value to new collectors.
 */
package us.zoom.feature.shareout.notifacation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.data.SharePresenterAlert

class ShareNotificationChannel : ShareNotificationFlows, ShareNotificationEmitter {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is dropped.
     */
    private val mutableAlertFlow = MutableSharedFlow<SharePresenterAlert>()
    private val mutableExecutionFlow = MutableSharedFlow<ExternalExecution>()
    private val mutableStateFlow = MutableSharedFlow<Boolean>(replay = 1)

    private val alertSharedFlow = mutableAlertFlow.asSharedFlow()
    private val executionSharedFlow = mutableExecutionFlow.asSharedFlow()
    private val stateSharedFlow = mutableStateFlow.asSharedFlow()

    override val alertFlow: SharedFlow<SharePresenterAlert>
        get() = alertSharedFlow

    override val executionFlow: SharedFlow<ExternalExecution>
        get() = executionSharedFlow

    override val stateFlow: SharedFlow<Boolean>
        get() = stateSharedFlow

    override suspend fun emitStateChange() {
        // Always emits true; since the flow replays one value, a collector that starts late still
        // gets the latest signal.
        mutableStateFlow.emit(true)
    }

    override suspend fun emitExecution(execution: ExternalExecution) {
        mutableExecutionFlow.emit(execution)
    }

    override suspend fun emitAlert(alert: SharePresenterAlert) {
        mutableAlertFlow.emit(alert)
    }

    companion object {
        private const val TAG = "SharePresenterNotifiaction"
    }
}
