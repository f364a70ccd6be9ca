package app.ui

import android.app.Dialog

/**
 * Window placement for dialogs.
 */
object WindowHelper {

    /**
     * Pins the dialog's window to the given Gravity edge; a dialog with no window is left alone.
     */
    fun setDialogGravity(dialog: Dialog, gravity: Int) {
        dialog.window?.setGravity(gravity)
    }
}
