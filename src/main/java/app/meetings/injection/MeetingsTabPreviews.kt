/*
 * Supplies two ready-made composable lambdas that draw MeetingsTab with no agenda items, no
 * meetings and callbacks that do nothing. The first shows the tab while not loading and the second
 * while loading. Each lambda asks the composer whether it may skip, wraps the MeetingsTab call in
 * trace events while tracing is on, and otherwise skips to the end of its group.
 */
package app.meetings.injection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.meeting.item.AgendaItem
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

/**
 * Composable lambdas that show [MeetingsTab] with empty lists and no-op callbacks.
 */
object MeetingsTabPreviews {

    /**
     * Renders the idle state: empty lists, isLoading false and offline mode off.
     */
    @Suppress("UNCHECKED_CAST")
    val meetingsTabLambdaOne: (Composer, Int) -> Unit =
        composableLambdaInstance(1145978340, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                // The body runs unless the low two bits of changed equal 0x2 and the composer
                // allows skipping. For example, changed = 2 may skip, while changed = 0 or 3 runs.
                if (isTraceInProgress()) {
                    traceEventStart(1145978340, changed, -1, "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingsTabKt.lambda\$1145978340.<anonymous> (MeetingsTab.kt:107)")
                }
                MeetingsTab(
                    modifier = Modifier,
                    agendaItems = emptyList(),
                    meetings = emptyList(),
                    isLoading = false,
                    offlineMode = false,
                    onItemClick = ::ignoreItem,
                    onMeetingClick = ::ignoreMeeting,
                    onSessionClick = ::ignoreSession,
                    composer = composer,
                    changed = 0xDB6DB6,
                )
                // This closes the event opened above, and the same tracing check guards both ends.
                if (isTraceInProgress()) traceEventEnd()
            } else {
                // Skipping still moves the composer past this group, so its stored state stays in
                // step.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Same as meetingsTabLambdaOne, except that isLoading is true, so the loading state shows over
     * the empty lists.
     */
    @Suppress("UNCHECKED_CAST")
    val meetingsTabLambdaTwo: (Composer, Int) -> Unit =
        composableLambdaInstance(1614125981, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1614125981, changed, -1, "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingsTabKt.lambda\$1614125981.<anonymous> (MeetingsTab.kt:124)")
                }
                MeetingsTab(
                    modifier = Modifier,
                    agendaItems = emptyList(),
                    meetings = emptyList(),
                    isLoading = true,
                    offlineMode = false,
                    onItemClick = ::ignoreItemDismiss,
                    onMeetingClick = ::ignoreMeetingDismiss,
                    onSessionClick = ::ignoreSessionDismiss,
                    composer = composer,
                    changed = 0xDB6DB6,
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * The six handlers below accept a row, meeting or session and ignore it. The Dismiss variants
     * have the same empty bodies.
     */
    private fun ignoreItem(@Suppress("UNUSED_PARAMETER") it: AgendaItem.AgendaRow) {}
    private fun ignoreItemDismiss(@Suppress("UNUSED_PARAMETER") it: AgendaItem.AgendaRow) {}
    private fun ignoreMeeting(@Suppress("UNUSED_PARAMETER") it: Meeting) {}
    private fun ignoreMeetingDismiss(@Suppress("UNUSED_PARAMETER") it: Meeting) {}
    private fun ignoreSession(@Suppress("UNUSED_PARAMETER") it: RemoteCLMSession) {}
    private fun ignoreSessionDismiss(@Suppress("UNUSED_PARAMETER") it: RemoteCLMSession) {}
}
