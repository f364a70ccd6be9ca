/*
 * Sealed root for events sent over the video-effects bus; PageEvent carries a page string.
 */
package us.zoom.feature.videoeffects.events

sealed class VEEvent {
    class PageEvent(val page: String) : VEEvent()
}
