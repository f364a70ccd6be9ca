/*
 * Wraps MeFragment.onProfile as a no-argument function called on every invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnProfileReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onProfile()
    }
}
