/*
 * Declares two no-argument callbacks, one for a primary and one for a secondary action.
 */
package registration.ui

interface VerifyActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
