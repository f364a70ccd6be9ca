/*
 * Sealed page main state whose only variant, Default, carries no data.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

sealed class PageMainState {
    class Default : PageMainState()
}
