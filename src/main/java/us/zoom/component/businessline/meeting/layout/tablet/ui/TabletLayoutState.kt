/*
 * Holds the route of the tablet layout's right-side page, empty by default.
 */
package us.zoom.component.businessline.meeting.layout.tablet.ui

data class TabletLayoutState(
        val rightSidePageContentRoute: String = ""
)
