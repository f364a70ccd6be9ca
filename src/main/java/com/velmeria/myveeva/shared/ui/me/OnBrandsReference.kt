/*
 * Wraps MeFragment.onBrands as a no-argument function called on each invoke.
 */
package com.velmeria.myveeva.shared.ui.me

class OnBrandsReference(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onBrands()
    }
}
