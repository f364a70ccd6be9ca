/*
 * Wraps MeFragment.onContactSupport as a no-argument function called on each invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnContactSupportReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onContactSupport()
    }
}
