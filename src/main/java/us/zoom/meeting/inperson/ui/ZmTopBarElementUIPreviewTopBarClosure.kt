/*
 * Supplies a Function0 singleton that returns Unit and performs no work.
 */
package us.zoom.meeting.inperson.ui

internal object ZmTopBarElementUIPreviewTopBarClosure : Function0<Unit> {
    override fun invoke() {
    }
}
