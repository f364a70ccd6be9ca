/*
 * Composable pager page content: it looks up the child page registered for the scene at this index
 * and renders that page's MainPage.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

internal class ZmMeetingScenePageMainPageClosure3x2(
    private val pagerState: PagerState,
    private val page: ZmMeetingScenePage,
    private val updatedScenes: State<List<String>>,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        // Pages other than the settled one are marked as preloaded
        CompositionLocalProvider(
            ZmAbsComposePage.localIsPreloadPage provides (index != pagerState.settledPage)
        ) {
            // Indexing the scene list directly throws on an out-of-range index. A scene with no
            // registered child page, or a null child map, renders nothing.
            page.childPages?.get(updatedScenes.value[index])?.MainPage()
        }
    }
}
