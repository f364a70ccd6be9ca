/*
 * Turns the activity's window layout updates into fold modes, drops consecutive duplicates, and
 * applies each remaining mode to the activity.
 */
package us.zoom.component.businessline.meeting

import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Receives events about foldable screen changes.
 */
internal class ZmMainMeetingActivityListenToFoldableEventsClosure2x1(private val activity: ZmMainMeetingActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity)
        // Deduplication sits before the collector, so an unchanged mode never re-notifies the
        // pages.
        FoldModeFlow(flow)
            .distinctUntilChanged()
            .collect(FoldModeCollector(activity))
    }
}
