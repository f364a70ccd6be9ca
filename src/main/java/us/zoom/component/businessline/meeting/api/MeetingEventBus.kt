/*
 * Declares a meeting event bus for four event kinds: feature display, dialog, popup and custom
 * events. Each kind has a suspending emit method and a launch variant that takes a scope and
 * returns a Job. It also has a collect variant that takes a scope and a suspending block for each
 * event and returns a Job.
 */
package us.zoom.component.businessline.meeting.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import us.zoom.component.businessline.meeting.events.CustomEvent
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent

public interface MeetingEventBus {

    /**
     * Suspends the caller, so it must be called from a coroutine; launchFeatureDisplayEvent is the
     * non-suspending form.
     */
    suspend fun emitFeatureDisplayEvent(event: ZmFeatureDisplayEvent)

    suspend fun emitMeetingDialogEvent(event: ZmMeetingDialogEvent)

    suspend fun emitMeetingPopupEvent(event: ZmMeetingPopupEvent)

    suspend fun emitMeetingEvent(event: CustomEvent)

    /**
     * Not suspending, so it can be called from plain callbacks; the caller gets a Job handle back.
     */
    public fun launchFeatureDisplayEvent(scope: CoroutineScope, event: ZmFeatureDisplayEvent): Job

    public fun launchMeetingDialogEvent(scope: CoroutineScope, event: ZmMeetingDialogEvent): Job

    public fun launchMeetingPopupEvent(scope: CoroutineScope, event: ZmMeetingPopupEvent): Job

    public fun launchMeetingEvent(scope: CoroutineScope, event: CustomEvent): Job

    public fun collectFeatureDisplayEvents(
        scope: CoroutineScope,
        block: suspend (ZmFeatureDisplayEvent) -> Unit
    ): Job

    public fun collectMeetingPopupEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingPopupEvent) -> Unit
    ): Job

    public fun collectMeetingEvents(
        scope: CoroutineScope,
        block: suspend (CustomEvent) -> Unit
    ): Job

    public fun collectMeetingDialogEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingDialogEvent) -> Unit
    ): Job
}
