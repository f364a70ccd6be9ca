/*
 * Supplies the backgrounds tab's page: each createPage call builds a new ZmVirtualBackgroundPage
 * from the virtual background page controller in the video effects dependency container, bound to
 * the given host; newInstance only constructs the fragment.
 */
package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundPage

/** The backgrounds tab of the video effects screen. */
class BackgroundsTabFragment : VideoEffectsTabFragment() {

    override fun createPage(host: ComposePageHost): ZmAbsComposePage =
        ZmVirtualBackgroundPage(VideoEffectsManager.getDiContainer().virtualBackgroundPageController, host, null)

    companion object {
        @JvmStatic
        fun newInstance(): BackgroundsTabFragment = BackgroundsTabFragment()
    }
}
