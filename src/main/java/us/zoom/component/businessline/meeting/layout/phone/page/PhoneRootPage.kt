/*
 * Runs the phone meeting layout as a navigation page that switches between a blank child page and
 * a meeting-scene child page. The controller drives it: its sceneStateFlow gives both the first
 * route and the stream of later route changes. Each route change the base reports is written back
 * to the controller's route property.
 */
package us.zoom.component.businessline.meeting.layout.phone.page

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.StateFlow

import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.businessline.meeting.layout.phone.controller.PhoneRootPageController
import us.zoom.component.businessline.meeting.layout.phone.page.scene.ZmMeetingScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage
import us.zoom.component.clientbase.uicore.compose.ComposePageHost

@StabilityInferred(parameters = 0)
class PhoneRootPage(
    private val controller: PhoneRootPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(controller, host, parent) {

    companion object {
        private const val pageName = "ZmPhoneRootPage"
        const val stable = 8
        val blankRoute: String = "phone_root_blank"
        val sceneRoute: String = "phone_root_scene"
    }

    /**
     * Both routes are listed here, and createPage needs a branch for each, since any other string
     * gives null.
     */
    override val routes: List<String> = mutableListOf(blankRoute, sceneRoute)

    /**
     * Each call builds a new child page, taking its controller from the meeting DI container and
     * passing this page as parent, so the child nests under it on the same host.
     */
    override fun createPage(route: String): ZmAbsComposePage? {
        return when (route) {
            blankRoute -> ZmBlankPage(
                MeetingManager.getDiContainer().layoutContainer.getBlankPageController(),
                host,
                this,
            )

            sceneRoute -> ZmMeetingScenePage(
                MeetingManager.getDiContainer().layoutContainer.getMeetingScenePageController(),
                host,
                this,
            )

            else -> null
        }
    }

    override fun onRouteChanged(route: String?) {
        controller.route = route
    }

    override fun onRouteRemoved(route: String) {
    }

    override val routeFlow: StateFlow<String>
        get() = controller.sceneStateFlow

    /**
     * This is read once from the flow's current value, so the first page shown matches the scene
     * the controller holds at that moment.
     */
    override val startRoute: String
        get() = controller.sceneStateFlow.value
}
