/*
 * Passes its String argument straight to the fragment's onConnect method.
 */
package com.velmeria.myveeva.shared.ui.profiles

class OnConnectRef(private val receiver: ProfileHCPFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onConnect(p1)
    }
}
