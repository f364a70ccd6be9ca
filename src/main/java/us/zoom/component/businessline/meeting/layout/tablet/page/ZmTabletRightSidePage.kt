/*
 * Navigation page for the tablet's right side panel, switching between blank, participant-list and
 * chat content. startRoute and routeFlow expose the controller's route state to the navigation
 * base class. createPage builds the page for a given route. The two callbacks pass route changes
 * back to the controller, or free the participant-list resources when that route is removed.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.chat.page.ZmChatPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.businessline.meeting.layout.tablet.controller.RightSidePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage

class ZmTabletRightSidePage(
    private val controller: RightSidePageController,
    private val host: ComposePageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsNavComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmTabletRightSidePage"
        val blankRoute = "side_blank_route"
        val plistRoute = "side_plist_route"
        val chatRoute = "side_chat_route"
    }

    /**
     * The only three routes this page can build; createPage returns null for any other string.
     */
    override val routes: List<String>
        = mutableListOf(blankRoute, plistRoute, chatRoute)

    override fun createPage(route: String): ZmAbsComposePage? {
        return when (route) {
            blankRoute -> {
                ZmBlankPage(
                    MeetingManager.getDiContainer().layoutContainer.getBlankPageController(),
                    host,
                    this
                )
            }

            // This page comes from plistMgr instead of a constructor call here, and is paired with
            // the release call in onRouteRemoved.
            plistRoute -> {
                // through the meeting's participant-list dependency, which hands the list its
                // data source (the meeting's users) before the page is made
                MeetingManager.getDiContainer().dependencyContainer.plistMgr
                    .createPage(
                        host,
                        this
                    )
            }

            chatRoute -> {
                ZmChatPage(
                    MeetingManager.getDiContainer().featureContainer.chatContainer.chatPageController,
                    host,
                    this
                )
            }
            else -> {
                null
            }
        }
    }

    override fun onRouteChanged(route: String?) {
        // Route changes are stored on the controller as pending, and the value passed on may be
        // null.
        controller.setPendingRoute(route)
    }

    override fun onRouteRemoved(route: String) {
        when (route) {
            // Only the participant list needs cleanup; removing the blank or chat route does
            // nothing here.
            plistRoute -> {
                MeetingManager.getDiContainer().dependencyContainer.plistMgr.release()
            }
        }
    }

    override val routeFlow: StateFlow<String> get() = controller.routeState

    /**
     * Reads the route state's current value once instead of observing it; later changes arrive
     * through routeFlow.
     */
    override val startRoute: String get() = controller.routeState.value
}
