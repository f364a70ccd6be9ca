/*
 * Suspend block that reports each settled pager page back to the controller as the selected scene.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class ZmMeetingScenePageMainPageClosure2(
    private val pagerState: PagerState,
    private val updatedScenes: State<List<String>>,
    private val page: ZmMeetingScenePage,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits whenever settledPage changes. An index past the end of the current
        // scene list is skipped instead of being reported.
        snapshotFlow { pagerState.settledPage }.collect { index ->
            updatedScenes.value.getOrNull(index)?.let {
                page.controller.setSelectedScene(it)
            }
        }
    }
}
