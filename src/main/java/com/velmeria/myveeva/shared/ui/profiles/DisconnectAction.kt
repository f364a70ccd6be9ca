/*
 * Zero-argument function object that calls onDisconnect on the given ProfileRepFragment when
 * invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

class DisconnectAction(private val receiver: ProfileRepFragment) : () -> Unit {
    override fun invoke() {
        receiver.onDisconnect()
    }
}
