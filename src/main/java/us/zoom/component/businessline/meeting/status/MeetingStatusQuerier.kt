/*
 * Both answers read the tablet root page controller's route state anew on every call, so they
 * track route changes without a cached copy. The root page counts as visible on any route except
 * the blank one, and only the speaker and gallery routes map to a layout.
 */
package us.zoom.component.businessline.meeting.status

import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.api.enums.IRootPageLayout
import us.zoom.component.businessline.meeting.layout.tablet.page.TabletRootPage

/**
 * Answers which layout the root page shows, read from the tablet root page's current route.
 */
class MeetingStatusQuerier : MeetingLayoutProvider {

    private fun route(): String =
        MeetingManager.getDiContainer().layoutContainer.getTabletRootPageController().routeState.value

    override fun isRootPageVisible(): Boolean = route() != TabletRootPage.getBlankRoute()

    override fun getLayout(): IRootPageLayout = when (route()) {
        TabletRootPage.getSpeakerRoute() -> IRootPageLayout.Speaker
        TabletRootPage.getGalleryRoute() -> IRootPageLayout.Gallery
        else -> IRootPageLayout.None
    }
}
