/*
 * Calls ControllPanel again with the captured modifier and default flags, passing the captured
 * change flags through updateChangedFlags with the lowest bit set; the flags argument goes unused.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ZmVideoEffectsHomePageControllPanelClosure4(
    private val homePage: ZmVideoEffectsHomePage,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        homePage.ControllPanel(modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
