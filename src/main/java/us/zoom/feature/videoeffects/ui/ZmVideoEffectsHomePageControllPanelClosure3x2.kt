/*
 * Renders one pager page by looking up the child page keyed by the tag of the feature at that
 * index and drawing its main page, marked as a preload page unless it is the settled one.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmVideoEffectsHomePageControllPanelClosure3x2(
    private val pagerState: PagerState,
    private val homePage: ZmVideoEffectsHomePage,
    private val features: State<List<ZmVideoEffectsFeature>>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // Pages other than the settled one are only being preloaded.
        CompositionLocalProvider(
            ZmAbsComposePage.LocalIsPreloadPage.provides(
                index != pagerState.settledPage
            )
        ) {
            // With no child page map, or no page for the tag, the slot stays empty.
            val page = homePage.childPages?.get(features.value[index].tag)
            page?.MainPage()
        }
    }
}
