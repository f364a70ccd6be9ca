/*
 * Callable that forwards each invocation to the view model's updateBannerVisibility.
 */
package com.velmeria.myveeva.shared.ui.brands

import app.contactsearch.RecipientSearchViewModel

class EmailRowCheckReference(private val receiver: RecipientSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateBannerVisibility()
    }
}
