/*
 * Keeps four independent shared flows, one per event type, and gives each type a collect method
 * and two ways to publish. Each collect method starts a subscriber coroutine in the given scope
 * and returns its Job; cancelling that Job ends the subscription. Publishing is either a
 * suspending emit or a launch that wraps emit in a new coroutine in the caller's scope. The flows
 * have no replay and no buffer, so an event reaches only subscribers attached before it is sent.
 */
package us.zoom.component.businessline.meeting.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.api.MeetingEventBus

// 事件总线实现
class ZmMeetingEventBus : MeetingEventBus {

    /**
     * Default MutableSharedFlow: emit suspends until every current subscriber has taken the value,
     * and with no subscribers the event is dropped at once.
     */
    private val customEvents = MutableSharedFlow<CustomEvent>()
    private val dialogEvents = MutableSharedFlow<ZmMeetingDialogEvent>()
    private val popupEvents = MutableSharedFlow<ZmMeetingPopupEvent>()
    private val featureDisplayEvents = MutableSharedFlow<ZmFeatureDisplayEvent>()

    override fun collectFeatureDisplayEvents(
        scope: CoroutineScope,
        block: suspend (ZmFeatureDisplayEvent) -> Unit
    ): Job {

        // onEach runs block inline, so a slow block delays later deliveries and, because there is
        // no buffer, stalls emitters too.
        return featureDisplayEvents.onEach { block(it) }.launchIn(scope)
    }

    override fun collectMeetingPopupEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingPopupEvent) -> Unit
    ): Job {

        return popupEvents.onEach { block(it) }.launchIn(scope)
    }

    override fun collectMeetingEvents(
        scope: CoroutineScope,
        block: suspend (CustomEvent) -> Unit
    ): Job {
        return customEvents.onEach { block(it) }.launchIn(scope)
    }

    override fun collectMeetingDialogEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingDialogEvent) -> Unit
    ): Job {
        return dialogEvents.onEach { block(it) }.launchIn(scope)
    }


    override fun launchMeetingEvent(
        scope: CoroutineScope,
        event: CustomEvent
    ): Job {
        // Returns without waiting; the emit may still be suspended on collectors, and cancelling
        // the Job or scope before delivery loses the event.
        return scope.launch {
            customEvents.emit(event)
        }
    }

    override fun launchMeetingDialogEvent(
        scope: CoroutineScope,
        event: ZmMeetingDialogEvent
    ): Job {
        return scope.launch {
            dialogEvents.emit(event)
        }

    }

    override fun launchMeetingPopupEvent(
        scope: CoroutineScope,
        event: ZmMeetingPopupEvent
    ): Job {
        return scope.launch {
            popupEvents.emit(event)
        }
    }

    override fun launchFeatureDisplayEvent(
        scope: CoroutineScope,
        event: ZmFeatureDisplayEvent
    ): Job {
        return scope.launch {
            featureDisplayEvents.emit(event)
        }
    }

    /**
     * Suspends the caller until all current collectors have received the event.
     */
    override suspend fun emitMeetingEvent(event: CustomEvent) {
        customEvents.emit(event)
    }

    override suspend fun emitMeetingDialogEvent(event: ZmMeetingDialogEvent) {
        dialogEvents.emit(event)
    }

    override suspend fun emitMeetingPopupEvent(event: ZmMeetingPopupEvent) {
        popupEvents.emit(event)
    }

    override suspend fun emitFeatureDisplayEvent(event: ZmFeatureDisplayEvent) {
        featureDisplayEvents.emit(event)
    }

    companion object {
        private const val logTag = "ZmMeetingEventBus"
    }


}
