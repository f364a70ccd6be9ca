/*
 * Wraps MeFragment.onInvite as a no-argument function called on every invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnInviteReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onInvite()
    }
}
