/*
 * Applies each non-null fold mode by storing it in the activity's foldMode value, then passing it
 * to every non-null page.
 */
package us.zoom.component.businessline.meeting

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.clientbase.uicore.ScreenFoldMode

internal class FoldModeCollector(private val activity: ZmMainMeetingActivity) : FlowCollector<ScreenFoldMode?> {

    override suspend fun emit(value: ScreenFoldMode?) {
        applyFoldMode(value)
    }

    suspend fun applyFoldMode(mode: ScreenFoldMode?) {
        // A null mode leaves state and pages untouched.
        mode?.let {
            activity.foldMode.value = it
            activity.pages.forEach { page ->
                page?.onScreenFoldModeChanged(it)
            }
        }
    }
}
