/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package us.zoom.meeting.inperson.ui

internal object ToolbarButtonEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
