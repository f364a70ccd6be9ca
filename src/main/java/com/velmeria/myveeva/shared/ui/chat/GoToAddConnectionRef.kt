/*
 * Callback that calls requestAddConnectionScreen on the held ChatListFragment.
 */
package com.velmeria.myveeva.shared.ui.chat

internal class GoToAddConnectionRef(
    private val receiver: ChatListFragment
) : () -> Unit {
    override fun invoke() {
        receiver.requestAddConnectionScreen()
    }
}
