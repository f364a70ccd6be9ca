/*
 * Callback that runs hideBanner on the held RecipientSearchViewModel whenever it is invoked.
 */
package com.velmeria.myveeva.shared.ui.chat

import app.contactsearch.RecipientSearchViewModel

internal class EmailRowClickResetRef(
    private val receiver: RecipientSearchViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.hideBanner()
    }
}
