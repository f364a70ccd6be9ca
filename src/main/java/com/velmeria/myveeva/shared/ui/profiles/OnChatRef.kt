/*
 * Adapts the fragment's onChat method into a no-argument function value.
 */
package com.velmeria.myveeva.shared.ui.profiles

class OnChatRef(private val receiver: ProfileHCPFragment) : () -> Unit {
    override fun invoke() {
        receiver.onChat()
    }
}
