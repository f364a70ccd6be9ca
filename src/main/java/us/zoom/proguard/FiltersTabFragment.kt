/*
 * Supplies the filters tab's Compose page: a video-filter page driven by the controller taken from
 * the video effects manager's container and shown in the host the tab passes in.
 */
package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.videofilters.ZmVideoFilterPage

/** The filters tab of the video effects screen. */
class FiltersTabFragment : VideoEffectsTabFragment() {

    override fun createPage(host: ComposePageHost): ZmAbsComposePage =
        ZmVideoFilterPage(VideoEffectsManager.getDiContainer().videoFilterPageController, host, null)

    companion object {
        @JvmStatic
        fun newInstance(): FiltersTabFragment = FiltersTabFragment()
    }
}
