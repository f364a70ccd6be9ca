package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class ZmVideoEffectsHomePageControllPanelClosure(
    private val pagerState: PagerState,
    private val homePage: ZmVideoEffectsHomePage
) : suspend (CoroutineScope) -> Unit {
    // Whenever the pager settles on a page, the tab switch is over.
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current settled page at once and again on each change, so the tab
        // switching flag is cleared on start as well.
        snapshotFlow { pagerState.settledPage }.collect {
            homePage.setTabSwitching(false)
        }
    }
}
