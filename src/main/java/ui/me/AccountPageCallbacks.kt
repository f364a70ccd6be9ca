/*
 * Declares callbacks for delete, cancel, confirm and back actions.
 */
package ui.me

interface AccountPageCallbacks {
    fun onDelete()

    fun onCancel()

    fun onConfirm()

    fun onBack()
}
