/*
 * Handles tab clicks: while a tab switch is under way it drops the click, and otherwise it passes
 * the feature at the clicked index to the controller.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.runtime.State

class ZmVideoEffectsHomePageControllPanelClosure3x1(
    private val homePage: ZmVideoEffectsHomePage,
    private val features: State<List<ZmVideoEffectsFeature>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (homePage.isTabSwitching()) {
            return
        }
        homePage.controller.onClickTab(features.value[index])
    }
}
