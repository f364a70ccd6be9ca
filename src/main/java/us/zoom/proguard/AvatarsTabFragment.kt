/*
 * Supplies the avatars tab's page: each createPage call builds a new Zm3DAvatarPage from the
 * avatar page controller held in the video effects dependency container, hosted by the given page
 * host.
 */
package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage

/** The avatars tab of the video effects screen. */
class AvatarsTabFragment : VideoEffectsTabFragment() {

    override fun createPage(host: ComposePageHost): ZmAbsComposePage =
        Zm3DAvatarPage(VideoEffectsManager.getDiContainer().avatarPageController, host, null)

    companion object {
        @JvmStatic
        fun newInstance(): AvatarsTabFragment = AvatarsTabFragment()
    }
}
