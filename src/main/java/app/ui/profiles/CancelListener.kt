/*
 * Declares a two-method callback contract for confirming or cancelling.
 */
package app.ui.profiles

interface CancelListener {
    fun onConfirm()
    fun onCancel()
}
