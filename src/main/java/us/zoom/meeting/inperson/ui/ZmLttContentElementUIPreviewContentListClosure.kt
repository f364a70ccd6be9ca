/*
 * No-argument callback whose invoke does nothing when it is called.
 */
package us.zoom.meeting.inperson.ui

internal object ZmLttContentElementUIPreviewContentListClosure : () -> Unit {
    override fun invoke() {
    }
}
