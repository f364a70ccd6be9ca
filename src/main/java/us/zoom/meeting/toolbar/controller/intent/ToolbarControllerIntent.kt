/*
 * Holds the commands that start or cancel the delayed hiding of the toolbar, or refresh it. Most
 * are singletons, and the cancel command carries its reason.
 */
package us.zoom.meeting.toolbar.controller.intent

import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason

sealed class ToolbarControllerIntent : IToolbarControllerIntent {
    /**
     * Each use builds a new instance and equals is not overridden. Two cancels with the same
     * reason are therefore not equal, and the reason can be read only through this toString.
     */
    class CancelDelayHideToolbarJobIntent(private val reason: CancelDelayJobReason) : ToolbarControllerIntent() {
        override fun toString(): String {
            return "[ToolbarControllerIntent] CancelDelayHideToolbarJob, reason: $reason"
        }
    }
    object DelayHideToolbarIntent : ToolbarControllerIntent()
    object DelayHideQuickShareFullControlToolbarIntent : ToolbarControllerIntent()

    // Named by the meeting control bar for the event that sends it.
    object RefreshToolbarIntent : ToolbarControllerIntent()

    override fun toString(): String {
        return "[ToolbarControllerIntent]: ${this.javaClass.simpleName}"
    }
}
