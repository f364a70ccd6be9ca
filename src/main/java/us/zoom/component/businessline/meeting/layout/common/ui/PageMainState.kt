package us.zoom.component.businessline.meeting.layout.common.ui

/**
 * Only one variant, Default, exists so far, carrying no data.
 */
internal sealed class PageMainState {
    class Default : PageMainState()
}
