/*
 * Wraps MeFragment.onOffices as a no-argument function called on every invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnOfficesReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onOffices()
    }
}
