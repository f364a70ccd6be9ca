/*
 * Scrolls the pager to the selected tab index, first flagging the home page as switching so that
 * the settle collector can clear the flag afterwards.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.LogHelper

class ZmVideoEffectsHomePageControllPanelClosure2(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    private val homePage: ZmVideoEffectsHomePage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = pagerState.targetPage
        val target = selectedTabIndex
        LogHelper.log("ZmVideoEffectsHomePage", "selected tag changed, current=$current, target=$target")
        // This compares against targetPage rather than currentPage, so a scroll already heading to
        // that tab is left alone.
        if (current == target) {
            return
        }
        homePage.setTabSwitching(true)
        pagerState.animateScrollToPage(selectedTabIndex)
    }
}
