/*
 * Closed set of singleton reasons for cancelling a delayed job.
 */
package us.zoom.meeting.toolbar.controller.reason

sealed class CancelDelayJobReason {
    object Dismissed : CancelDelayJobReason()
    object Timeout : CancelDelayJobReason()
    object UserAction : CancelDelayJobReason()
    object Background : CancelDelayJobReason()
    object Error : CancelDelayJobReason()

    /**
     * Shared by all five objects, so Timeout prints as "[CancelDelayJobReason]: Timeout".
     */
    override fun toString(): String {
        return "[CancelDelayJobReason]: " + this::class.java.simpleName
    }
}
