/*
 * Runs the tablet meeting root as a navigation page with three routes: blank, speaker and gallery.
 * createPage builds the child page for a route. It takes each child's controller from the meeting
 * DI container and passes this page as the parent. The controller owns the current route:
 * routeFlow and startRoute read its routeState, and onRouteChanged writes the new route back to
 * it.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.scene.gallery.page.ZmGalleryPage
import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage

class TabletRootPage(
    controller: ZmTabletRootPageController,
    host: ComposePageHost,
    parent: ZmAbsComposePage?
): ZmAbsNavComposePage(controller = controller, host = host, parentPage = parent) {

    companion object {
        private const val ROOT_PAGE_NAME = "ZmTabletRootPage"

        private const val BLANK_ROUTE = "tablet_root_blank"
        private const val SPEAKER_ROUTE = "tablet_root_speaker"
        private const val GALLERY_ROUTE = "tablet_root_gallery"

        /**
         * The route names are private, so these getters are how code outside this class refers to
         * them.
         */
        fun getBlankRoute(): String {
            return BLANK_ROUTE
        }

        fun getSpeakerRoute(): String {
            return SPEAKER_ROUTE
        }

        fun getGalleryRoute(): String {
            return GALLERY_ROUTE
        }
    }

    private val pageController: ZmTabletRootPageController = controller
    private val host: ComposePageHost = host
    private val parentPage: ZmAbsComposePage? = parent
    /**
     * Each entry here has a matching branch in createPage, so no listed route yields a null page.
     */
    override val routes: List<String> = mutableListOf(BLANK_ROUTE, SPEAKER_ROUTE, GALLERY_ROUTE)

    /**
     * Any route not in the list, such as an empty string, gives null. The controller is looked up
     * in the container on every call rather than cached here.
     */
    override fun createPage(route: String): ZmAbsComposePage? {
        return when (route) {
            BLANK_ROUTE -> {
                ZmBlankPage(
                    controller = MeetingManager.getDiContainer().layoutContainer.getBlankPageController(),
                    host = host,
                    parent = this
                )
            }

            SPEAKER_ROUTE -> {
                ZmSpeakerPage(
                    controller = MeetingManager.getDiContainer().featureContainer.speakerContainer.speakerPageCtrl,
                    host = host,
                    parent = this
                )
            }

            GALLERY_ROUTE -> {
                ZmGalleryPage(
                    controller = MeetingManager.getDiContainer().featureContainer.galleryContainer.galleryPageController,
                    host = host,
                    parent = this
                )
            }

            else -> {
                null
            }
        }
    }

    override fun onRouteChanged(route: String?) {
        // Storing the new route keeps routeState in step with navigation.
        pageController.setRoute(route)
    }

    override fun onRouteRemoved(route: String) {

    }

    override val routeFlow: StateFlow<String> get() = pageController.routeState

    /**
     * The value is read on each access, so the start route is whatever route the controller holds
     * at that moment, not a fixed default.
     */
    override val startRoute: String get() = pageController.routeState.value

}
