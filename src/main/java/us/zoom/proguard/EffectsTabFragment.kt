/*
 * Supplies the effects tab's Compose page: a studio-effect page driven by the controller taken
 * from the video effects manager's container and shown in the host the tab passes in.
 */
package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.studioeffect.ZmStudioEffectPage

/** The effects tab of the video effects screen. */
class EffectsTabFragment : VideoEffectsTabFragment() {

    override fun createPage(host: ComposePageHost): ZmAbsComposePage =
        ZmStudioEffectPage(VideoEffectsManager.getDiContainer().studioEffectPageController, host, null)

    companion object {
        @JvmStatic
        fun newInstance(): EffectsTabFragment = EffectsTabFragment()
    }
}
