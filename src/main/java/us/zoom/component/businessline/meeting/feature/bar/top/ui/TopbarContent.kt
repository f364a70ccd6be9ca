/*
 * Closed set of states for what the top bar shows.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

sealed class TopbarContent {

    /**
     * A state that carries no data.
     */
    class Hidden : TopbarContent()
}
