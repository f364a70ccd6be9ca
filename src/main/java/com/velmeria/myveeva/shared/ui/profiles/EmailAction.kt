/*
 * Zero-argument function object that forwards each invocation to onEmailClick on the given
 * RepProfileViewModel2.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.RepProfileViewModel2

class EmailAction(private val receiver: RepProfileViewModel2) : () -> Unit {
    override fun invoke() {
        receiver.onEmailClick()
    }
}
