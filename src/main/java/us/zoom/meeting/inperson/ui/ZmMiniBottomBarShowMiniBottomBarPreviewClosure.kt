/*
 * Singleton no-argument callback that does nothing when invoked, returning Unit.
 */
package us.zoom.meeting.inperson.ui

internal object ZmMiniBottomBarShowMiniBottomBarPreviewClosure : Function0<Unit> {
    override fun invoke() {}
}
