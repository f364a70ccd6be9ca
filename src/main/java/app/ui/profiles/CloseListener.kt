/*
 * Declares a single callback that is invoked when something closes.
 */
package app.ui.profiles

interface CloseListener {
    fun onClose()
}
