/*
 * Provides a handler with no arguments and an empty body, so calling it has no effect.
 */
package us.zoom.meeting.inperson.ui

internal object ZmDefaultBottomControlbarElementUIDefaultFullBottomBarPreviewItemClosure2 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
