/*
 * Two singleton events signal that the share controller started or stopped.
 */
package us.zoom.meeting.share.controller.data

sealed class ShareControllerEvent {
    object Started : ShareControllerEvent()
    object Stopped : ShareControllerEvent()
}
