/*
 * Navigation page that switches between a blank child page, a waiting room page and a video
 * preview page, with the controller owning the current route. routeFlow and startRoute both read
 * the controller's routeFlow, so the page opens on whatever route the controller already holds.
 * Route changes are written back through controller.setRoute. createPage builds each child from a
 * controller fetched from the MeetingManager DI container and passes the shared host with this
 * page as parent.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.scene.waitingroom.page.ZmWaitingRoomPage
import us.zoom.component.businessline.meeting.feature.videopreview.page.ZmVideoPreviewPage
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupContentPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage

internal class PopupContentPage(
    private val controller: ZmMeetingPopupContentPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingPopupContentPage"

        const val BLANK_ROUTE = "popup_content_blank_route"
        const val WAITING_ROOM_ROUTE = "popup_content_waiting_room_route"
        const val VIDEO_PREVIEW_ROUTE = "popup_content_video_preview_route"
    }

    override fun onRouteChanged(route: String?) {
        // The route is forwarded unchanged, including null, so the controller's state follows the
        // navigation.
        controller.setRoute(route)
    }

    override fun onRouteRemoved(route: String) {
        when (route) {
            WAITING_ROOM_ROUTE -> {}
            VIDEO_PREVIEW_ROUTE -> {}
        }
    }

    /**
     * A new child page instance is built on every call for a matching route.
     */
    override fun createPage(route: String): ZmAbsComposePage? {
        return when (route) {
            BLANK_ROUTE -> {
                ZmBlankPage(
                    MeetingManager.getDiContainer().layoutContainer.getBlankPageController(),
                    host,
                    this
                )
            }

            WAITING_ROOM_ROUTE -> {
                ZmWaitingRoomPage(
                    MeetingManager.getDiContainer().featureContainer.waitingRoomContainer.waitingRoomPageCtrl,
                    host,
                    this
                )
            }

            VIDEO_PREVIEW_ROUTE -> {
                ZmVideoPreviewPage(
                    MeetingManager.getDiContainer().featureContainer.videoPreviewContainer.videoPreviewPageCtrl,
                    host,
                    this
                )
            }

            else -> {
                // Any route other than the three constants yields no page.
                null
            }
        }
    }

    override val routeFlow: StateFlow<String>
        get() = controller.routeFlow
    /**
     * Read at access time, so the start route is whichever route the controller last set, not a
     * fixed constant.
     */
    override val startRoute: String
        get() = controller.routeFlow.value
    /**
     * These are the same three routes that createPage can build; the list is exposed only as a
     * read-only List.
     */
    override val routes: List<String> = mutableListOf(BLANK_ROUTE, WAITING_ROOM_ROUTE, VIDEO_PREVIEW_ROUTE)
}
