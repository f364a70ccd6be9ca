/*
 * Invoking it calls scrollToLastItem on the captured BrandCategoryFragment.
 */
package com.velmeria.myveeva.shared.ui.brands

class HeaderClickedAltReference(private val receiver: BrandCategoryFragment) : () -> Unit {
    override fun invoke() {
        receiver.scrollToLastItem()
    }
}
