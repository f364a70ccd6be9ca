/*
 * Callable that forwards each invocation, with no arguments, to the view model's hideBanner.
 */
package com.velmeria.myveeva.shared.ui.brands

import app.contactsearch.RecipientSearchViewModel

class EmailRowClickResetReference(private val receiver: RecipientSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.hideBanner()
    }
}
