/*
 * Reports only a note text result or a cancellation, with no error path.
 */
package us.zoom.clinical.notes.floatview.callback

interface FloatWebViewSimpleCallback {
    fun onResult(noteText: String?)

    fun onCancel()
}
