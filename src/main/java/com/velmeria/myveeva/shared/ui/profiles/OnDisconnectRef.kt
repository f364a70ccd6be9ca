/*
 * Adapts the fragment's onDisconnect method into a no-argument function value.
 */
package com.velmeria.myveeva.shared.ui.profiles

class OnDisconnectRef(private val receiver: ProfileHCPFragment) : () -> Unit {
    override fun invoke() {
        receiver.onDisconnect()
    }
}
