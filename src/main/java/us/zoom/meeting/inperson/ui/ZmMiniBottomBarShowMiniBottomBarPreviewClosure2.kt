/*
 * Singleton no-argument callback that does nothing when invoked, returning Unit.
 */
package us.zoom.meeting.inperson.ui

internal object ZmMiniBottomBarShowMiniBottomBarPreviewClosure2 : Function0<Unit> {
    override fun invoke() {}
}
