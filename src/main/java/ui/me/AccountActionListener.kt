/*
 * Declares a callback with a single action for the account screen.
 */
package ui.me

interface AccountActionListener {
    fun onAction()
}
