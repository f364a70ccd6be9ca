/*
 * Forwards an email string and two callbacks, in the same order, to validateEmail on the held
 * RecipientSearchViewModel.
 */
package com.velmeria.myveeva.shared.ui.chat

import app.contactsearch.RecipientSearchViewModel

internal class CheckContactEmailRef(
    private val receiver: RecipientSearchViewModel
) : (String, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(p1: String, p2: () -> Unit, p3: () -> Unit) {
        receiver.validateEmail(p1, p2, p3)
    }
}
