/*
 * Suspend block that scrolls the pager to the selected scene index when the scene there differs
 * from the scene at the pager's target page.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.layout.phone.ui.ScenePageState
import us.zoom.core.helper.LogHelper

internal class ZmMeetingScenePageMainPageClosure1x1(
    private val pagerState: PagerState,
    private val selectedIndex: Int,
    private val state: State<ScenePageState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentPage = state.value.mShowScenes.getOrNull(pagerState.targetPage)
        val targetPage = state.value.mShowScenes.getOrNull(selectedIndex)
        // Both lookups use getOrNull, so an out-of-range selectedIndex does nothing. For example,
        // with three scenes and selectedIndex 5 the target is null and no scroll happens.
        if (targetPage != null) {
            if (currentPage != targetPage) {
                LogHelper.log(
                    "ZmMeetingScenePage",
                    "start changing page, current=$currentPage, target=$targetPage",
                )
                pagerState.scrollToPage(selectedIndex)
            }
        }
    }
}
