package ui

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R

/**
 * A screen that asks before removing a connection: it supplies the dialog's texts and what a
 * confirmed disconnect does; the dialog itself is the same for every host.
 */
interface DisconnectDialogHost {
    fun disconnectTitle(): String
    fun disconnectMessage(): String
    fun disconnectButtonText(): String
    fun confirmDisconnect(id: String)

    fun showDisconnectDialog(context: Context, id: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(disconnectTitle())
            .setMessage(disconnectMessage())
            .setPositiveButton(disconnectButtonText()) { _, _ -> confirmDisconnect(id) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
