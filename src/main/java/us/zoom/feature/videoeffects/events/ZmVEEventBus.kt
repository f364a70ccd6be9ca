/*
 * Wraps one MutableSharedFlow of VEEvent as an event bus. Handlers registered through subscribe
 * receive events pushed by emit or emitInScope. The flow keeps no replay, so an event sent while
 * nobody is subscribed is lost.
 */
package us.zoom.feature.videoeffects.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ZmVEEventBus {
    companion object {
        private const val TAG = "ZmVEEventBus";
    }

    private val events = MutableSharedFlow<VEEvent>();

    /**
     * Cancelling the returned Job ends this one subscription, and block handles events one at a
     * time.
     */
    fun subscribe(scope: CoroutineScope, block: suspend (value: VEEvent) -> Unit): Job {
        return events.onEach(block).launchIn(scope)
    }

    suspend fun emit(event: VEEvent) {
        events.emit(event)
    }

    /**
     * A non-suspending way to emit: the event is sent from a coroutine launched in scope, so
     * nothing is sent if scope is cancelled first.
     */
    fun emitInScope(scope: CoroutineScope, event: VEEvent): Job {
        return scope.launch {
            events.emit(event)
        }
    }
}
