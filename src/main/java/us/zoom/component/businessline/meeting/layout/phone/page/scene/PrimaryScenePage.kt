/*
 * Hosts the phone layout's primary scene as a navigable page whose only route is the speaker
 * route. The current route comes from the controller's primaryFlow, and route changes are passed
 * back through controller.setRoute, so the controller holds the route state in both directions.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.PrimaryScenePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage

class PrimaryScenePage(
    private val controller: PrimaryScenePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(
    controller,
    host,
    parent,
) {
    init {
        // The speaker page is built here at construction and also on demand in createPage. Both
        // copies get the same speaker page controller from the meeting DI container, and both have
        // this page as parent.
        childPages = mutableMapOf(
            SPEAKER_ROUTE to ZmSpeakerPage(
                MeetingManager.getDiContainer().featureContainer.speakerContainer.speakerPageCtrl,
                host,
                this,
            )
        )
    }

    override val routes: List<String> = mutableListOf(SPEAKER_ROUTE)

    /**
     * Returns a new speaker page only for the speaker route; any other route yields null.
     */
    override fun createPage(route: String): ZmAbsComposePage? {
        if (route == SPEAKER_ROUTE) {
            return ZmSpeakerPage(
                MeetingManager.getDiContainer().featureContainer.speakerContainer.speakerPageCtrl,
                host,
                this,
            )
        }
        return null
    }

    override fun onRouteChanged(route: String?) {
        controller.setRoute(route)
    }

    override fun onRouteRemoved(route: String) {
    }

    override val routeFlow: StateFlow<String>
        get() = controller.primaryFlow

    /**
     * The start route is read from the flow's value at the moment of access, so it is whatever
     * route the controller holds then.
     */
    override val startRoute: String
        get() = controller.primaryFlow.value


    companion object {
        private const val PAGE_NAME = "ZmPrimaryScenePage"

        private val SPEAKER_ROUTE = "primary_subscene_speaker"

        fun getSpeakerRoute(): String {
            return SPEAKER_ROUTE
        }
    }
}
