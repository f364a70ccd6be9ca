/*
 * Dismiss-button action for the custom dialog: runs the caller's dismiss callback, hides the
 * dialog, then finishes the given activity, if any.
 */
package com.belrozo.videobox.billing

import androidx.activity.ComponentActivity

internal class SubscriptionAlertDialogActivityZmCustomDialogClosure2x1x1x1x1x2(
    private val onDismissClicked: () -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val activity: ComponentActivity?
) : () -> Unit {
    override fun invoke() {
        onDismissClicked.invoke()
        setShowDialog(false)
        // With a null activity only the dialog closes; the host screen stays open.
        activity?.finish()
    }
}
