/*
 * Declares a single reset hook that a share source holder implements.
 */
package us.zoom.meeting.sharesource.communicator

interface ShareSourceCallback {
    fun reset()
}
