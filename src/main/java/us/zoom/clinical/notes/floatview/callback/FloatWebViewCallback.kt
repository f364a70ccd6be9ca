/*
 * Reports a floating web view note outcome: note text, cancellation or error text.
 */
package us.zoom.clinical.notes.floatview.callback

interface FloatWebViewCallback {
    fun onResult(noteText: String?)

    fun onCancel()

    fun onError(errorText: String?)
}
