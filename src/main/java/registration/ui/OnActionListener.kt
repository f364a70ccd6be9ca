/*
 * Declares one callback, onAction, with no arguments and no result.
 */
package registration.ui

interface OnActionListener {
    fun onAction()
}
