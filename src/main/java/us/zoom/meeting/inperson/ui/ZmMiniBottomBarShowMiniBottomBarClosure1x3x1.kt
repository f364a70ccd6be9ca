/*
 * Singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package us.zoom.meeting.inperson.ui

internal object ZmMiniBottomBarShowMiniBottomBarClosure1x3x1 : Function0<Unit> {
    override fun invoke() {}
}
