/*
 * Three-argument callback that takes an index and two strings and runs no code.
 */
package us.zoom.meeting.inperson.ui

internal object ZmLttContentElementUIPreviewDefaultSpkearItemClosure : (Int, String, String) -> Unit {
    override fun invoke(index: Int, speaker: String, message: String) {
    }
}
