/*
 * Zero-argument function object that calls attemptAcceptInvite on the given RepProfileViewModel2
 * whenever it is invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contacts3.RepProfileViewModel2

class AcceptConnectionAction(private val receiver: RepProfileViewModel2) : () -> Unit {
    override fun invoke() {
        receiver.attemptAcceptInvite()
    }
}
