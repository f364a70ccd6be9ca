/*
 * Stateless singleton callback with no arguments that does nothing when invoked.
 */
package us.zoom.meeting.inperson.ui

internal object ZmMiniBottomBarFloatWaveViewPreviewClosure : Function0<Unit> {
    override fun invoke() {}
}
