/*
 * Wraps MeFragment.onConnections as a no-argument function called on every invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnConnectionsReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onConnections()
    }
}
