/*
 * Wraps a view model's acceptConnection call as a no-argument function value.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.HcpProfileViewModel

class AcceptConnectionRef(private val receiver: HcpProfileViewModel) : () -> Unit {
    override fun invoke() {
        receiver.acceptConnection()
    }
}
