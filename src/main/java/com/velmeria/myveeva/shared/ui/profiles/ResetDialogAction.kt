/*
 * Zero-argument function object that calls clearNotesDialog on the given ProfileRepFragment when
 * invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

class ResetDialogAction(private val receiver: ProfileRepFragment) : () -> Unit {
    override fun invoke() {
        receiver.clearNotesDialog()
    }
}
