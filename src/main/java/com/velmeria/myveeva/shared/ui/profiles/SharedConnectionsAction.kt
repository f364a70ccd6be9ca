/*
 * Zero-argument function object that calls onSharedConnectionsClick on the given
 * ProfileRepFragment when invoked.
 */
package com.velmeria.myveeva.shared.ui.profiles

class SharedConnectionsAction(private val receiver: ProfileRepFragment) : () -> Unit {
    override fun invoke() {
        receiver.onSharedConnectionsClick()
    }
}
